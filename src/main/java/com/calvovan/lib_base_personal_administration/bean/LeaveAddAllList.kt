/*
 * A named list of LeaveAddAll rows that behaves exactly like ArrayList.
 */
package com.calvovan.lib_base_personal_administration.bean

class LeaveAddAllList : ArrayList<LeaveAddAll>()
