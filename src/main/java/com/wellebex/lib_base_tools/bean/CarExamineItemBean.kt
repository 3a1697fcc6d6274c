package com.wellebex.lib_base_tools.bean

/** A vehicle request in the approval list; its fields are kept as the server sends them. */
class CarExamineItemBean : HashMap<String, Any?>()
