/*
 * Models one row of a multi-type leave-request form built on MultiItemEntity. Each row's view type
 * comes from its form value, which is meant to match one of the TYPE_ constants in the companion
 * object. Rows can nest further LeaveAdd rows in contentList, and hold their options in
 * leaveTypeList and their images in imageList.
 */
package com.calvovan.lib_base_personal_administration.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * Both edit and its comment use the string "1" for editable. The default form of 0 matches none of
 * the TYPE_ constants.
 */
data class LeaveAdd(
    val title: String? = "",// 标题
    var content: String? = "",// 内容、弹出框选择内容
    var contentId: String? = "",// 内容ID
    var contentIds: String? = "",// 修改内容
    var defaultDuration: String? = "",// 请假提前时间
    var mDayTime: Int = 1,
    var hint: String? = "",// 错误提示
    var fixationDefaultDuration: String? = "",// 请假提前时间
    var maxDuration: String? = "",// 办理请假白天最大请假时间,跟提前时间一样
    var edit: String? = "1",// 是否可编辑"0"不可编辑"1"可编辑
    val form: Int = 0,// 子模块类型
    var imageList: MutableList<String>? = mutableListOf(),// 图片
    var leaveTypeList: MutableList<LeaveTypeBean>? = mutableListOf(),// 请假类型选择
    var contentList: MutableList<LeaveAdd>? = mutableListOf(),// 选择月份
    var required: Boolean = false,// 是否必填
    var inputType: Int = 0,// 输入类型
    var key: String? = "" // 参数key
) : MultiItemEntity {
    /**
     * A multi-item adapter reads this value to choose the row layout. Since form is a val, a row
     * keeps its type for life.
     */
    override fun getItemType(): Int {
        return form
    }

    /**
     * Only seven fields are printed. The lists, durations, edit and required are left out.
     */
    override fun toString(): String {
        return "LeaveAdd(title=$title, content=$content, contentId=$contentId, hint=$hint, form=$form, inputType=$inputType, key=$key)"
    }

    /**
     * These are the values meant for form, so each one selects the row layout through getItemType.
     */
    companion object {
        /**
         * 标题
         */
        const val TYPE_1 = 1

        /**
         * 进入新页面选时间
         */
        const val TYPE_2 = 2

        /**
         * 弹出框选择请假类型选择内容
         */
        const val TYPE_3 = 3

        /**
         * 增加布局
         */
        const val TYPE_4 = 4

        /**
         * 请假原因
         */
        const val TYPE_5 = 5

        /**
         * 单选
         */
        const val TYPE_6 = 6

        /**
         * 文字
         */
        const val TYPE_7 = 7

        /**
         * 图片
         */
        const val TYPE_8 = 8
    }
}
