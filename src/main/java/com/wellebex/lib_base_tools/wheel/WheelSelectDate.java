/*
 * Wraps an Android-PickerView time picker whose visible columns and output text both follow a date
 * format string. A constructor maps the format to year, month, day, hour, minute and second column
 * flags and sets the initial date; the second constructor also sets a selectable range. Both wire
 * the finish and cancel buttons. showTimePickerView records a target view and an optional type,
 * hides the keyboard and shows the picker. On confirmation, the selected Date is formatted with
 * the same string, written into the target view and passed to whichever of the two listeners are
 * set.
 */
package com.wellebex.lib_base_tools.wheel;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.wellebex.lib_base_tools.CommonUtils;
import com.wellebex.lib_base_tools.R;
import com.wellebex.lib_base_tools.base_interface.WheelSelectDateTimePickerInterface;
import com.wellebex.lib_base_tools.base_interface.WheelSelectDateTimePickerInterface2;

import java.util.Calendar;
import java.util.Date;

//时间选择器
public class WheelSelectDate {
    private Context mContext;
    private TimePickerView pvCustomTime;
    /**
     * Target view from the latest showTimePickerView call. A TextView receives the formatted time;
     * other views get nothing, but the listeners still fire.
     */
    private View mShowView;
    /**
     * Passed to the second listener. Only the two-argument showTimePickerView sets it, so after a
     * one-argument call it keeps its previous value, which is null at first.
     */
    private String type;
    private WheelSelectDateTimePickerInterface mWheelSelectDateTimePickerInterface;
    private WheelSelectDateTimePickerInterface2 mWheelSelectDateTimePickerInterface2;

