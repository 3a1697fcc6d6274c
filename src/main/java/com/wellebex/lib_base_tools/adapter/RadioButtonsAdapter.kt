/*
 * Draws each WorkbenchNetBean as a text option styled by isShow. The string "0" shows the yellow
 * background, color_FFA200 text and a 20sp size. Any other value, or a null item, shows the black
 * background, color_AFAFAF text and a 17sp size. A null item also leaves the text null.
 */
package com.wellebex.lib_base_tools.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.wellebex.lib_base_tools.R
import com.wellebex.lib_base_tools.bean.WorkbenchNetBean

class RadioButtonsAdapter(data: List<WorkbenchNetBean>) :
        BaseQuickAdapter<WorkbenchNetBean, BaseViewHolder>(R.layout.lib_base_dialog_radio_button_view, data) {
    override fun convert(helper: BaseViewHolder, item: WorkbenchNetBean?) {
        helper.setVisible(R.id.yellow_bg, item?.isShow == "0")
                .setGone(R.id.black_bg, item?.isShow != "0")
        val view = helper.getView<TextView>(R.id.button_text)
        view.setTextColor(ContextCompat.getColor(view.context,
                if (item?.isShow == "0") R.color.color_FFA200 else R.color.color_AFAFAF))
        view.textSize = if (item?.isShow == "0") 20F else 17F
        view.text = item?.module
    }
}
