/*
 * Renders one approval record per row for the four record types "0" to "3" marked in the inline
 * comments. convert builds key/value rows in this order: start time, end time, an optional
 * cancellation flag, then one type-specific row. It hands them to a nested list adapter, except
 * for business travel, which shows the record's own trip list. The constructor's type value stays
 * fixed for the adapter's life, picks the status-label style and the avatar source, and is
 * forwarded to every detail screen a row opens. For a given record type, both the whole row and
 * the nested list's items open the same detail screen.
 */
package com.calvovan.yunpingtai.adapter.approval;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.wellebex.lib_base_tools.AllSchoolSetUtils;
import com.wellebex.lib_base_tools.CommonUtils;
import com.wellebex.lib_base_tools.Constants;
import com.wellebex.lib_base_tools.LogUtil;
import com.wellebex.lib_base_tools.TextViewUtil;
import com.wellebex.lib_base_tools.Utils;
import com.calvovan.lib_common.bean.CustomkeyValueBean;
import com.calvovan.yunpingtai.R;
import com.calvovan.yunpingtai.adapter.personnel.PersonnelContentAdapter;
import com.calvovan.yunpingtai.bean.leave.BusinessTravelBean;
import com.calvovan.yunpingtai.bean.leave.CommonRecordsBean;

import java.util.ArrayList;
import java.util.List;

