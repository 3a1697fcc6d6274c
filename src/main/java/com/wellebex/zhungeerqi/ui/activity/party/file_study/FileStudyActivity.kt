package com.wellebex.zhungeerqi.ui.activity.party.file_study

import androidx.appcompat.app.AppCompatActivity

/**
 * Host of the party file-study list (FileStudyItemAdapter, StudyAddPresenter). Its screen is not
 * in the first commit: no layout or binding of the tree names it, and nothing opens it.
 */
class FileStudyActivity : AppCompatActivity()
