/*
 * Binds each time range to two tappable white rounded fields, start and end. Taps are reported as
 * child clicks so the caller can change the chosen time.
 */
package com.example.lib_base_attendance_statistics.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.lib_base_attendance_statistics.R
import com.example.lib_base_attendance_statistics.bean.AttendanceTimeBean
import com.wellebex.lib_base_tools.MyDrawableUtils

class AttendanceTimeAdapter(data : MutableList<AttendanceTimeBean>) : BaseQuickAdapter<AttendanceTimeBean, BaseViewHolder>(
		R.layout.attendance_adapter_time_item, data) {

	/**
	 * Both fields get the same background of radius 21, rebuilt on every bind.
	 */
	override fun convert(helper: BaseViewHolder, item: AttendanceTimeBean?) {
		// The caller tells start and end taps apart by view id in its child click listener.
		helper.addOnClickListener(R.id.wages_statistics_start_time)
				.addOnClickListener(R.id.wages_statistics_end_time)
		// A null item or time leaves the field text empty.
		helper.getView<TextView>(R.id.wages_statistics_start_time).run {
            text = item?.startTime
			background = MyDrawableUtils.setDrawable(
					mContext,
					ContextCompat.getColor(mContext,R.color.color_fff),
					21f, false, 0f,0)
		}
		helper.getView<TextView>(R.id.wages_statistics_end_time).run {
            text = item?.endTime
			background = MyDrawableUtils.setDrawable(
					mContext,
					ContextCompat.getColor(mContext,R.color.color_fff),
					21f, false, 0f,0)
		}
	}


}
