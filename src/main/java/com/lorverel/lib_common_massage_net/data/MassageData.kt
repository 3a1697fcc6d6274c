/*
 * Builds one message page from the responses of every message source. getMassageList calls the
 * local row helper once per source, in a fixed order that becomes the row order. row drops sources
 * whose count is missing or zero and, on the 待办 page, adds each count to number. Free-form sources
 * are read as maps through s, which tries several key spellings. Internship approvals bypass row
 * and add one row per record.
 */
package com.lorverel.lib_common_massage_net.data

import android.app.Activity
import com.lorverel.lib_common_massage_net.bean.AlterData
import com.lorverel.lib_common_massage_net.bean.MassageNetMultiItemBean
import com.lorverel.lib_common_massage_net.bean.OfficeAllBean
import com.lorverel.lib_common_massage_net.bean.OfficeAllListBean
import com.lorverel.lib_base_api.bean.office.OfficeAllBeanNet
import com.wellebex.lib_base_tools.BaseResponse
import com.wellebex.lib_base_tools.bean.InternshipApprovalBean

/**
 * Turns the answers of all message sources (OfficeAllBean) into the rows of one message page.
 * Each source with items gives one row: its name, its newest item (title, sender, time), its item
 * count and where a tap leads. Internship approvals give one row per record, routed by the
 * record's applyType. On the "待办" page number is the sum of the counts (the home badge).
 */
object MassageData {

    /**
     * Default target for rows that name no screen.
     */
    private const val WEB = "/lib_base_file_read/activity/ReadWebActivity"

