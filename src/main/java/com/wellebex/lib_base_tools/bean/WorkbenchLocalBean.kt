/*
 * Holds a list of named workbench groups. Each override only calls the ArrayList version, so it
 * acts as a plain ArrayList; contains, indexOf and remove match items by data-class equality of
 * function and name.
 */
package com.wellebex.lib_base_tools.bean

class WorkbenchLocalBean : ArrayList<WorkbenchLocalBeanItem>(){
    override fun contains(element: WorkbenchLocalBeanItem): Boolean {
        return super.contains(element)
    }

    override fun indexOf(element: WorkbenchLocalBeanItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: WorkbenchLocalBeanItem): Int {
        return super.lastIndexOf(element)
    }

    override fun remove(element: WorkbenchLocalBeanItem): Boolean {
        return super.remove(element)
    }

    override fun removeAt(index: Int): WorkbenchLocalBeanItem {
        return super.removeAt(index)
    }

    override val size: Int
        get() = super.size
}
