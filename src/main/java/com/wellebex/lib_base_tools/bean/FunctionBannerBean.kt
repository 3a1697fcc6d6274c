package com.wellebex.lib_base_tools.bean

/**
 * All five fields are non-null strings, so each must be supplied.
 */
data class FunctionBannerBean(
    val img:String,//显示图片
    val url:String,//跳转链接
    val leave:String,//将要离开弹窗提醒文字
    val leaveBack:String,//离开后返回提示文字
    val normal:String//单纯通用提示文字
)
