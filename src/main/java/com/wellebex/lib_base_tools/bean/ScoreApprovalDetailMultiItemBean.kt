/*
 * Holds one row of the score approval detail list. The constructor's itemType lets a multi-type
 * list adapter pick the row's layout. Fields a row does not use are filled with empty values.
 */
package com.wellebex.lib_base_tools.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 成绩审核详情  返回的多个集合
 * 统计和成绩和处理过程不是每个对象都有的 所以有传空的
 **/
data class ScoreApprovalDetailMultiItemBean (
    /**
     * 数据类型
     */
    private var itemType:Int,

    /**
     * 标题 统计的标题
     */
    var title:String,

    /**
     * 总数量（课程数量）和未录成绩数量统计
     */
    var testStatistics:ScoreCount?,

    /**
     * 评语/未录成绩数量统计
     */
    var testScoreStatistics:List<PointCount>,

    /**
     * 具体项目
     */
    var data:List<ScoreApprovalDetailStudent>,

    /**
     * 处理流程
     */
    var approve:List<ScoreApprovalDetailApproveProcess>
):MultiItemEntity {

    /**
     * Returns the value given at construction, since nothing in the class reassigns the private
     * field.
     */
    override fun getItemType(): Int {
        return itemType
    }
}
