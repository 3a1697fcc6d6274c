/*
 * Binds one clock-in record per row. It shows a title and time line, an optional address, a status
 * badge with late minutes, and a coloured punch-time badge. It also adds an image grid and
 * connector lines between rows. Most texts and visibilities depend on the AllSchoolSetUtils
 * switches, read again on every bind. The statistics mode "1" switches the status source from
 * mExceptionName to mAttendanceStatus.
 */
package com.example.lib_base_attendance_statistics.adapter

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.lib_base_attendance_statistics.R
import com.example.lib_base_attendance_statistics.bean.AttendanceInfoListBean
import com.wellebex.lib_base_tools.AllSchoolSetUtils
import com.wellebex.lib_base_tools.MyDrawableUtils
import com.wellebex.lib_base_tools.adapter.UpImageShowAdapter

class AttendanceInfoAdapter(data: MutableList<AttendanceInfoListBean>) :
    BaseQuickAdapter<AttendanceInfoListBean, BaseViewHolder>(
        R.layout.attendance_layout_attendance_punch_adapter,
        data
    ) {
    /**
     * Null fields inside the string templates render as "null", so a missing value shows
     * literally.
     */
    override fun convert(helper: BaseViewHolder, item: AttendanceInfoListBean?) {
        val picRecyclerView: RecyclerView = helper.getView(R.id.recycler)
        // The title is a prefix plus a time. The prefix is mNetRemark when present, else chosen by
        // the settings. The time is mClockTime when mType is set, else clockDateTime falling back
        // to mClockDate. For example, an empty remark with record type off, leave inquiry on,
        // statistics "1", mType "am" and mClockTime "08:01" gives 上午打卡08:01.
        helper.setText(
            R.id.tv_time, "${
                if (item?.mNetRemark.isNullOrEmpty()) {
                    if (AllSchoolSetUtils.getAttendRecordType()) {
                        item?.mBatchName
                    } else if (AllSchoolSetUtils.getLeaveInquire()) {
                        if (AllSchoolSetUtils.getAttendanceStatistics() == "1") {
                            if (item?.mType.isNullOrEmpty()) {
                                ""
                            } else {
                                if (item?.mType == "am") "上午打卡" else "下午打卡"
                            }
                        } else {
                            ""
                        }
                    } else {
                        item?.mBatchName
                    }
                } else {
                    item?.mNetRemark
                }
            }${
                if (item?.mType.isNullOrEmpty()) {
                    if (AllSchoolSetUtils.getAttendRecordType()) {
                        ""
                    } else if (item?.clockDateTime.isNullOrEmpty()) {
                        item?.mClockDate
                    } else {
                        item?.clockDateTime
                    }
                } else {
                    item?.mClockTime
                }
            }"
        )
            .setText(
                R.id.tv_address,
                if (AllSchoolSetUtils.getAttendRecordType()) {
                    "${item?.mClockDate} ${item?.mClockTime}\n${item?.mAttendanceAddress}"
                } else {
                    // In record-type mode the date and time are prepended above the address.
                    // setGone with true keeps address_ll visible, so it shows only when an address
                    // exists.
                    item?.mAttendanceAddress
                }
            ).setGone(R.id.address_ll, !item?.mAttendanceAddress.isNullOrEmpty())
        val status = helper.getView<TextView>(R.id.tv_status)
        // The status suffix is added only when lateMinute is set and the base status is not 正常. A
        // zero or negative value is shown with its minus signs removed, so "-12" becomes 12分钟. A
        // positive value adds nothing.
        status.text = "${
            if (AllSchoolSetUtils.getAttendanceStatistics() != "1") {
                item?.mExceptionName
            } else {
                item?.mAttendanceStatus
            }
        }${
            if (item?.lateMinute.isNullOrEmpty() || (if (AllSchoolSetUtils.getAttendanceStatistics() != "1") {
                    item?.mExceptionName
                } else {
                    item?.mAttendanceStatus
                }) == "正常"
            ) {
                ""
            } else {
                val parseDouble = item?.lateMinute?.toDouble() ?: 0.0
                if (parseDouble <= 0) {
                    val time = item?.lateMinute?.replace("-", "")
                    "${time}分钟"
                } else {
                    ""
                }
            }
        }"
        // The full text is compared, so a 正常 status never has a suffix and gets blue. Any other
        // text, including one with minutes, gets red.
        status.background =
            MyDrawableUtils.setDrawable(
                mContext,
                if (status.text == "正常") {
                    ContextCompat.getColor(mContext, R.color.color_theme_blue)
                } else {
                    ContextCompat.getColor(mContext, R.color.color_E10000)
                }, 10f, false, 0f, 0
            )
        // The badge hides in statistics mode "1" or when mAttendanceStatus is empty. Both
        // conditions are evaluated because `or` does not short-circuit.
        status.visibility =
            if ((AllSchoolSetUtils.getAttendanceStatistics() == "1") or
                item?.mAttendanceStatus.isNullOrEmpty()
            ) View.GONE else View.VISIBLE
        // Unlike the status badge, this colour uses the base status without the minutes suffix.
        helper.getView<TextView>(R.id.tv_punch_time).background = MyDrawableUtils.setDrawable(
            mContext,
            if ((if (AllSchoolSetUtils.getAttendanceStatistics() != "1") {
                    item?.mExceptionName
                } else {
                    item?.mAttendanceStatus
                }) == "正常"
            ) {
                ContextCompat.getColor(mContext, R.color.color_theme_blue)
            } else {
                ContextCompat.getColor(mContext, R.color.color_E10000)
            }, 10f, false, 0f, 0
        )
        // A null image becomes "", which hides the grid.
        initPunchImgRl(picRecyclerView, item?.mAttendanceImage ?: "")
        val absoluteAdapterPosition = helper.absoluteAdapterPosition
        // The top connector is hidden only on the first row.
        helper.setVisible(R.id.top_line, absoluteAdapterPosition != 0)
        // The bottom connector is hidden only on the last row, and nothing changes when the list
        // is null or empty.
        mData?.let {
            if (it.size > 0) {
                if (absoluteAdapterPosition == it.size - 1) {
                    helper.setVisible(R.id.bottom_line, false)
                } else {
                    helper.setVisible(R.id.bottom_line, true)
                }
            }
        }
    }


    /**
     * A single URL is wrapped in a one-item list, shown in a 5-column grid. A new layout manager
     * and adapter are set on every bind, because recycled holders keep the previous row's grid.
     */
    private fun initPunchImgRl(recycler: RecyclerView, imageUrl: String) {
        if (!TextUtils.isEmpty(imageUrl)) {
            recycler.layoutManager = GridLayoutManager(mContext, 5)
            recycler.setHasFixedSize(true)
            recycler.isNestedScrollingEnabled = false
            recycler.adapter = UpImageShowAdapter(listOf(imageUrl))
            recycler.visibility = View.VISIBLE
        } else {
            // Hiding is needed on recycled views that showed an image before.
            recycler.visibility = View.GONE
        }

    }
}
