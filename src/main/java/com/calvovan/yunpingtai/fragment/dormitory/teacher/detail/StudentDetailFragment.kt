/*
 * Shows a student's detail rows in a RecyclerView. newInstance stores two strings in the
 * arguments, and onCreate reads them back. initView builds the list and adapter, then initData
 * asks StudentDetailPresenter for the detail using those strings. The presenter calls back into
 * setTeacherStudentDetail, and its showProgress and hideProgress map onto the base fragment's
 * waiting dialog. If the callback arrives before initRecycler has run, the safe calls turn it into
 * a no-op.
 */
package com.calvovan.yunpingtai.fragment.dormitory.teacher.detail

import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.wellebex.lib_base_tools.Utils
import com.calvovan.lib_common.base.BaseMvpFragment
import com.calvovan.yunpingtai.R
import com.calvovan.yunpingtai.adapter.dormitory.teacher.StudentDetailAdapter
import com.calvovan.yunpingtai.bean.dormitory.teacher.StudentDetailBackBean
import com.calvovan.yunpingtai.bean.dormitory.teacher.StudentDetailBean
import com.calvovan.yunpingtai.utils.MyItemDecoration

class StudentDetailFragment : BaseMvpFragment<StudentDetail.presenter>(),StudentDetail.view{
    /**
     * This stays null unless the fragment was built through newInstance or given the same argument
     * keys.
     */
    private var param1: String? = null
    private var param2: String? = null
    private var mAdapter:StudentDetailAdapter?=null
    private var mList:MutableList<StudentDetailBackBean>?=null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString("param1")
            param2 = it.getString("param2")
        }
    }
    override fun getContentViewLayout(): Int = R.layout.fragment_student_detail

    override fun initView(mView: View?) {
        initRecycler()
    }

    override fun initData() {
        // If an argument is missing, toString() sends the literal text "null" as the student code
        // or type rather than failing.
        mPresenter.getTeacherStudentDetail(param1.toString(),param2.toString())
    }

    override fun initPresenter(): StudentDetailPresenter = StudentDetailPresenter(this)

    private fun initRecycler(){
        // The fragment and the adapter share this one list object. setTeacherStudentDetail changes
        // it in place instead of replacing it.
        mList=ArrayList()
        mAdapter=
            StudentDetailAdapter(R.layout.layout_adapter_dormitory_teacher_student_detail_item, mList)
        // requireView() throws if the view does not exist yet, so initRecycler must only run from
        // initView or later.
        requireView().findViewById<RecyclerView>(R.id.student_detail_recycler).layoutManager =
            LinearLayoutManager(mContext)
        requireView().findViewById<RecyclerView>(R.id.student_detail_recycler).adapter = mAdapter
        val decoration = MyItemDecoration(mContext, DividerItemDecoration.VERTICAL)
        val drawable = ContextCompat.getDrawable(mContext, R.drawable.custom_divider)
        // If the divider drawable cannot be resolved, setDrawable is skipped and the decoration
        // keeps whatever it had.
        drawable?.let { decoration.setDrawable(it) }
        requireView().findViewById<RecyclerView>(R.id.student_detail_recycler).addItemDecoration(decoration)
    }

    override fun setTeacherStudentDetail(t: StudentDetailBean?) {
        mList?.clear()
        // A null bean or a null backData leaves the list empty. An empty
        // list just clears the screen.
        mList?.let { list -> t?.backData?.let { list.addAll(it) } }
        // The adapter gets back the same mList instance, and notifyDataSetChanged redraws every
        // row. For example, with 3 old rows and a bean holding 2, the list is cleared and
        // refilled, and the screen shows 2 rows.
        mAdapter?.setNewData(mList)
        mAdapter?.notifyDataSetChanged()
    }

    override fun showToast(msg: String?) {
        Utils.getUtils().showToast(msg)
    }

    override fun hideProgress() {
        hideWaitingDialog()
    }

    /**
     * The presenter calls this on subscribe. It is balanced by hideProgress on error or
     * completion.
     */
    override fun showProgress() {
        showWaitingDialog()
    }

    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =StudentDetailFragment().apply {
                arguments = Bundle().apply {
                    putString("param1", param1)
                    putString("param2", param2)
                }
            }
    }
}
