package com.wellebex.lib_base_tools.bean

/** A record of its list; no screen reads its fields yet, so they are kept as the server sends them. */
class LeaveApplyRecordBean : HashMap<String, Any?>()
