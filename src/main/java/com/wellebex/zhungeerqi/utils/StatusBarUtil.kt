package com.wellebex.zhungeerqi.utils

/** The module's name for lib_base_tools' StatusBarUtil (same two calls). */
typealias StatusBarUtil = com.wellebex.lib_base_tools.StatusBarUtil
