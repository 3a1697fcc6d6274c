package com.wellebex.zhungeerqi.ui.activity.party.studyed_person

import androidx.appcompat.app.AppCompatActivity

/**
 * Who has studied a party file (extras "fild" = file id, "title"), opened from
 * FileStudyItemAdapter. No layout or binding of the tree names
 * its screen.
 */
class StudyedPersonsActivity : AppCompatActivity()
