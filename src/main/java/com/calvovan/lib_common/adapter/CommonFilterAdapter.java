/*
 * Binds filter rows of view type 1 to a title, a content text and an optional hint, and turns a
 * tap on the row into a selection. A tap on an item whose type is 1 opens one of two pickers kept
 * in fields and shared by all rows: the custom picker when selectType is "custom", otherwise the
 * date picker. The chosen value is written back into the tapped FilterShowBean as both show and
 * submit content, so the caller reads the filter results from the same list it passed in.
 */
package com.calvovan.lib_common.adapter;

import android.text.TextUtils;
import android.view.View;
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

import java.util.List;

public class CommonFilterAdapter extends BaseMultiItemQuickAdapter<FilterShowBean, BaseViewHolder> {

    /**
     * Created on the first "custom" tap and reused for every later tap on any row.
     */
    private WheelSelectCustom mWheelSelectCustom;
    /**
     * Created on the first tap of a non-custom item, so its format comes from that first item and
     * later items reuse it.
     */
    private WheelSelectDate mWheelSelectDate;

    public CommonFilterAdapter(List<FilterShowBean> data) {
        super(data);

        addItemType(1, R.layout.lib_base_layout_select_edit_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, final FilterShowBean item) {
        // Only type 1 has a layout registered, so rows of any other type are left unbound.
        if (helper.getItemViewType() == 1){
            helper.setText(R.id.commission_basis_title, item.getTitle());

            final TextView tv_basis_content = helper.getView(R.id.tv_basis_content);
            tv_basis_content.setText(item.getShowContent());
            final String hint = item.getHint();
            // A null or empty hint leaves whatever hint the layout already has.
            if (!TextUtils.isEmpty(hint)){
                tv_basis_content.setHint(hint);
            }

            helper.setOnClickListener(R.id.parent, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (item.getItemType() == 1){//下拉选择框
                        String selectType = item.getSelectType();
                        if ("custom".equals(selectType)){//选择自定数据列表
                            final List<FilterShowBean> filterShowList = (List<FilterShowBean>) item.getCustomData();

                            if (mWheelSelectCustom == null){
                                //自定义选择数据
                                mWheelSelectCustom = new WheelSelectCustom(mContext, 0);
                            }
                            // The listener is replaced on each tap so the shared picker writes
                            // into the row just tapped, not the one that created it.
                            mWheelSelectCustom.setWheelSelectCustomListenner(new WheelSelectCustomTimePickerInterface() {
                                @Override
                                public void select(String type, int index, int startNotSetByPosition, int endNotSetByPosition) {
                                    // The picker is shown with type "1" below, so that is the only
                                    // case handled; a callback with any other type changes
                                    // nothing.
                                    switch (type){
                                        case "1"://方式
                                            if (CommonUtils.isListNotNull(filterShowList)){
                                                // The index picks the entry from the same list given
                                                // to the picker; its show and submit content are
                                                // copied into the tapped item and the row text is
                                                // updated at once.
                                                FilterShowBean bean = filterShowList.get(index);
                                                String content = bean.getShowContent();
                                                String submitContent = bean.getSubmitContent();

                                                item.setShowContent(content);
                                                item.setSubmitContent(submitContent);
                                                helper.setText(R.id.tv_basis_content, content);
                                            }
                                            break;
                                    }
                                }
                            });

                            mWheelSelectCustom.setDataShowTimePickerView("1", 1, filterShowList, null, null);
                        } else {//时间选择器
                            String dateType = item.getDateType();
                            // With no dateType on the item, the format "yyyy-MM-dd HH:mm" is used.
                            if (TextUtils.isEmpty(dateType)){
                                dateType = "yyyy-MM-dd HH:mm";
                            }

                            if (mWheelSelectDate == null){
                                mWheelSelectDate = new WheelSelectDate(mContext, null, 0, dateType);
                            }

                            mWheelSelectDate.setWheelSelectCustomListenner(new WheelSelectDateTimePickerInterface() {
                                @Override
                                public void select(String content) {
                                    // Show and submit content both get the picked string
                                    // unchanged.
                                    item.setShowContent(content);
                                    item.setSubmitContent(content);
                                }
                            });

                            mWheelSelectDate.showTimePickerView(tv_basis_content);
                        }
                    }
                }
            });
        }
    }
}