    /**
     * dateFormat must be non-null, because a switch on a null String throws NullPointerException.
     * A null selectDate starts the wheels at the current time. A layoutRes of 0 or less uses
     * lib_base_pickerview_custom_lunar, and any layout must contain tv_finish and tv_cancel.
     */
    public WheelSelectDate(Context context, Calendar selectDate, int layoutRes, String dateFormat) {
        mContext = context;
        // The flags are year, month, day, hour, minute and second. Formats not listed, such as
        // "yyyy-MM-dd", keep this year-month-day default. For example, "HH:mm" shows only hour and
        // minute, and a pick yields text like "09:30".
        boolean[] types = new boolean[]{true, true, true, false, false, false};
        switch (dateFormat) {
            case "yyyy-MM":
                types = new boolean[]{true, true, false, false, false, false};
                break;
            case "yyyy":
                types = new boolean[]{true, false, false, false, false, false};
                break;
            case "HH:mm":
                types = new boolean[]{false, false, false, true, true, false};
                break;
            case "yyyy-MM-dd HH:mm:ss":
                types = new boolean[]{true, true, true, true, true, true};
                break;
            case "yyyy-MM-dd HH:mm":
                types = new boolean[]{true, true, true, true, true, false};
                break;
            case "yyyy-MM-dd HH":
                types = new boolean[]{true, true, true, true, false, false};
                break;
            default:
        }
        Calendar startDate = Calendar.getInstance();

        // A caller-supplied selectDate is passed as is to setDate.
        Calendar selectedDate = selectDate == null ? startDate : selectDate;

        pvCustomTime = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // The result text uses the same dateFormat that chose the columns. Both listeners
                // fire independently, so setting both delivers the value twice.
                String mTime = CommonUtils.formatTime(date, dateFormat);
                if (mShowView != null) {
                    if (mShowView instanceof TextView) {
                        ((TextView) mShowView).setText(mTime);
                    } else if (mShowView instanceof EditText) {
                        ((EditText) mShowView).setText(mTime);
                    }
                }
                if (mWheelSelectDateTimePickerInterface != null) {
                    mWheelSelectDateTimePickerInterface.select(mTime);
                }
                if (mWheelSelectDateTimePickerInterface2 != null) {
                    mWheelSelectDateTimePickerInterface2.select(type, mTime, date);
                }
            }
        })
                .setDate(selectedDate)
                .setLayoutRes(layoutRes <= 0 ? R.layout.lib_base_pickerview_custom_lunar : layoutRes, new CustomListener() {

                    @Override
                    public void customLayout(View v) {
                        final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                        final TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);
                        // returnData reads the wheels and triggers onTimeSelect above; dismiss
                        // follows, so the picker closes only after the value is delivered.
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                //返回数据
                                pvCustomTime.returnData();
                                pvCustomTime.dismiss();
                            }
                        });

                        // Cancel only closes the picker; no listener is called and the target view
                        // is unchanged.
                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                pvCustomTime.dismiss();
                            }
                        });

                    }
                })
                .setType(types)
                .isCenterLabel(false)
                .setDividerColor(Color.parseColor("#E2E2E4"))
                .setTextColorCenter(Color.parseColor("#375de0"))
                .build();
    }

    /**
     * Same as the other constructor, plus a selectable range, with the same formats listed.
     * startCalendar is only the default selection; the range comes from
     * startDate and endDate.
     */
    public WheelSelectDate(Context context, Calendar selectDate, int layoutRes, String dateFormat, Calendar startDate, Calendar endDate) {
        mContext = context;
        boolean[] types = new boolean[]{true, true, true, false, false, false};
        switch (dateFormat) {
            case "yyyy-MM":
                types = new boolean[]{true, true, false, false, false, false};
                break;
            case "yyyy":
                types = new boolean[]{true, false, false, false, false, false};
                break;
            case "HH:mm":
                types = new boolean[]{false, false, false, true, true, false};
                break;
            case "yyyy-MM-dd HH:mm:ss":
                types = new boolean[]{true, true, true, true, true, true};
                break;
            case "yyyy-MM-dd HH:mm":
                types = new boolean[]{true, true, true, true, true, false};
                break;
            case "yyyy-MM-dd HH":
                types = new boolean[]{true, true, true, true, false, false};
                break;
            default:
        }
        // This is the current time, used only when selectDate is null. It is a separate object
        // from the startDate parameter that begins the range.
        Calendar startCalendar = Calendar.getInstance();

        Calendar selectedDate = selectDate == null ? startCalendar : selectDate;

        // The select callback and button wiring match the first constructor; only the range call
        // is added.
        pvCustomTime = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                String mTime = CommonUtils.formatTime(date, dateFormat);
                if (mShowView != null) {
                    if (mShowView instanceof TextView) {
                        ((TextView) mShowView).setText(mTime);
                    } else if (mShowView instanceof EditText) {
                        ((EditText) mShowView).setText(mTime);
                    }
                }
                if (mWheelSelectDateTimePickerInterface != null) {
                    mWheelSelectDateTimePickerInterface.select(mTime);
                }
                if (mWheelSelectDateTimePickerInterface2 != null) {
                    mWheelSelectDateTimePickerInterface2.select(type, mTime, date);
                }
            }
        })
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setDate(selectedDate)
                .setLayoutRes(layoutRes <= 0 ? R.layout.lib_base_pickerview_custom_lunar : layoutRes, new CustomListener() {

                    @Override
                    public void customLayout(View v) {
                        final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                        final TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                //返回数据
                                pvCustomTime.returnData();
                                pvCustomTime.dismiss();
                            }
                        });

                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                pvCustomTime.dismiss();
                            }
                        });

                    }
                })
                .setType(types)
                .isCenterLabel(false)
                .setDividerColor(Color.parseColor("#E2E2E4"))
                .setTextColorCenter(Color.parseColor("#375de0"))
                .build();
    }

    /**
     * Replaces any earlier string-only listener and returns this for chaining.
     */
    public WheelSelectDate setWheelSelectCustomListenner(WheelSelectDateTimePickerInterface listennr) {
        mWheelSelectDateTimePickerInterface = listennr;
        return this;
    }

    /**
     * This listener also receives the stored type and the raw Date, so one listener can serve
     * pickers opened with different types.
     */
    public WheelSelectDate setWheelSelectCustomListenner2(WheelSelectDateTimePickerInterface2 listennr) {
        mWheelSelectDateTimePickerInterface2 = listennr;
        return this;
    }

    /**
     * Does not change type, so the second listener sees whatever type was last set. mContext must
     * be an Activity for the keyboard call.
     */
    public void showTimePickerView(View view) {
        mShowView = view;
        if (pvCustomTime != null) {
            CommonUtils.hideSoftKeyboard((Activity) mContext);
            pvCustomTime.show();
        }
    }

    /**
     * Stores the view and type before showing, so the callback for this selection reports them.
     * Both persist until the next show call.
     */
    public void showTimePickerView(String type, View view) {
        mShowView = view;
        this.type = type;
        if (pvCustomTime != null) {
            CommonUtils.hideSoftKeyboard((Activity) mContext);
            pvCustomTime.show();
        }
    }

    public void dissmissTimePickerView() {
        // Only hides the picker; the target view and type remain for the next show.
        if (pvCustomTime != null) {
            pvCustomTime.dismiss();
        }
    }
}
