package com.wellebex.lib_base_tools.my_recycler.listener

import android.view.View

/** Says which group a row belongs to and supplies the view of that group's header. */
interface PowerGroupListener {
    /** The group name of the row at position; rows with equal names form one group. */
    fun getGroupName(position: Int): String?

    /** The header view for the group that starts at position. */
    fun getGroupView(position: Int): View?
}
