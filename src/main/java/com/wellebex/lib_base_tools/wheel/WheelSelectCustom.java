/*
 * Wraps an Android-PickerView options picker that shows one to three linked wheels of caller data
 * and reports the chosen indices. A constructor builds the picker with a custom layout whose
 * finish button calls returnData, which makes the picker fire its select listener. That listener
 * forwards the type stored at show time, plus the three indices, to the registered
 * WheelSelectCustomTimePickerInterface. Callers register listeners, then call
 * setDataShowTimePickerView to load the lists and show the picker, or setData or the
 * three-argument overload to load without showing. The search constructor also wires an EditText
 * whose search action passes its text to a WheelSelectSearchListener.
 */
package com.wellebex.lib_base_tools.wheel;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.wellebex.lib_base_tools.CommonUtils;
import com.wellebex.lib_base_tools.LogUtil;
import com.wellebex.lib_base_tools.R;
import com.wellebex.lib_base_tools.Utils;
import com.wellebex.lib_base_tools.base_interface.WheelSelectCustomTimePickerInterface;
import com.wellebex.lib_base_tools.base_interface.WheelSelectSearchListener;

import java.util.List;

/**
 * 自定义滚轮选择，支持一级联动、二级联动、三级联动、自定义数据
 */
public class WheelSelectCustom {
    /**
     * Built once in either constructor and never reassigned, so every method below acts on that
     * one picker.
     */
    private OptionsPickerView mOptionsPickerView;
    /**
     * Receives (mType, options1, options2, options3) when the finish button confirms a selection;
     * while it is null, selections are dropped.
     */
    private WheelSelectCustomTimePickerInterface mWheelSelectCustomTimePickerInterface;
    private WheelSelectSearchListener mWheelSelectSearchListener;
    /**
     * 滚轮个数
     * 1：单个滚轮
     * 2：双滚轮(一级联动)
     * 3：三滚轮(二级联动)
     * 其他：更多滚轮(暂不支持)
     */
    private int mCustomWheelNum = 1;
    /**
     * 滚轮选择时回调的type
     */
    private String mType = "";
    /**
     * Cast to Activity to hide the soft keyboard, so it must be an Activity or those calls throw
     * ClassCastException.
     */
    private Context mContext;
    /**
     * 第一级数据
     */
    private List<Object> mList1;
    /**
     * 第二级数据
     */
    private List<List<Object>> mList2;
    /**
     * 第三级数据
     */
    private List<List<List<Object>>> mList3;
    /**
     * Set only by the search constructor and stays null with the plain one, which is why
     * setDataShowTimePickerView checks it before clearing.
     */
    private EditText mEtSearch;

