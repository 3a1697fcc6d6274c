/*
 * Holds a chosen user with the time of selection, ordered by that time only.
 */
package com.calvovan.yunpingtai.bean.incoming_dispatches

data class ProposeOrderBean(
    var userId: String?="",
    var name:String?="",
    val userName: String?="",
    val selectTime: Long=0L
):Comparable<ProposeOrderBean>{
    /**
     * Sorts ascending by selectTime, so earlier picks come first; two beans with equal times
     * compare as 0 even when their users differ, unlike equals.
     */
    override fun compareTo(other: ProposeOrderBean): Int {
        return selectTime.compareTo(other.selectTime)
    }
}
