/*
 * Binds FilterShowBean rows that are either read-only or editable, in two layouts: a
 * title-and-value row (style 1) and a brief-text row with an edit field (style 2). Edits flow back
 * into the item: typed text through a TextWatcher, and for style 1 taps on "custom" or "date" rows
 * through two shared, lazily created pickers. Each edit field keeps its current watcher in its own
 * view tag so a recycled row can drop the watcher of the item it showed before. Typing sets show
 * and submit content to the same text, while a custom pick can set them to different values.
 */
package com.calvovan.lib_common.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.wellebex.lib_base_tools.CommonUtils;
import com.wellebex.lib_base_tools.base_interface.WheelSelectCustomTimePickerInterface;
import com.wellebex.lib_base_tools.base_interface.WheelSelectDateTimePickerInterface;
import com.wellebex.lib_base_tools.wheel.WheelSelectCustom;
import com.wellebex.lib_base_tools.wheel.WheelSelectDate;
import com.calvovan.lib_common.R;
import com.calvovan.lib_common.bean.FilterShowBean;
import com.calvovan.lib_common.utils.TextUtil;

import java.util.List;

public class CommonShowEditAdapter extends BaseMultiItemQuickAdapter<FilterShowBean, BaseViewHolder> {

    /**
     * Shared by every row and created on the first "custom" tap; its listener is replaced on each
     * tap.
     */
    private WheelSelectCustom mWheelSelectCustom;
    /**
     * Shared by every row and created on the first "date" tap, always with the "yyyy-MM-dd HH:mm"
     * format.
     */
    private WheelSelectDate mWheelSelectDate;

