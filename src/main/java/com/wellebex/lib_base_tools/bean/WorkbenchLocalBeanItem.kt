/*
 * Names one group of workbench entries; equality compares both the entry list and the name.
 */
package com.wellebex.lib_base_tools.bean

data class WorkbenchLocalBeanItem(val function: List<WorkbenchContentBean>, val name: String) {
    override fun toString(): String {
        return "WorkbenchLocalBeanItem(function=$function, name='$name')"
    }
}
