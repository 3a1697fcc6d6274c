/*
 * Renders a tree of wage-detail items. Each leaf row shows a name and its score in a read-only
 * EditText, and each item with children nests another instance of this adapter in the row's
 * RecyclerView. The child adapter is built with type 1, so nested rows show a divider line on
 * every row but the last; type 3 spaces rows apart instead. Nesting goes as deep as the child
 * lists go, and each level binds its own rows when they are shown.
 */
package com.wellebex.zhungeerqi.adapter.performance;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.wellebex.lib_base_tools.CommonUtils;
import com.wellebex.zhungeerqi.R;
import com.wellebex.zhungeerqi.bean.performance.TeacherAchevementWagesDetailBean;
import com.calvovan.lib_common.utils.TextUtil;

import java.util.List;

public class TeacherAcheevementWagesDetailItemAdapterAdapter extends BaseQuickAdapter<TeacherAchevementWagesDetailBean.ChildBean, BaseViewHolder> {

    /**
     * Row style selector: 1 and 3 are handled at the end of convert. The two-argument constructor
     * leaves it at 0, which changes neither the divider nor the spacing.
     */
    private int mType;

    public TeacherAcheevementWagesDetailItemAdapterAdapter(int layoutResId, List<TeacherAchevementWagesDetailBean.ChildBean> data) {
        super(layoutResId, data);
    }

    public TeacherAcheevementWagesDetailItemAdapterAdapter(int zhungeerqi_layout_common_show_content, List<TeacherAchevementWagesDetailBean.ChildBean> child, int i) {
        super(zhungeerqi_layout_common_show_content, child);
        mType = i;
    }

    @Override
    protected void convert(BaseViewHolder helper, TeacherAchevementWagesDetailBean.ChildBean item) {
        LinearLayout ll_parent = helper.getView(R.id.ll_parent);
        LinearLayout ll_hover = helper.getView(R.id.ll_hover);//悬浮layout
        LinearLayout ll_name = helper.getView(R.id.ll_name);//名字layout
        // The hover layout is hidden and the name field disabled on every bind, so rows only
        // display values.
        ll_hover.setVisibility(View.GONE);
        TextView tv_key_name = helper.getView(R.id.tv_key_name);//名字
        EditText et_name = helper.getView(R.id.et_name);
        et_name.setEnabled(false);
        View line = helper.getView(R.id.line);
        View space_15 = helper.getView(R.id.space_15);
        View space_10 = helper.getView(R.id.space_10);
        RecyclerView recycler = helper.getView(R.id.recycler);//列表

        tv_key_name.setText(item.getName());
        List<TeacherAchevementWagesDetailBean.ChildBean> child = item.getChild();
        // A row whose child list passes CommonUtils.isListNotNull becomes a parent; every other
        // row is drawn as a leaf with a score.
        if (CommonUtils.isListNotNull(child)) {
            for (TeacherAchevementWagesDetailBean.ChildBean childBean : child) {
                // Prefixes each child name with one full-width space. The addIndent flag stops
                // later binds from adding more, so each item is indented exactly once at any
                // depth.
                if (!childBean.isAddIndent()) {
                    childBean.setName("　" + childBean.getName());
                    childBean.setAddIndent(true);
                }
            }
            // A new child adapter and layout manager are created on every bind of a parent row; a
            // one-column grid acts as a vertical list.
            TeacherAcheevementWagesDetailItemAdapterAdapter teacherAcheevementWagesDetailItemAdapterAdapter = new TeacherAcheevementWagesDetailItemAdapterAdapter(R.layout.zhungeerqi_layout_common_show_content, item.getChild(), 1);
            recycler.setLayoutManager(new GridLayoutManager(mContext, 1));
            recycler.setAdapter(teacherAcheevementWagesDetailItemAdapterAdapter);
        } else {
            String zhiBiaoType = item.getZhiBiao_Type();
            if (!TextUtils.isEmpty(zhiBiaoType)) {
                // For a leaf, type "1" shows a score of "3" as green "+3" and type "2" shows it as
                // red "-3". Any other type, or an empty one, shows the raw score in grey.
                switch (zhiBiaoType) {
                    case "1"://加法
                        et_name.setTextColor(Color.parseColor("#367A0D"));
                        TextUtil.setContent(et_name, "+" + item.getScore());
                        break;
                    case "2"://减法
                        et_name.setTextColor(Color.parseColor("#E32121"));
                        TextUtil.setContent(et_name, "-" + item.getScore());
                        break;
                    default:
                        et_name.setTextColor(Color.parseColor("#6E6E6E"));
                        TextUtil.setContent(et_name, item.getScore());
                }
            } else {
                et_name.setTextColor(Color.parseColor("#6E6E6E"));
                TextUtil.setContent(et_name, item.getScore());
            }
            // Only leaf rows get the rounded white background on the name layout.
            ll_name.setBackgroundResource(R.drawable.zhungeerqi_ic_circle_white_10);
        }

        switch (mType) {
            case 1:
                int absoluteAdapterPosition = helper.getAbsoluteAdapterPosition();
                // The last row is found by comparing the absolute position with the size of mData;
                // with three rows, position 2 hides its divider.
                if (absoluteAdapterPosition == mData.size() - 1) {
                    line.setVisibility(View.GONE);
                } else {
                    line.setVisibility(View.VISIBLE);
                }
                space_15.setVisibility(View.GONE);
                break;
            case 3:
                // In type 3 every row but the last gets the 15 spacing below it, and dividers are
                // always hidden.
                int absoluteAdapterPosition1 = helper.getAbsoluteAdapterPosition();
                if (absoluteAdapterPosition1 == mData.size() - 1) {
                    space_15.setVisibility(View.GONE);
                } else {
                    space_15.setVisibility(View.VISIBLE);
                }
                line.setVisibility(View.GONE);
                break;
        }
    }
}