    /**
     * The layout must contain TextViews with ids tv_finish and tv_cancel, or the click wiring
     * throws NullPointerException. A layoutRes of 0 or less selects
     * lib_base_layout_pickerview_custom_options. Tapping outside the picker cancels it.
     */
    public WheelSelectCustom(Context context, int layoutRes) {
        mContext = context;
        mOptionsPickerView = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                if (mWheelSelectCustomTimePickerInterface != null) {
                    mWheelSelectCustomTimePickerInterface.select(mType, options1, options2, options3);
                }
            }
        })
                .setLayoutRes(layoutRes <= 0 ? R.layout.lib_base_layout_pickerview_custom_options : layoutRes, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                        final TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);
                        // returnData must run before dismiss, because it reads the wheel positions
                        // and triggers onOptionsSelect above, which forwards them with mType.
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                //返回数据
                                mOptionsPickerView.returnData();
                                mOptionsPickerView.dismiss();
                            }
                        });

                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                mOptionsPickerView.dismiss();
                            }
                        });
                    }
                })
                .isDialog(false)
                .setOutSideCancelable(true)
                .setTextColorCenter(Color.parseColor("#375de0"))
                .build();
    }

    /**
     * Like the first constructor, except that outside taps do not cancel and both buttons also
     * hide the soft keyboard. The layout must additionally contain an EditText with id
     * et_title_search, which is hidden when isSearch is false.
     */
    public WheelSelectCustom(Context context, int layoutRes, boolean isSearch) {
        mContext = context;
        mOptionsPickerView = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                if (mWheelSelectCustomTimePickerInterface != null) {
                    mWheelSelectCustomTimePickerInterface.select(mType, options1, options2, options3);
                }
            }
        })
                .setLayoutRes(layoutRes <= 0 ? R.layout.lib_base_layout_pickerview_custom_options : layoutRes, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                        final TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);
                        mEtSearch = (EditText) v.findViewById(R.id.et_title_search);
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                //返回数据
                                mOptionsPickerView.returnData();
                                mOptionsPickerView.dismiss();
                                CommonUtils.hideSoftKeyboard((Activity) mContext);
                            }
                        });

                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                mOptionsPickerView.dismiss();
                                CommonUtils.hideSoftKeyboard((Activity) mContext);
                            }
                        });
                        if (!isSearch) {
                            mEtSearch.setVisibility(View.GONE);
                        } else {
                            mEtSearch.setVisibility(View.VISIBLE);
                            // Only the IME search action is consumed by returning true; other
                            // actions return false so the EditText keeps its default handling. The
                            // raw text, which may be empty, goes to the search listener.
                            mEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                                @Override
                                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                                        CommonUtils.hideSoftKeyboard((Activity) mContext);
                                        String key = v.getText().toString();
                                        if (mWheelSelectSearchListener != null) {
                                            mWheelSelectSearchListener.onSearch(key);
                                        }
                                        return true;
                                    }
                                    return false;
                                }
                            });
                        }

                    }
                })
                .isDialog(false)
                .setOutSideCancelable(false)
                .setTextColorCenter(Color.parseColor("#375de0"))
                .build();
    }

    /**
     * Only one selection listener is kept; a later call replaces the earlier one.
     */
    public WheelSelectCustom setWheelSelectCustomListenner(WheelSelectCustomTimePickerInterface listennr) {
        mWheelSelectCustomTimePickerInterface = listennr;
        return this;
    }

    public WheelSelectCustom setWheelSelectSearchListener(WheelSelectSearchListener wheelSelectSearchListener) {
        mWheelSelectSearchListener = wheelSelectSearchListener;
        return this;
    }

    /**
     * 显示滚轮选择控件
     * @param type 用于返回时，区分是哪个滚轮
     * @param customWheelNum 滚轮个数，目前只支持1、2、3个滚轮
     * @param list1 第一级数据
     * @param list2 第二级数据
     * @param list3 第三级数据
     */
    public void setDataShowTimePickerView(String type, int customWheelNum, List list1, List<List<Object>> list2, List<List<List<Object>>> list3) {
        // Does nothing when the picker is null. The type, wheel count and lists are stored before
        // the empty check, so mType is updated even when nothing is shown.
        LogUtil.e("=============1");
        if (mOptionsPickerView != null) {
            this.mType = type;
            this.mCustomWheelNum = customWheelNum;
            this.mList1 = list1;
            this.mList2 = list2;
            this.mList3 = list3;
            if (CommonUtils.isListNotNull(list1)) {
                LogUtil.e("=============3");
                // Clears any earlier search text each time the picker is reopened.
                if (mEtSearch != null) {
                    mEtSearch.setText("");
                }
                if (mOptionsPickerView != null) {
                    // The wheel count picks the setPicker overload. With 2, list1 and list2 are
                    // passed, where list2.get(i) holds the second-wheel items for list1 item i.
                    // With 3, list3.get(i).get(j) is added for the third wheel. Any other count,
                    // for example 5, falls back to a single wheel.
                    switch (mCustomWheelNum) {
                        case 1:
                            mOptionsPickerView.setPicker(mList1);
                            break;
                        case 2:
                            mOptionsPickerView.setPicker(mList1, mList2);
                            break;
                        case 3:
                            mOptionsPickerView.setPicker(mList1, mList2, mList3);
                            break;
                        default:
                            mOptionsPickerView.setPicker(mList1);
                            break;
                    }
                }
                // Hides the keyboard before showing so it does not cover the picker.
                CommonUtils.hideSoftKeyboard((Activity) mContext);
                mOptionsPickerView.show();
                LogUtil.e("=============2");
            } else {
                // When list1 fails CommonUtils.isListNotNull, a toast is shown instead of the
                // picker.
                Utils.getUtils().showToast("暂无数据");
            }
        }
    }

    /**
     * Loads only the first-level list and does not show the picker. customWheelNum is stored but
     * is not used to choose the wheels here.
     */
    public void setDataShowTimePickerView(String type, int customWheelNum, List list1) {
        if (mOptionsPickerView != null) {
            this.mType = type;
            this.mCustomWheelNum = customWheelNum;
            this.mList1 = list1;
            if (CommonUtils.isListNotNull(list1)) {
                if (mOptionsPickerView != null) {
                    mOptionsPickerView.setPicker(mList1);
                }
            } else {
                Utils.getUtils().showToast("暂无数据");
            }
        }
    }

    /**
     * 为此滚轮布局赋值
     * @param list1 第一级数据
     */
    public void setData(List list1) {
        // setPicker runs before the check, so a list that fails isListNotNull is still loaded into
        // the wheel and the toast is shown as well.
        if (mOptionsPickerView != null) {
            this.mList1 = list1;
            mOptionsPickerView.setPicker(mList1);
            if (!CommonUtils.isListNotNull(list1)) {
                Utils.getUtils().showToast("暂无数据");
            }
        }
    }

    /**
     * 设置当前选择位置
     * @param pos 位置
     */
    public WheelSelectCustom setOptions(int pos) {
        // Selects index pos on the first wheel and returns this for chaining.
        mOptionsPickerView.setSelectOptions(pos);
        return this;
    }

    //关闭滚轮选择控件
    public void dissmissTimePickerView() {
        // Only hides the picker; the stored lists and mType are kept for the next show.
        if (mOptionsPickerView != null) {
            mOptionsPickerView.dismiss();
        }
    }
}
