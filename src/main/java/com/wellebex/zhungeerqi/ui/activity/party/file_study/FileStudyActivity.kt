package com.wellebex.zhungeerqi.ui.activity.party.file_study

import androidx.appcompat.app.AppCompatActivity

/**
 * Host of the party file-study list (FileStudyItemAdapter, StudyAddPresenter). No layout or
 * binding of the tree names its screen, and nothing opens it.
 */
class FileStudyActivity : AppCompatActivity()
