/*
 * A named list of LeaveAdd items that behaves exactly like ArrayList.
 */
package com.calvovan.lib_base_personal_administration.bean

class LeaveAddList : ArrayList<LeaveAdd>()
