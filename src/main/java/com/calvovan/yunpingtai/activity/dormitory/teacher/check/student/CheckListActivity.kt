/*
 * Lists a teacher's students with their dormitory attendance, and lets the teacher expand rows,
 * open a student's detail page and send selected absences to parents. initView builds the empty
 * view, the toolbar and the RecyclerView adapter. initData then loads through CheckListPresenter
 * and wires click listeners onto that adapter, so it depends on initView having run first. Loaded
 * data arrives in setTeacherCheckList; a send goes through SendCheckShortPresenter and ends in
 * setSendCheckShort, which reloads the list.
 */
package com.calvovan.yunpingtai.activity.dormitory.teacher.check.student

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.wellebex.lib_base_tools.StatusBarUtil
import com.wellebex.lib_base_tools.Utils
import com.calvovan.lib_common.base.BaseMVPActivity
import com.calvovan.lib_common.helper.SimpleResponse
import com.calvovan.yunpingtai.R
import com.calvovan.yunpingtai.adapter.dormitory.teacher.CheckListAdapter
import com.calvovan.yunpingtai.bean.dormitory.teacher.TeacherCheckListBean
import com.calvovan.lib_base_personal_administration.bean.LeaveTypeBean
import com.calvovan.yunpingtai.utils.CommonUtils
import com.calvovan.yunpingtai.utils.MyRecyclerCornerItemDecoration
import kotlinx.android.synthetic.main.activity_check_list.*

