/*
 * Shows a month's attendance summary. initView fixes the month to the current year-month, initData
 * asks the presenter for it, and setStatistics turns the answer into a list of items for the
 * adapter. Each item has a headline total and a child list: attendance days, overtime and travel,
 * then leave. Which of these appear depends on the build flavor and a setting read from
 * AllSchoolSetUtils, and totals pass through getString to drop a zero fractional part. The
 * type-statistics callback only forwards its data to the listener passed with it.
 */
package com.calvovan.yunpingtai.activity.leave_management.statistics;

import android.icu.math.BigDecimal;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.wellebex.lib_base_tools.AllSchoolSetUtils;
import com.wellebex.lib_base_tools.LogUtil;
import com.wellebex.lib_base_tools.StatusBarUtil;
import com.wellebex.lib_base_tools.Utils;
import com.calvovan.lib_common.base.BaseMVPActivity;
import com.calvovan.yunpingtai.R;
import com.calvovan.yunpingtai.adapter.approval.LeaveStatisticsAdapter;
import com.calvovan.yunpingtai.adapter.attendance.LeaveTypeItemAdapter;
import com.calvovan.yunpingtai.bean.leave.LeaveStatisticsAllBean;
import com.calvovan.yunpingtai.bean.leave.LeaveStatisticsItemBean;
import com.calvovan.yunpingtai.bean.leave.LeaveTypeStatisticsBean;
import com.calvovan.yunpingtai.utils.CommonUtils;
import com.calvovan.yunpingtai.utils.DateUtil;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

public class LeaveStatisticsActivity extends BaseMVPActivity<LeaveStatistics.presenter> implements LeaveStatistics.view, LeaveTypeStatistics.view {

    @BindView(com.lorverel.tim.R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(com.lorverel.tim.R.id.toolbar_right_tv)
    TextView toolbarRightTv;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recycler)
    RecyclerView recycler;