    public CommonShowEditAdapter(List<FilterShowBean> data) {
        super(data);

        addItemType(1, R.layout.lib_base_layout_select_edit_item);
        addItemType(2, R.layout.lib_base_layout_show_edit_brief_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, final FilterShowBean item) {
        // The layout is chosen by the item type registered in the constructor, while this binding
        // follows styleType, so the two must agree for the views looked up below to exist.
        int styleType = item.getStyleType();
        switch (styleType){
            case 1:
                helper.setText(R.id.commission_basis_title, item.getTitle());

                final TextView tv_basis_content = helper.getView(R.id.tv_basis_content);
                final EditText et_basis_content = helper.getView(R.id.et_basis_content);
                ImageView iv_arrow = helper.getView(R.id.iv_arrow);
                // When editable, selectType picks the visible view. When not, the arrow and the
                // edit field are hidden and the text view is shown.
                if (item.isEdit()){
                    switch (item.getSelectType()){
                        case "edit"://筛选编辑框
                            iv_arrow.setVisibility(View.GONE);
                            tv_basis_content.setVisibility(View.GONE);
                            et_basis_content.setVisibility(View.VISIBLE);
                            break;
                        case "custom"://自定义
                        case "date"://时间
                            iv_arrow.setVisibility(View.VISIBLE);
                            tv_basis_content.setVisibility(View.VISIBLE);
                            et_basis_content.setVisibility(View.GONE);
                            break;
                    }
                }else {
                    iv_arrow.setVisibility(View.GONE);
                    tv_basis_content.setVisibility(View.VISIBLE);
                    et_basis_content.setVisibility(View.GONE);
                }
                // A recycled edit field still carries the watcher of the item it showed before;
                // removing it first stops the setText below from writing this item's text into
                // that earlier item.
                Object oldBasisWatcher = et_basis_content.getTag(R.id.et_basis_content);
                if (oldBasisWatcher instanceof TextWatcher){
                    et_basis_content.removeTextChangedListener((TextWatcher) oldBasisWatcher);
                }
                // Text is set while no watcher is attached, so binding itself does not trigger a
                // write-back into the item.
                et_basis_content.setText(item.getShowContent());
                tv_basis_content.setText(item.getShowContent());

                final String hint = item.getHint();
                // A null or empty hint keeps the field's existing hint.
                if (!TextUtils.isEmpty(hint)){
                    et_basis_content.setHint(hint);
                }

                TextWatcher basisWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Each edit updates both fields of the bound item, e.g. typing "ab" leaves
                        // show content and submit content both "ab".
                        item.setShowContent(s.toString());
                        item.setSubmitContent(s.toString());
                    }
                };
                et_basis_content.addTextChangedListener(basisWatcher);
                // The tag key is the field's own id, which the next bind reads back at the removal
                // step above.
                et_basis_content.setTag(R.id.et_basis_content, basisWatcher);

                // The click opens a picker only for editable type-1 items whose selectType is
                // "custom" or "date".
                helper.setOnClickListener(R.id.parent, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (item.getItemType() == 1 && item.isEdit()){//下拉选择框
                            String selectType = item.getSelectType();
                            if ("custom".equals(selectType)){//选择自定数据列表
                                // The cast expects getCustomData to hold a list of FilterShowBean;
                                // each entry supplies the display and submit text of one choice.
                                final List<FilterShowBean> filterShowList = (List<FilterShowBean>) item.getCustomData();

                                if (mWheelSelectCustom == null){
                                    //自定义选择数据
                                    mWheelSelectCustom = new WheelSelectCustom(mContext, 0);
                                }
                                // Setting the listener on every tap ties the shared picker to this
                                // item; the "1" type handled below matches the type passed when it
                                // is shown.
                                mWheelSelectCustom.setWheelSelectCustomListenner(new WheelSelectCustomTimePickerInterface() {
                                    @Override
                                    public void select(String type, int index, int startNotSetByPosition, int endNotSetByPosition) {
                                        switch (type){
                                            case "1"://方式
                                                // For a list that CommonUtils.isListNotNull rejects,
                                                // a pick leaves the item untouched.
                                                if (CommonUtils.isListNotNull(filterShowList)){
                                                    FilterShowBean bean = filterShowList.get(index);
                                                    String content = bean.getShowContent();
                                                    String submitContent = bean.getSubmitContent();

                                                    item.setShowContent(content);
                                                    item.setSubmitContent(submitContent);
                                                    // The captured holder is updated directly so the new
                                                    // text shows without a rebind.
                                                    helper.setText(R.id.tv_basis_content, content);
                                                }
                                                break;
                                        }
                                    }
                                });

                                mWheelSelectCustom.setDataShowTimePickerView("1", 1, filterShowList, null, null);
                            }

                            if ("date".equals(selectType)){//时间选择器
                                // This format matters only when the shared picker is first built;
                                // later taps reuse that picker as it is.
                                String dateType = "yyyy-MM-dd HH:mm";

                                if (mWheelSelectDate == null){
                                    mWheelSelectDate = new WheelSelectDate(mContext, null, 0, dateType);
                                }

                                mWheelSelectDate.setWheelSelectCustomListenner(new WheelSelectDateTimePickerInterface() {
                                    @Override
                                    public void select(String content) {
                                        item.setShowContent(content);
                                        item.setSubmitContent(content);
                                    }
                                });

                                mWheelSelectDate.showTimePickerView(tv_basis_content);
                            }
                        }
                    }
                });
            break;
            case 2:
                TextUtil.setContent(helper, R.id.tv_brief_title, item.getTitle());

                EditText et_brief_content = helper.getView(R.id.et_brief_content);
                // In style 2 the field stays visible and is only enabled or disabled, unlike style
                // 1, which swaps views.
                if (item.isEdit()){
                    et_brief_content.setEnabled(true);
                }else {
                    et_brief_content.setEnabled(false);
                }
                // Same watcher swap as style 1, keyed by this field's id, so edits in a recycled
                // brief field never reach the previous item.
                Object oldBriefWatcher = et_brief_content.getTag(R.id.et_brief_content);
                if (oldBriefWatcher instanceof TextWatcher){
                    et_brief_content.removeTextChangedListener((TextWatcher) oldBriefWatcher);
                }
                TextUtil.setContent(et_brief_content, item.getShowContent());
                final String briefHint = item.getHint();
                if (!TextUtils.isEmpty(briefHint)){
                    et_brief_content.setHint(briefHint);
                }

                TextWatcher briefWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        item.setShowContent(s.toString());
                        item.setSubmitContent(s.toString());
                    }
                };
                et_brief_content.addTextChangedListener(briefWatcher);
                et_brief_content.setTag(R.id.et_brief_content, briefWatcher);
                break;
        }
    }
}