class CheckListActivity : BaseMVPActivity<CheckList.presenter>(), CheckList.view,
    SendCheckShort.view {
    override fun initPresenter(): CheckListPresenter {
        return CheckListPresenter(this)
    }

    // Built only by initCustomOptionPicker; its finish and cancel buttons reach the picker through
    // this field, so the field must be assigned before either is tapped.
    private var mPvCustomOptions: OptionsPickerView<Any>? = null
    private var mEmptyView: View? = null
    private var mAdapter: CheckListAdapter? = null
    // Only the initial backing list handed to the adapter; setNewData later replaces the adapter's
    // data, so rows are read from mAdapter.data, not from here.
    private var mList: List<TeacherCheckListBean>? = null
    override fun getLayoutId(): Int {
        return R.layout.activity_check_list
    }

    // Passed unchanged to getTeacherCheckList on every load and reload.
    @JvmField
    var studentCodes: String = ""


    // Hint for the search field; initToolbar strips the text "null" from it first.
    @JvmField
    var mTitle: String = ""

    override fun showToast(msg: String?) {
        Utils.getUtils().showToast(msg)
    }

    override fun hideProgress() {
        hideWaitingDialog()
    }


    override fun showProgress() {
        showWaitingDialog()
    }

    override fun initView() {
        StatusBarUtil.setTransparentForWindow(this)
        StatusBarUtil.setPaddingTop(this, check_list)
        initEmptyView()
        initToolbar()
        initRecycler()
    }

    override fun initData() {
        initRefresh()
        initListener()
    }

    private fun initEmptyView() {
        val inflater = layoutInflater
        val parent = check_list_recycler.parent as ViewGroup
        // Inflated against the RecyclerView's parent for its layout params but not attached;
        // setTeacherCheckList installs it as the adapter's empty view only when a load returns an
        // empty list.
        mEmptyView = inflater.inflate(R.layout.lib_base_layout_empty_view, parent, false)
        val tv: TextView? = mEmptyView?.findViewById(R.id.empty_view_tv)
        tv?.text = getString(R.string.no_data_hint_refresh)
        // Tapping the hint text retries the load.
        tv?.setOnClickListener { initRefresh() }
    }


    private fun initRefresh() {
        mPresenter.getTeacherCheckList(studentCodes)
    }

    private fun initListener() {
        // Registered on mAdapter, which initRecycler creates; if mAdapter were still null, the
        // safe call would register nothing.
        mAdapter?.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.check_list_all -> {
                    val list: List<TeacherCheckListBean>? = mAdapter?.data
                    // Toggles this row's selection and forces the row open, then checks select-all
                    // only when every row is selected.
                    list?.get(position)?.select = !list?.get(position)?.select!!
                    list.get(position).open = true
                    var isA = true
                    for (ss in list) {
                        if (!ss.select) {
                            isA = false
                            break
                        }
                    }
                    check_list_all.isChecked = isA
                    mAdapter?.notifyDataSetChanged()
                }
                R.id.ll_top -> {
                    val list = mAdapter?.data!!
                    // Expand when there is attendance data, otherwise open the detail page
                    if ((list[position].dayData?.size ?: 0) > 0 || (list[position].weekData?.size ?: 0) > 0
                        || (list[position].monthData?.size ?: 0) > 0
                    ) {
                        list[position].open = !list[position].open
                        mAdapter?.notifyDataSetChanged()
                    } else {
                        // With no attendance rows to expand, the student's name and id go to the
                        // detail page as the extras it reads.
                        ARouter.getInstance().build(
                            "/app/dormitory/teacher/StudentDetailActivity"
                        )
                            .withString("name", list[position].studentName)
                            .withString("studentCode", list[position].studentId).navigation()
                    }
                }
            }
        }
        check_list_all.setOnClickListener {
            val list = mAdapter?.data!!
            // Applies the checkbox's new state to every row and opens them all, so each row's
            // selection matches select-all.
            for (i in list.indices) {
                list[i].select = check_list_all.isChecked
                list[i].open = true
            }
            mAdapter?.notifyDataSetChanged()
        }

        check_list_button.text = "发送缺勤信息给家长"
        // Both the select-all box and the send button are set to GONE here.
        check_list_all.visibility = View.GONE
        check_list_button.visibility = View.GONE
        check_list_button.setOnClickListener {
            val list = ArrayList<TeacherCheckListBean>()
            if (CommonUtils.isListNotNull(mAdapter?.data)) {
                for (ss in mAdapter?.data!!) {
                    if (ss.select) {
                        list.add(ss)
                    }
                }
            }
            // Sending needs at least one selected row. isG becomes true if any selected row has a
            // guardianMsg other than the literal below, and then the whole selection is sent.
            // Example: with two rows selected, one holding that value and one holding another, isG
            // is true and both rows go to the presenter.
            if (CommonUtils.isListNotNull(list)) {
                var isG = false
                for (i in list) {
                    if ("无监护人" != i.guardianMsg) {
                        isG = true
                    }
                }
                if (isG) {
                    // A new SendCheckShortPresenter is made on each tap, and its result returns to
                    // setSendCheckShort on this activity.
                    SendCheckShortPresenter(this).getSendCheckShort(list)
                } else {
                    Utils.getUtils().showToast("无监护人")
                }
            } else {
                Utils.getUtils().showToast("未选择发送信息")
            }

        }
    }

    private fun initRecycler() {
        mList = ArrayList<TeacherCheckListBean>()
        mAdapter = CheckListAdapter(
            R.layout.layout_adapter_dormitory_teacher_check_list_item,
            mList
        )
        check_list_recycler.layoutManager = LinearLayoutManager(this)
        check_list_recycler.adapter = mAdapter
    }

    private fun initToolbar() {
        toolbar_title.text = "考勤"
        check_list.setNavigationOnClickListener { finish() }
        // Removes every occurrence of the text "null", so "nullClass 3" becomes "Class 3".
        mTitle = mTitle.replace("null".toRegex(), "")
        check_list_search.hint = mTitle
    }

    override fun setTeacherCheckList(t: List<TeacherCheckListBean>?) {
        // Replaces the adapter's rows with the loaded list.
        mAdapter?.setNewData(t)
        if (t?.isEmpty()!!) {
            mAdapter?.emptyView = mEmptyView
        }
        // Adds a corner decoration with two radii of 0 and two of 10dp, converted to pixels for
        // this screen's density.
        val itemDecoration = MyRecyclerCornerItemDecoration(check_list_recycler)
        itemDecoration.setCornerRadius(
            0,
            0,
            Utils.dipToPx(mContext, 10f),
            Utils.dipToPx(mContext, 10f)

        )
        check_list_recycler.addItemDecoration(itemDecoration)
        mAdapter?.notifyDataSetChanged()
    }

    override fun setSendCheckShort(t: SimpleResponse?) {
        // Reloads first, so the list reflects the send, then shows the server's message.
        initRefresh()
        Utils.getUtils().showToast(t!!.message)
    }

    private fun initCustomOptionPicker(leaveTypeBeanList: List<LeaveTypeBean>) {
        // Choosing an option reloads the list. The picker uses a custom layout whose finish button
        // commits the choice through returnData before dismissing, and tapping outside does not
        // close it.
        mPvCustomOptions = OptionsPickerBuilder(
            this,
            OnOptionsSelectListener { options1, _, _, _ ->
                leaveTypeBeanList[options1].pickerViewText
                initRefresh()
            })
            .setLayoutRes(
                R.layout.lib_base_layout_pickerview_custom_options
            ) { v ->
                val tvFinish: TextView = v.findViewById(R.id.tv_finish)
                val tvCancel: TextView = v.findViewById(R.id.tv_cancel)
                tvFinish.setOnClickListener {
                    mPvCustomOptions!!.returnData()
                    mPvCustomOptions!!.dismiss()
                }

                tvCancel.setOnClickListener { mPvCustomOptions!!.dismiss() }
            }
            .isDialog(false)
            .setOutSideCancelable(false)
            .build()
        // The leave types are handed to the picker as its single option column.
        mPvCustomOptions?.setPicker(leaveTypeBeanList as MutableList<Any>?)
    }
}