    fun getMassageList(bean: OfficeAllBean?, dataType: String, activity: Activity?): AlterData? {
        // A null input gives null. Any other input gives AlterData, with an empty list when no
        // source has items.
        bean ?: return null
        // Exact match; any other page name is counted and filtered as the done page.
        val todo = dataType == "待办"
        val data = AlterData(list = mutableListOf())
        val rows = data.list!!

        fun row(type: String, count: Int?, title: String?, sender: String?, time: String?,
                url: String = WEB, uniSkip: Boolean = false, name: String = type, uniId: String = "") {
            // A null, zero or negative count adds no row, so a source with an empty list shows
            // nothing.
            if (count == null || count <= 0) return
            // An empty title falls back to the source name, so 学生测评 rows, which pass null, show
            // 学生测评 as their title. name, the row's heading, also defaults to type.
            rows.add(MassageNetMultiItemBean(1, name = name, list = OfficeAllListBean(
                type, if (title.isNullOrEmpty()) type else title, sender, time, msgNum = count,
                url = url, uniAppFieldName = uniId, uniAppSkip = uniSkip)))
            // Example: 行政收文 with 3 and 请假审批 with 2 raise number by 5 on the 待办 page.
            if (todo) data.number += count
        }

        // Document sources count the returned list. Its first item supplies the title and time,
        // and the sender is left empty.
        fun net(type: String, r: BaseResponse<MutableList<OfficeAllBeanNet>>?) =
            r?.result?.let { row(type, it.size, it.firstOrNull()?.documentTitle, "", it.firstOrNull()?.documentSendTime, uniSkip = true) }

        // Returns the text of the first key whose value is not null, or "" when the map is null or
        // no key matches. For {createBy=null, create_by=admin} with keys createBy and create_by,
        // it gives "admin". A key holding an empty string stops the search and gives "".
        fun Map<String, Any?>?.s(vararg keys: String) = keys.firstNotNullOfOrNull { this?.get(it)?.toString() } ?: ""

        fun internship(r: BaseResponse<InternshipApprovalBean>?, sxType: Int) =
            r?.result?.records?.forEach {
                rows.add(MassageNetMultiItemBean(1, name = it.applyTypeText, internshipApprovalRecordsBean = it,
                    list = OfficeAllListBean(it.applyTypeText, it.applyTitle, "", it.applyTime, msgNum = 1,
                        apyState = it.auditState, practice = sxType)))
                if (todo) data.number += 1
            }

        // Row order on the page is the order of these calls.
        net("行政收文", bean.incomingDispatch)
        net("行政发文", bean.dispatch)
        net("会议管理", bean.conference)
        // Uses the same type as the incomingDispatch row, so a page can show two 行政收文 rows when
        // both sources have items.
        bean.showWen?.result?.let { row("行政收文", it.size, it.firstOrNull()?.title, "", it.firstOrNull()?.create_time, uniSkip = true) }
        bean.faWen?.result?.let {
            val r = it.records?.firstOrNull()
            // The count is the response total, not the number of records returned. The fields come
            // from the first record, under either camelCase or snake_case keys.
            row("行政发文", it.total, r.s("title"), r.s("createBy", "create_by"), r.s("createTime", "create_time"), uniSkip = true)
        }
        bean.huiYi?.result?.let { row("会议管理", it.size, it.firstOrNull()?.meeting_title, it.firstOrNull()?.contacts, it.firstOrNull()?.create_time, uniSkip = true) }
        bean.informContent?.forEach { column ->
            val notices = column.list?.result?.flatMap { it.columnPubInformationModelList.orEmpty() }.orEmpty()
            // The 待办 page counts unread notices, including those with no isRead value; any other
            // page counts only those marked "1". Each column gives its own row under the column's
            // name.
            val shown = if (todo) notices.filter { it.isRead != "1" } else notices.filter { it.isRead == "1" }
            row(column.name, shown.size, shown.firstOrNull()?.theme, shown.firstOrNull()?.userName, shown.firstOrNull()?.addDate)
        }
        bean.informWait?.result?.let { row("通知公告", it.total, it.records.firstOrNull()?.theme, it.records.firstOrNull()?.userName, it.records.firstOrNull()?.addDate) }
        bean.myLeave?.result?.let {
            val r = it.records.firstOrNull()
            // Title, sender and time fall back across key spellings, for example name when title
            // is absent. This row opens the approval screen instead of the web reader.
            row("请假审批", it.total, r.s("title", "name"), r.s("teacherName", "createBy"), r.s("createTime", "startTime"), url = "/app/attendance/WeApprovalActivity")
        }
        bean.applyTypeBean?.result?.let {
            val r = it.mRecords.firstOrNull()
            // Listed under the heading 我的任务, while 员工考勤 stays the type.
            row("员工考勤", it.mTotal, r?.mName, r?.mTeacherName, r?.mCreateTime,
                url = "/lib_base_personal_administration/activity/StaffAttendanceActivity", name = "我的任务")
        }
        // Each internship list is tagged: 2 for mInternship, 1 for workPost and 3 for otherPost.
        internship(bean.mInternship, 2)
        internship(bean.workPost, 1)
        internship(bean.otherPost, 3)
        bean.dormApprove?.result?.let { row("在寝学生", it.total, it.records.firstOrNull()?.name, it.records.firstOrNull()?.createUser, it.records.firstOrNull()?.createDate) }
        bean.conductApprove?.result?.let { row("学生测评", it.total, null, r(it.records).s("name", "stuName"), r(it.records).s("createTime"), uniSkip = true) }
        bean.conductApproveClass?.result?.let { row("班级测评", it.total, null, r(it.records).s("name", "className"), r(it.records).s("createTime"), uniSkip = true) }
        bean.StuApplyApl?.result?.let {
            val r = it.data.firstOrNull()
            row("学生管理", it.data.size, r?.applyName, r?.name, r?.creation_time, uniSkip = true)
        }
        bean.LeaveBackCancel?.result?.let { row("学生销假申请", it.total, it.list.firstOrNull()?.typeName, it.list.firstOrNull()?.NAME, it.list.firstOrNull()?.createTime) }
        bean.StuAplYulan?.result?.let { row("学生测评预览", it.list.size, it.list.firstOrNull()?.applyName, it.list.firstOrNull()?.name, it.list.firstOrNull()?.creation_time, uniSkip = true) }
        bean.BjAplYulan?.result?.let { row("班级测评预览", it.list.size, it.list.firstOrNull()?.applyName, it.list.firstOrNull()?.bj_name, it.list.firstOrNull()?.creation_time, uniSkip = true) }
        bean.moralApprove?.result?.let { row("德育管理", it.total, it.records.firstOrNull()?.stuName, it.records.firstOrNull()?.nclsName, it.records.firstOrNull()?.sbdysj) }
        bean.tiaokeApl?.result?.let { row("调课管理", it.size, it.firstOrNull()?.remark, it.firstOrNull()?.teacherName, it.firstOrNull()?.createTime, uniSkip = true) }
        bean.StuDormRatingApl?.result?.let { list ->
            val approved = list.flatMap { it.myApproved.orEmpty() }
            row("宿舍考核", approved.size, approved.firstOrNull()?.roomName, approved.firstOrNull()?.className, "", uniSkip = true)
        }
        bean.mySwitching?.result?.let {
            val r = it.records.firstOrNull()
            row("集训信息", it.total, r?.applyTypeName, r?.info, r?.createTime, url = "/lib_common_course_switching_java/activity/CourseSwitchingPersonnelActivity")
        }
        bean.assetsApproval?.result?.let { row("资产审批", it.applyList.size, it.applyList.firstOrNull()?.assetsName, it.applyList.firstOrNull()?.peopleName, it.applyList.firstOrNull()?.createTime) }
        bean.assetsMine?.result?.let { row("个人办公审批", it.applyList.size, it.applyList.firstOrNull()?.assetsName, it.applyList.firstOrNull()?.peopleName, it.applyList.firstOrNull()?.createTime) }
        bean.pyAssetsApproval?.result?.let { row("设备审批", it.applyList.size, it.applyList.firstOrNull()?.assetsName, it.applyList.firstOrNull()?.peopleName, it.applyList.firstOrNull()?.createTime) }
        bean.pyAssetsMine?.result?.let { row("设备请领", it.applyList.size, it.applyList.firstOrNull()?.assetsName, it.applyList.firstOrNull()?.peopleName, it.applyList.firstOrNull()?.createTime) }
        // Both sign-up sources show under 报名列表 with no title, so the type is used as the title.
        bean.mySwitchingNet?.result?.let { row("网上报名", it.mTotal, null, "", "", name = "报名列表") }
        bean.mySwitchingManNet?.result?.let { row("报名管理", it.mTotal, null, "", "", name = "报名列表") }
        // One row per score-audit type, named by that type.
        bean.scoreApprovalCourse?.forEach { all ->
            all.list?.result?.let {
                val r = it.records.firstOrNull()
                row(all.name, it.total, r?.courseName, r?.rkjsName, r?.createTime, url = "/lib_common_test_score_java/activity/ScoreApprovalActivity")
            }
        }
        bean.leaveApplyBean?.result?.let {
            val r = it.records.firstOrNull()
            row("学生请假", it.total, r.s("typeName", "reason"), r.s("NAME", "name"), r.s("createTime"), url = "/lib_common_leave/InsLeaveListActivity")
        }
        bean.creditApplyBean?.result?.let { row("学分申请", it.total, null, r(it.records).s("name"), r(it.records).s("createTime"), url = "/lib_common_credit_manage/CreditApprovalActivity") }
        bean.examApplyBean?.result?.let { row("考试申请", it.total, it.records.firstOrNull().s("courseName"), it.records.firstOrNull().s("name"), it.records.firstOrNull().s("createTime"), url = "/lib_common_exam_approval/ExamApprovalActivity") }
        bean.stayApplyBean?.result?.let { row("留校申请", it.total, null, it.records.firstOrNull().s("name"), it.records.firstOrNull().s("createTime")) }
        bean.flowWebUnComingBean?.result?.let { row("待办事务", it.size, it.firstOrNull()?.title, it.firstOrNull()?.ownerName, it.firstOrNull()?.beginTime) }
        bean.flowWebDoneBean?.result?.let { row("已办事务", it.size, it.firstOrNull()?.title, it.firstOrNull()?.ownerName, it.firstOrNull()?.beginTime) }
        bean.flowWebUnReadNoticeBean?.result?.let { row("待阅事务", it.size, it.firstOrNull()?.title, it.firstOrNull()?.ownerName, it.firstOrNull()?.beginTime) }
        bean.trainingBean?.result?.let { row("培训信息", it.mTotal, null, "", "") }
        bean.trainingTermBean?.result?.let { row("学期信息", it.mTotal, null, "", "") }
        bean.cangWuBacklog?.result?.let { row("待办", it.mTotal, it.mRecords.firstOrNull()?.mTitle, it.mRecords.firstOrNull()?.mInitiator, it.mRecords.firstOrNull()?.mTime) }
        bean.cangWuRead?.result?.let { row("待阅", it.mTotal, it.mRecords.firstOrNull()?.mTitle, it.mRecords.firstOrNull()?.mInitiator, it.mRecords.firstOrNull()?.mTime) }
        // The fixed titles tell apart the two 办事大厅 rows.
        bean.banshidatingShoudao?.result?.let { row("办事大厅", it.totalInProcessNum, "待我受理", "", "") }
        bean.banshidatingFachu?.result?.let { row("办事大厅", it.totalInProcessNum, "我的申报", "", "") }
        // One row per service, counting its daiban value.
        bean.newBanshidatingShoudao?.result?.forEach { row(it.serviceName, it.daiban, "待我受理", "", it.time) }
        bean.newBanshidatingFachu?.result?.forEach { row(it.serviceName, it.daiban, "我的申报", "", it.time) }
        bean.hjhqBanshidating?.result?.let { row("办事大厅", it.total, it.records.firstOrNull()?.title, it.records.firstOrNull()?.senderName, it.records.firstOrNull()?.recipientTime) }
        bean.moneyBackApply?.result?.let { row("学生退费", it.total, it.records.firstOrNull()?.task_name, it.records.firstOrNull()?.stu_name, it.records.firstOrNull()?.create_time) }
        bean.informationApproval?.result?.let { row("资讯审批", it.total, it.records.firstOrNull()?.title, it.records.firstOrNull()?.createByName, it.records.firstOrNull()?.releaseTime) }
        bean.carExamine?.result?.let { row("车辆审核", it.size, it.firstOrNull().s("title", "carNumber"), it.firstOrNull().s("name", "createBy"), it.firstOrNull().s("createTime")) }
        return data
    }

    /**
     * First record map, or null for a null or empty list; s turns a null map into "" for every
     * key.
     */
    private fun r(records: List<Map<String, Any?>>?): Map<String, Any?>? = records?.firstOrNull()
}
