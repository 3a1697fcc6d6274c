package com.wellebex.lib_base_tools.cirle_button

import com.wellebex.lib_base_tools.bean.WorkbenchNetBean

/** Implemented by the screen that hosts the workbench: shows a menu's sub-functions to choose from. */
interface WorkbenchButtonListener {
    fun setMoreButtonListener(children: List<WorkbenchNetBean>)
}
