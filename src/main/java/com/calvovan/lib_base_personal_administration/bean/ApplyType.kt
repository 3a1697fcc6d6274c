/*
 * Typed ArrayList of ApplyTypeItem, usable as a Gson target for a JSON array; every override only
 * calls super.
 */
package com.calvovan.lib_base_personal_administration.bean

class ApplyType: ArrayList<ApplyTypeItem>() {
    override val size: Int
        get() = super.size

    override fun contains(element: ApplyTypeItem): Boolean = super.contains(element)
    override fun indexOf(element: ApplyTypeItem): Int = super.indexOf(element)
    override fun lastIndexOf(element: ApplyTypeItem): Int = super.lastIndexOf(element)
    override fun removeAt(index: Int): ApplyTypeItem = super.removeAt(index)
    /**
     * Matching uses data-class equality, so only an item with equal title and type is removed.
     */
    override fun remove(element: ApplyTypeItem): Boolean = super.remove(element)

}