public class ApprovalListFragmentAdapter extends BaseQuickAdapter<CommonRecordsBean, BaseViewHolder> {
    /**
     * Set once in the constructor. Values 0, 1 and 2 each get their own status and avatar handling
     * below. Any other value skips that block but is still sent as the "type" extra.
     */
    private int mType;
    public ApprovalListFragmentAdapter(int layoutResId, List<CommonRecordsBean> data, int type) {
        super(layoutResId, data);
        mType = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, CommonRecordsBean item) {
        ImageView imageView = helper.getView(R.id.iv_head);
        helper.setText(R.id.tv_title_time, item.getCreateTime());
        TextView approvalView = helper.getView(R.id.tv_approval);
        LinearLayout parent = helper.getView(R.id.ll_parent);
        // Rows appear in the order they are added: start time, end time, the optional cancellation
        // flag, and last the type-specific row held in bean1.
        List<CustomkeyValueBean> list = new ArrayList<>();
        // bean1 gets its key and value inside the type switch; for business travel ("2") it is
        // never added to the list.
        CustomkeyValueBean bean1 = new CustomkeyValueBean();


        CustomkeyValueBean bean2 = new CustomkeyValueBean();
        bean2.setKey("开始时间：");
        bean2.setValue(item.getStartTime());
        list.add(bean2);

        CustomkeyValueBean bean3 = new CustomkeyValueBean();
        bean3.setKey("结束时间：");
        bean3.setValue(item.getEndTime());
        list.add(bean3);
        // The cancellation row appears only when the record carries a non-empty flag and
        // AllSchoolSetUtils.getLeaveOrBack() is true; both must hold.
        if (!TextUtils.isEmpty(item.getIsLeaveBack()) && AllSchoolSetUtils.getLeaveOrBack()) {
            CustomkeyValueBean bean4 = new CustomkeyValueBean();
            bean4.setKey("是否销假：");
            bean4.setValue(item.getIsLeaveBack());
            list.add(bean4);
        }
        RecyclerView mRecycler = helper.getView(R.id.recycler);
        mRecycler.setLayoutManager(new GridLayoutManager(mContext, 1));
        // A String switch needs a non-null type. Codes outside "0" to "3" leave the nested list
        // without an adapter and with no title set.
        switch (item.getType()){
            case "0": //请假
                helper.setText(R.id.tv_title_name, item.getTeacherName() + "提交的请假");
                // bean1 is appended to this same list object after the adapter is constructed, so
                // the list already holds it when setAdapter runs.
                PersonnelContentAdapter adapter = new PersonnelContentAdapter(R.layout.layout_conference_apply_adapter_item, list);
                bean1.setKey("请假类型：");
                bean1.setValue(item.getName());
                list.add(bean1);
                mRecycler.setAdapter(adapter);
                adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Leave details open through an ARouter path with isLeave 1;
                        // SellingListAdapter opens the same path with isLeave 2.
                        ARouter.getInstance().build("/lib_base_personal_administration/leave_management/LeaveDetailActivity")
                                .withString("mId", item.getId())
                                .withString("taskInstId", item.getTaskInstId())
                                .withInt("type", mType)
                                .withInt("isLeave", 1)
                                .navigation();
                    }
                });
                break;
            case "1": // 加班
                helper.setText(R.id.tv_title_name, item.getTeacherName() + "提交的加班");
                PersonnelContentAdapter overtimeAdapter = new PersonnelContentAdapter(R.layout.layout_conference_apply_adapter_item, list);
                bean1.setKey("加班时长：");
                bean1.setValue(item.getDuration());
                list.add(bean1);
                mRecycler.setAdapter(overtimeAdapter);
                overtimeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Overtime details open by explicit class name, not by route, and carry
                        // the same id, task instance id and type extras.
                        Intent intent = new Intent().setClassName(mContext, "com.calvovan.yunpingtai.activity.leave_management.overtime_detail.OvertimeDetailActivity");
                        intent.putExtra("mId", item.getId());
                        intent.putExtra("taskInstId", item.getTaskInstId());
                        intent.putExtra("type", mType);
                        mContext.startActivity(intent);
                    }
                });
                break;
            case "2": //出差
                helper.setText(R.id.tv_title_name, item.getTeacherName() + "提交的出差");
                List<BusinessTravelBean> mlist = item.getList();
                // The travel adapter gets the whole record and mType as well as the trip list, so
                // each trip row can draw on the parent record.
                ApprovalTravelTripItemAdapter approvalTravelTripItemAdapter = new ApprovalTravelTripItemAdapter(R.layout.layout_fragment_approval_travel_trip_item, mlist, item, mType);
                mRecycler.setAdapter(approvalTravelTripItemAdapter);
                approvalTravelTripItemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        Intent intent = new Intent().setClassName(mContext, "com.calvovan.yunpingtai.activity.leave_management.business_travel_detail.BusinessTravelDetailActivity");
                        intent.putExtra("mId", item.getId());
                        intent.putExtra("taskInstId", item.getTaskInstId());
                        intent.putExtra("type", mType);
                        mContext.startActivity(intent);
                    }
                });
                break;
            case "3": //销假
                helper.setText(R.id.tv_title_name, item.getTeacherName() + "提交的销假");
                PersonnelContentAdapter leaveBackContentAdapter = new PersonnelContentAdapter(R.layout.layout_conference_apply_adapter_item, list);
                // The key is the shared Constants title plus a full-width colon; the value reuses
                // getDuration, as the overtime case does.
                bean1.setKey(Constants.CANCLE_LEAVE_TITLE+"：");
                bean1.setValue(item.getDuration());
                list.add(bean1);
                mRecycler.setAdapter(leaveBackContentAdapter);
                leaveBackContentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        ARouter.getInstance().build("/lib_base_personal_administration/leave_management/LeaveBackDetailsActivity")
                                .withString("mId", item.getId())
                                .withString("taskInstId", item.getTaskInstId())
                                .withInt("type", mType)
                                .navigation();
                    }
                });
                break;

        }
        // The layout position is stored as a tag under the avatar's own view id and read straight
        // back. pos therefore equals the position written here, so the avatar checks below pass
        // unless the holder's position changes between the two reads.
        imageView.setTag(R.id.iv_head,helper.getLayoutPosition());
        int pos = 0;
        Object tag = imageView.getTag(R.id.iv_head);
        if (tag instanceof Integer) {
            pos = (int) tag;
        } else if (tag instanceof String) {
            // A String tag is parsed as a decimal int; a non-numeric string would throw
            // NumberFormatException.
            pos =  Integer.parseInt(String.valueOf(tag));
        }
        LogUtil.e("=========mType=="+mType+"=getType="+item.getType()+"=getStatus="+item.getStatus());
        // mType 0 and 2 share the setButton1 labels, and mType 1 uses setButton2. mType 1 and 2
        // hide the action bar. mType 2 loads the avatar through glideSelfCircleImage, without the
        // record's avatar URL.
        switch (mType){
            case 0:
                setButton1(item, approvalView);
                if(pos == helper.getLayoutPosition()){
                    CommonUtils.glideCircleImage(mContext, imageView, item.getAvatar());
                }
                break;
            case 1:
                setButton2(item, approvalView);
                if(pos == helper.getLayoutPosition()){
                    CommonUtils.glideCircleImage(mContext, imageView, item.getAvatar());
                }
                helper.getView(R.id.conference_apply_ll).setVisibility(View.GONE);
                break;
            case 2:
                setButton1(item, approvalView);
                if(pos == helper.getLayoutPosition()) {
                    CommonUtils.glideSelfCircleImage(mContext, imageView);
                }
                helper.getView(R.id.conference_apply_ll).setVisibility(View.GONE);
              break;
        }
        // Applies only in the build flavor named here, and only to leave records. It runs after
        // the mType switch so it can show the bar again after mType 2 hid it. Example: matching
        // flavor, type "0", status "0" and mType 2 give a visible bar labelled 撤销. Any other
        // status or mType only relabels the button and keeps the visibility set above.
        if("taiyuanjishixueyuan".equals(Utils.getUtils().getBuildConfigValue("FLAVOR")) && item.getType().equals("0") ) {
            if (item.getStatus().equals("0") && mType == 2){
                helper.getView(R.id.conference_apply_ll).setVisibility(View.VISIBLE);
                helper.setText(R.id.conference_apply_sell, "撤销");
            } else {
                helper.setText(R.id.conference_apply_sell, "开始审批");
            }
        }


        // Repeats the nested-list navigation, so a tap anywhere on the row opens the same detail
        // screen; a type outside "0" to "3" does nothing.
        parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (item.getType()){
                    case "0":
                        ARouter.getInstance().build("/lib_base_personal_administration/leave_management/LeaveDetailActivity")
                                .withString("mId", item.getId())
                                .withString("taskInstId", item.getTaskInstId())
                                .withInt("type", mType)
                                .withInt("isLeave", 1)
                                .navigation();
                        break;
                    case "1":
                        Intent intent = new Intent().setClassName(mContext, "com.calvovan.yunpingtai.activity.leave_management.overtime_detail.OvertimeDetailActivity");
                        intent.putExtra("mId", item.getId());
                        intent.putExtra("taskInstId", item.getTaskInstId());
                        intent.putExtra("type", mType);
                        mContext.startActivity(intent);
                        break;
                    case "2":
                        Intent mIntent = new Intent().setClassName(mContext, "com.calvovan.yunpingtai.activity.leave_management.business_travel_detail.BusinessTravelDetailActivity");
                        mIntent.putExtra("mId", item.getId());
                        mIntent.putExtra("taskInstId", item.getTaskInstId());
                        mIntent.putExtra("type", mType);
                        mContext.startActivity(mIntent);
                        break;
                    case "3":
                        ARouter.getInstance().build("/lib_base_personal_administration/leave_management/LeaveBackDetailsActivity")
                                .withString("mId", item.getId())
                                .withString("taskInstId", item.getTaskInstId())
                                .withInt("type", mType)
                                .navigation();
                        break;
                }
            }
        });

    }
    /**
     * Used for mType 0 and 2. It maps status "0" to "3" to a label and colour; any other status
     * leaves whatever text and colour the recycled view last had.
     */
    private void setButton1(CommonRecordsBean item,TextView textView) {
        switch (item.getStatus()){
            case "0":  //审批中
                textView.setText("审批进行中");
                textView.setTextColor(Color.parseColor("#0044A0"));
                break;
            case "1":  //通过
                textView.setText("审批通过");
                textView.setTextColor(Color.parseColor("#00920A"));
                break;
            case "2": //未通过
                textView.setText("审批未通过");
                textView.setTextColor(Color.parseColor("#E10000"));
                break;
            case "3": //撤销
                textView.setText("已撤销");
                textView.setTextColor(Color.parseColor("#E10000"));
                break;
        }
    }

    /**
     * Used for mType 1. Statuses "1" and "2" show a grey label with the verdict recoloured, and
     * "3" is plain grey. Any other status, including "0", falls to the blue pending label, so the
     * view is always written.
     */
    private void setButton2(CommonRecordsBean item,TextView textView) {
        switch (item.getStatus()){
            case "1": //通过
                textView.setText("已审批(审批同意)");
                textView.setTextColor(Color.parseColor("#A6A6A6"));
                // Offsets count into the text set above: position 3 is the opening bracket and 8
                // the closing one. With an exclusive end, the range covers the four verdict
                // characters.
                TextViewUtil.setTextDifferentColor(textView, 4, 8,  Color.parseColor("#00920A"));

                break;
            case "2": //未通过
                textView.setText("已审批(未同意)");
                textView.setTextColor(Color.parseColor("#A6A6A6"));
                // Here the verdict is three characters long, so the range is 4 to 7, with 7 the
                // closing bracket.
                TextViewUtil.setTextDifferentColor(textView, 4, 7,  Color.parseColor("#E10000"));
                break;
            case "3": //撤销
                textView.setText("已撤销");
                textView.setTextColor(Color.parseColor("#A6A6A6"));
                break;
            default:  //进行中
                textView.setText("待审批");
                textView.setTextColor(Color.parseColor("#0044A0"));
                break;
        }
    }
}
