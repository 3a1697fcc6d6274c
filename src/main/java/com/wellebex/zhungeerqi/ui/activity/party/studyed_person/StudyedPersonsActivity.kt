package com.wellebex.zhungeerqi.ui.activity.party.studyed_person

import androidx.appcompat.app.AppCompatActivity

/**
 * Who has studied a party file (extras "fild" = file id, "title"), opened from
 * FileStudyItemAdapter. Its screen is not in the first commit: no layout or binding of the tree
 * names it.
 */
class StudyedPersonsActivity : AppCompatActivity()
