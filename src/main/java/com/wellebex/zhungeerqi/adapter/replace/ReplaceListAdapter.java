package com.wellebex.zhungeerqi.adapter.replace;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.wellebex.lib_base_tools.Utils;
import com.wellebex.zhungeerqi.R;
import com.wellebex.zhungeerqi.bean.replace.ReplaceListRecord;

import java.util.List;

/**
 * One substitute lesson per row: date, weekday and period, class, the other teacher (type 1
 * 顶课 shows whom the lesson was taken over from, type 2 被顶课 who took it over) and the reason.
 * Read rows (objthree "1") are grey.
 */
public class ReplaceListAdapter extends BaseQuickAdapter<ReplaceListRecord, BaseViewHolder> {
    private final int mType;

    public ReplaceListAdapter(List<ReplaceListRecord> data, int type) {
        super(R.layout.zhungeerqi_adapter_replace_list_item, data);
        mType = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, ReplaceListRecord item) {
        String dksj = item.getDksj() == null ? "" : item.getDksj();
        if (dksj.length() >= 10) dksj = dksj.substring(0, 10);
        boolean read = "1".equals(item.getObjthree());
        helper.setText(R.id.tv_replace_time, dksj + "  " + Utils.getWeekNum(item.getXqj()) + "  第" + Utils.getNum(item.getJc()) + "节")
                .setText(R.id.tv_replace_class, "班级：" + item.getObjtwo())
                .setText(R.id.tv_replace_person, mType == 1 ? "被顶课人：" + item.getBdkrname() : "顶课人：" + item.getDkrname())
                .setText(R.id.tv_replace_reason, "原因：" + item.getLeavecause())
                .setText(R.id.tv_replace_state, read ? "已读" : "未读")
                .setTextColor(R.id.tv_replace_state, Color.parseColor(read ? "#A6A6A6" : "#3454D0"))
                .setTextColor(R.id.tv_replace_time, Color.parseColor(read ? "#A6A6A6" : "#333333"));
    }
}
