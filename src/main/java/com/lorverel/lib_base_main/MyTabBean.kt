/*
 * Holds a list of tab entries as a plain ArrayList subtype with no state of its own.
 */
package com.lorverel.lib_base_main

/**
 * Each override only forwards to ArrayList, so lookups and removals match items by data-class
 * equality on all three fields.
 */
class MyTabBean : ArrayList<MyTabBeanItem>(){
    override fun remove(myTabBeanItem: MyTabBeanItem): Boolean {
        return super.remove(myTabBeanItem)
    }

    override fun contains(element: MyTabBeanItem): Boolean {
        return super.contains(element)
    }

    override fun indexOf(myTabBeanItem: MyTabBeanItem): Int {
        return super.indexOf(myTabBeanItem)
    }

    override fun lastIndexOf(element: MyTabBeanItem): Int {
        return super.lastIndexOf(element)
    }

    override fun removeAt(index: Int): MyTabBeanItem {
        return super.removeAt(index)
    }
}
