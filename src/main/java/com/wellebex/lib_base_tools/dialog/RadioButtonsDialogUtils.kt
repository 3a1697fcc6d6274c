package com.wellebex.lib_base_tools.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.wellebex.lib_base_tools.LogUtil
import com.wellebex.lib_base_tools.MyDrawableUtils
import com.wellebex.lib_base_tools.R
import com.wellebex.lib_base_tools.adapter.RadioButtonsAdapter
import com.wellebex.lib_base_tools.bean.WorkbenchNetBean
import com.wellebex.lib_base_tools.cirle_button.CenterSnapHelper
import com.wellebex.lib_base_tools.cirle_button.CircleLayoutManager
import com.wellebex.lib_base_tools.cirle_button.ScrollHelper
import com.wellebex.lib_base_tools.cirle_button.ViewPagerLayoutManager

abstract class RadioButtonsDialogUtils {
    /**
     * 展示图标弹窗
     */
    fun initRadioButtonDialog(
        context: Context,
        list: MutableList<WorkbenchNetBean>
    ): Dialog {
        val inflate: View = View.inflate(
            context,
            R.layout.lib_base_dialog_radio_buttoms_item,
            null
        )
        val dialog = Dialog(context, R.style.dialog)
        dialog.addContentView(
            inflate,
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
            )
        )
        val textView = inflate.findViewById<TextView>(R.id.dialog_title)
        textView.background = MyDrawableUtils.setDrawable(
            context,
            ContextCompat.getColor(context, R.color.color_F98406),
            5f, false, 0f, 0
        )

        val recyclerView = inflate.findViewById<RecyclerView>(R.id.recycler)

        val adapter = RadioButtonsAdapter(list)

        val layoutManager = CircleLayoutManager(context)
        val centerSnapHelper = CenterSnapHelper()

        // The safe call shows no title text when getItem gives null for position 0.
        val workbench = adapter.getItem(0)
        textView.text = workbench?.module

        layoutManager.apply {
            radius = 420
            angleInterval = 20
            moveSpeed = 0.09f
            distanceToBottom = 1
            scrollToPosition(0)
            // Looping is on only for more than five items: six items wrap around, five stop at the
            // ends.
            isInfinite = list.size > 5
        }
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager: RecyclerView.LayoutManager? = recyclerView.layoutManager
                if (layoutManager != null && layoutManager is ViewPagerLayoutManager) {
                    val position =
                        layoutManager.findFirstCompletelyVisibleItemPosition()
                    LogUtil.e(position.toString())
                    // -1 means no item is fully visible at the moment, so the selection and title
                    // are left as they were.
                    if (position >= 0) {
                        // Every show flag is cleared before "0" is set on the current position, so
                        // only that item stays marked; notifyDataSetChanged then rebinds all rows.
                        for (datum in adapter.data) {
                            datum.show = ""
                        }
                        adapter.getItem(position)?.show = "0"
                        adapter.notifyDataSetChanged()
                        textView.text = adapter.getItem(position)?.module
                    }
                }

            }
        })
        centerSnapHelper.attachToRecyclerView(recyclerView)
        // The first tap on a side item only scrolls it in; a second tap, once it is first fully
        // visible, confirms it.
        adapter.setOnItemClickListener { adapter, view, position ->
            val layoutManager: RecyclerView.LayoutManager? = recyclerView.layoutManager
            val firstPosition =
                (layoutManager as ViewPagerLayoutManager).findFirstCompletelyVisibleItemPosition()

            ScrollHelper.smoothScrollToTargetView(recyclerView, view)
            if (firstPosition == position) {
                setDismissDialog(context, dialog)
                toDo(adapter.getItem(position))
            }
        }
        val window = dialog.window!!
        window.setGravity(Gravity.BOTTOM) //这里可以设置dialog的位置
        val lp = window.attributes //获取对话框当前的参数值
        lp.dimAmount = 0.6f //黑暗度
        window.attributes = lp
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND) //开启背景变暗
        // The dialog is returned even when it was not shown because the Activity is finishing.
        setShowDialog(context, dialog)
        return dialog
    }

    protected abstract fun toDo(item: Any?)


    private fun setShowDialog(mContext: Context, mDialog: Dialog?) {
        // A context that is not an Activity makes this cast throw.
        if (mDialog != null && !(mContext as Activity).isFinishing) {
            mDialog.show()
        }
    }

    private fun setDismissDialog(mContext: Context, mDialog: Dialog?) {
        if (mDialog != null && !(mContext as Activity).isFinishing) {
            mDialog.cancel()
            mDialog.dismiss()
        }
    }
}