    //私有成员变量
    private List mData;
    private LeaveStatisticsAdapter mAdapter;
    private String mDate;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_leave_statistics;
    }

    @Override
    protected void initView() {
        StatusBarUtil.setTransparentForWindow(this);
        StatusBarUtil.setPaddingTop(mContext, toolbar);
        // Must run before initRecycler, which hands mDate to the adapter; initData later requests
        // the same month.
        mDate = DateUtil.currentDate("yyyy-MM");
        initToolbar();
        initRecycler();
    }

    @Override
    protected void initData() {
        Log.i("hhhh","uuuuuuuuuuuuuuuu  ");
        mPresenter.getStatistics(mDate);
    }


    private void initToolbar() {
        toolbarTitle.setText("统计");
        toolbar.setNavigationOnClickListener(view -> finish());
    }

    private void initRecycler() {
        mData = new ArrayList();
        // The adapter starts with no data; setStatistics later supplies mData through setNewData.
        mAdapter = new LeaveStatisticsAdapter(null,mDate);
        recycler.setLayoutManager(new GridLayoutManager(mContext, 1));
        recycler.setAdapter(mAdapter);
    }


    @Override
    protected LeaveStatistics.presenter initPresenter() {
        return new LeaveStatisticsPresenter(this);
    }

    @Override
    public void showProgress() {
        showWaitingDialog();
    }


    @Override
    public void hideProgress() {
        hideWaitingDialog();
    }

    @Override
    public void showToast(String msg) {
        Utils.getUtils().showToast(msg);
    }

    @Override
    public void setStatistics(LeaveStatisticsAllBean bean) {
        // Cleared first so a repeated answer rebuilds the list instead of adding to it.
        mData.clear();
        List<LeaveStatisticsItemBean> skyNumBeanList = new ArrayList<>();
        List<LeaveStatisticsAllBean.SkyNumBean> skyNum = bean.getSkyNum();
        if (CommonUtils.isListNotNull(skyNum)){
            for (LeaveStatisticsAllBean.SkyNumBean numBean : skyNum) {
                // Each attendance entry becomes a child that holds only its time.
                LeaveStatisticsItemBean skyBean = new LeaveStatisticsItemBean(numBean.getTime());
                skyNumBeanList.add(skyBean);
            }
        }

        Log.i("hhhh","rrrrrrrrrrrrrrrrrrrrrrrrrrrrrrr  ");
        String skyNumTotal = getString(bean.getSkyNumTotal());//出勤天数
        // Attendance days are added as item type 2, with their children shown, for every build
        // flavor but one. In that flavor the list starts with the next section.
        if (!"arongqizhiye".equals(Utils.getUtils().getBuildConfigValue("FLAVOR"))){
            LeaveStatisticsItemBean item = new LeaveStatisticsItemBean("出勤天数", skyNumTotal + "天");
            item.setList(skyNumBeanList);
            item.setShow(true);
            item.setItemType(2);
            mData.add(item);
        }


        //加班和出差统计
        if(AllSchoolSetUtils.getCheckOtherStatic()) {
            //加班统计
            List<LeaveStatisticsItemBean> overTimeList = new ArrayList<>();
            // Overtime and travel are built only when the other-statistics setting is on;
            // otherwise the list holds at most attendance and leave.
            List<LeaveStatisticsAllBean.OverTimeTotalListBean> overTimeTotalList = bean.getOverTimeTotalList();
            if (CommonUtils.isListNotNull(overTimeTotalList)) {
                for (LeaveStatisticsAllBean.OverTimeTotalListBean overTimeBean : overTimeTotalList) {
                    // Each overtime child is one multi-line text: duration in hours, start, end
                    // and reason, each written as label, full-width colon and value. The reason
                    // falls back to the cause field when it is empty.
                    String signMsg = getShowContent("加班时长", overTimeBean.getDuration() + "小时");
                    signMsg = signMsg + getShowContent("\n开始时间", overTimeBean.getStartTime());
                    signMsg = signMsg + getShowContent("\n结束时间", overTimeBean.getEndTime());
                    if (!TextUtils.isEmpty(overTimeBean.getReason())) {
                        signMsg = signMsg + getShowContent("\n加班原因", overTimeBean.getReason());
                    } else {
                        signMsg = signMsg + getShowContent("\n加班原因", overTimeBean.getCause());
                    }
                    // A null or empty URL becomes an empty string, so the child never holds null.
                    LeaveStatisticsItemBean overTimeBeans = new LeaveStatisticsItemBean(false, signMsg, TextUtils.isEmpty(overTimeBean.getUrl()) ? "" : overTimeBean.getUrl());
                    overTimeList.add(overTimeBeans);
                }
            }

            // Overtime is always shown in hours, unlike travel and leave, whose unit follows the
            // attendance-unit setting.
            String overTimeTotal = getString(bean.getOverTimeTotal());//加班时长
            LeaveStatisticsItemBean overTime = new LeaveStatisticsItemBean("加班", overTimeTotal + "小时");
            overTime.setList(overTimeList);
            overTime.setItemType(1);
            mData.add(overTime);

            //出差统计
            List<LeaveStatisticsItemBean> travelList = new ArrayList<>();
            List<LeaveStatisticsAllBean.TravelTotalListBean> travelTotalList = bean.getTravelTotalList();
            if (CommonUtils.isListNotNull(travelTotalList)) {
                for (LeaveStatisticsAllBean.TravelTotalListBean travelBean : travelTotalList) {
                    String signMsg = getShowContent("出差地点", travelBean.getCausePlace());
                    signMsg = signMsg + getShowContent("\n开始时间", travelBean.getStartTime());
                    signMsg = signMsg + getShowContent("\n结束时间", travelBean.getEndTime());
                    // The travel-duration line is left out when the record has none.
                    if (!TextUtils.isEmpty(travelBean.getTravelDays())) {
                        signMsg = signMsg + getShowContent("\n出差时长", travelBean.getTravelDays());
                    }
                    LeaveStatisticsItemBean travelBeans = new LeaveStatisticsItemBean(false, signMsg, TextUtils.isEmpty(travelBean.getUrl()) ? "" : travelBean.getUrl());
                    travelList.add(travelBeans);
                }
            }
            String travelTotal = getString(bean.getTravelTotal());//出差时长
            // Day when the attendance-unit setting is on, otherwise hour; the same rule sets the
            // leave unit below.
            String travelUnit = AllSchoolSetUtils.getJavaStaffAttendanceUnit() ? "天" : "小时";
            // Travel is dropped for the same flavor that drops attendance, though its children are
            // still built above.
            if (!"arongqizhiye".equals(Utils.getUtils().getBuildConfigValue("FLAVOR"))) {
                LeaveStatisticsItemBean travel = new LeaveStatisticsItemBean("出差", travelTotal + travelUnit);
                travel.setList(travelList);
                travel.setItemType(1);
                mData.add(travel);
            }
        }


        //请假统计
        List<LeaveStatisticsItemBean> leaveTypeList = new ArrayList<>();
        List<LeaveStatisticsAllBean.LeaveTotalBean> leaveTotal = bean.getLeaveTotal();
        if (CommonUtils.isListNotNull(leaveTotal)) {
            for (LeaveStatisticsAllBean.LeaveTotalBean leaveBean : leaveTotal) {
                // Leave children carry type name, duration, leave type id and URL. The leave
                // section is added for every flavor and setting.
                LeaveStatisticsItemBean leaveBeans = new LeaveStatisticsItemBean(leaveBean.getTypeName(), leaveBean.getDuration(),
                        leaveBean.getLeaveTypeId(),TextUtils.isEmpty(leaveBean.getUrl())?"":leaveBean.getUrl());
                leaveTypeList.add(leaveBeans);
            }
        }
        String leaveTotalHour = getString(bean.getLeaveTotalHour());//请假总时长
        String unit = AllSchoolSetUtils.getJavaStaffAttendanceUnit() ? "天" : "小时";
        LeaveStatisticsItemBean leave = new LeaveStatisticsItemBean("请假", leaveTotalHour + unit);
        leave.setList(leaveTypeList);
        // Item types used here are 2 for attendance, 1 for overtime and travel, and 3 for leave;
        // the adapter decides how each is drawn.
        leave.setItemType(3);
        mData.add(leave);

        LogUtil.e(bean.toString());
        mAdapter.setNewData(mData);
    }

    private String getShowContent(String title, String content) {
        return title+"："+content;
    }

    /**
     * Normalizes a numeric string for display, and null or empty gives 0. On API 24 and up, a
     * value with no fractional part is cut to an integer: 8.00 gives 8, while 7.5 makes
     * toBigIntegerExact throw and stays 7.5. Below API 24 the string is returned unchanged. The
     * parse happens before the try, so on API 24 and up the string must be a valid decimal.
     */
    private String getString(String str) {
        String number = "0";
        if (TextUtils.isEmpty(str)) {
            return number;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            BigDecimal bigDecimal = new BigDecimal(str);
            try {
                BigInteger bigInteger = bigDecimal.toBigIntegerExact();
                number = bigInteger.toString();
            } catch (Throwable t) {
                number = str;
            }
            LogUtil.e(number);
            return number;
        }

        return str;
    }



    /**
     * Passes the fetched type statistics straight to the listener that asked for them; with a null
     * listener they are dropped.
     */
    @Override
    public void setTypeStatistics(List<LeaveTypeStatisticsBean> stats, LeaveTypeItemAdapter.OnLeaveTypeRequestListener listener) {
        if (listener!=null){
            listener.onRequest(stats);
        }
    }


}
