/*
 * Lets the user pick a single approver from a list that the view model loads, pre-marking every
 * row whose id appears in the comma-separated id field. initView creates mAdapter, which
 * initListener and initData both use, so it must run before them. The click flag is shared by the
 * data observer, the row tap handler and the confirm button. It becomes true when a loaded row
 * matches a preset id or when the user taps a row, and confirming is refused until then.
 */
package com.calvovan.lib_base_personal_administration.activity

import android.annotation.SuppressLint
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.wellebex.lib_base_mvvm.activity.BaseMVVMActivity
import com.wellebex.lib_base_tools.MyDrawableUtils
import com.wellebex.lib_base_tools.RecyclerViewDivider
import com.wellebex.lib_base_tools.StatusBarUtil
import com.wellebex.lib_base_tools.Utils
import com.wellebex.lib_base_tools.eventbus.Event
import com.wellebex.lib_base_tools.eventbus.EventBusUtils
import com.calvovan.lib_base_personal_administration.R
import com.calvovan.lib_base_personal_administration.adapter.LeavePersonAdapter
import com.calvovan.lib_base_personal_administration.bean.InspectStaffList
import com.calvovan.lib_base_personal_administration.databinding.LeaveActivityPersonBinding
import com.calvovan.lib_base_personal_administration.viewmodel.LeaveViewModel

/**
 * Approver picker. Confirming posts the whole adapter list, with each row's select flag, as a
 * sticky "leave_person" event and then closes.
 */
class LeavePersonActivity : BaseMVVMActivity<LeaveViewModel, LeaveActivityPersonBinding>() {
    /**
     * Created in initRecycler; being lateinit, any use before initView runs throws.
     */
    private lateinit var mAdapter: LeavePersonAdapter

    /**
     * Only ever set to true, never reset. It gates the confirm button.
     */
    private var click = false

    /**
     * Preselected approver ids separated by commas, exposed as a plain Java field so callers can
     * set it before the data loads.
     */
    @JvmField
    var id = ""

    override fun initView() {
        StatusBarUtil.setPaddingTop(activity, v.timetableManager.toolbar)
        StatusBarUtil.setTransparentForWindow(this)
        initToolbar()
        initRecycler()
    }

    @SuppressLint("NotifyDataSetChanged", "SetTextI18n")
    override fun initListener() {

        v.btSubmit.run {
            text = "确定"
            background = MyDrawableUtils.setDrawable(
                activity,
                ContextCompat.getColor(activity, R.color.color_theme_blue),
                22F,
                false,
                0F,
                0
            )
            setOnClickListener {
                // Without a selection, a toast is shown and the screen stays open.
                if (click) {
                    val data = mAdapter.data
                    EventBusUtils.sendStickyEvent(
                        Event(
                            "leave_person",
                            data
                        )
                    )
                    finish()
                } else Utils.getUtils().showToast("请选择审批人")
            }
        }

        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val id = view.id
            // A tap on any of these child views selects the whole row.
            if (id == R.id.approve_student_check ||
                id == R.id.approve_student_image_name ||
                id == R.id.approve_student_name ||
                id == R.id.approve_student_info ||
                id == R.id.constraintLayout
            ) {
                val data = mAdapter.data
                // Single selection: with four rows and position 2, rows 0, 1 and 3 become false
                // and row 2 becomes true.
                for (i in 0..data.size - 1) {
                    data[i].select = i == position
                }
                click = true
                // Every row is redrawn because both the newly selected row and the previously
                // selected row change.
                mAdapter.notifyDataSetChanged()
            }

        }
    }

    override fun initData() {
        vm.getLeaveBAckPerson()
        // Each emission replaces the whole list. A null or empty result leaves the current list
        // and selection as they are.
        vm.mLeavePersonData.observe(this, { it ->
            if (!it.result.isNullOrEmpty()) {
                val list = ArrayList<InspectStaffList>()
                val split = id.split(",")
                it.result!!.forEach {

                    // Once any row matches, click stays true. For example, with id "a,b" and
                    // result ids b and c, row b is selected and click becomes true.
                    if (!click) {
                        click = split.contains(it.id)
                    }

                    list.add(
                        InspectStaffList(
                            it.title,
                            id = it.id,
                            select = split.contains(it.id)
                        )
                    )
                }
                // The new list drops any selection the user made by tapping and keeps only the
                // matches against id.
                mAdapter.setNewData(list)
                mAdapter.notifyDataSetChanged()
            }
        })
    }


    private fun initRecycler() {
        // Starts empty so the recycler can be attached before initData delivers rows.
        mAdapter = LeavePersonAdapter(arrayListOf())
        v.recycler.run {
            layoutManager = LinearLayoutManager(activity)
            adapter = mAdapter
            addItemDecoration(
                RecyclerViewDivider.Builder(activity)
                    .setColor(ContextCompat.getColor(activity, R.color.bg_color_f1))
                    .setSize(15f)
                    .setOrientation(1)
                    .setStyle(3)
                    .build()
            )
        }
    }

    private fun initToolbar() {
        val manager = v.timetableManager
        manager.toolbar.setNavigationOnClickListener { finish() }
        manager.toolbarTitle.text = "选择审批人"
    }


}
