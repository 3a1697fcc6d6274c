/*
 * Shows dormitory change application records as RecyclerView rows, each with a title, application
 * type, student name, creation time and a coloured status label. Callers hand the adapter a whole
 * list through setAplDatas or setAplDatasMore, or empty it through getNoneData, and every one of
 * these redraws all rows. onBindViewHolder derives each row's text from one record. It maps the
 * status code to a colour and label, falls back to returnData for a missing type name, and
 * composes a title when the record has none. A tap on a row passes that record and its process,
 * record and task-instance ids to the registered OnItemListener.
 */
package com.calvovan.yunpingtai.activity.dormitory.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calvovan.yunpingtai.R;
import com.calvovan.yunpingtai.activity.dormitory.entity.DormitoryLodgeApplyRecordInfo;

import java.util.ArrayList;
import java.util.List;

public class DormitoryChangeApyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Set once by the constructor and read only when a row title is composed.
     */
    private int aplType = 0;
    /**
     * Starts as an empty list so getItemCount returns 0 before any data arrives; the setters store
     * the caller's list reference instead of copying it.
     */
    private List<DormitoryLodgeApplyRecordInfo.ResultBean.RecordsBean> list = new ArrayList<>();

    public DormitoryChangeApyAdapter(Context mContext, int type) {
        this.context = mContext;
        aplType = type;

    }

    /**
     * Clears whichever list is currently held, which is the caller's own list if one was passed in
     * earlier.
     */
    public void getNoneData() {
        list.clear();
        notifyDataSetChanged();
    }

    public void setAplDatas(List<DormitoryLodgeApplyRecordInfo.ResultBean.RecordsBean> data) {
        list = data;
        notifyDataSetChanged();
    }

    /**
     * Works exactly like setAplDatas: data replaces the held list instead of being appended, so
     * the rows shown are just data's entries.
     */
    public void setAplDatasMore(List<DormitoryLodgeApplyRecordInfo.ResultBean.RecordsBean> data) {
        list = data;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; passing parent still
        // applies its layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.recycler_dor_change_apy_record, parent, false);
        return new ExamAplHolder(view);
    }

    class ExamAplHolder extends RecyclerView.ViewHolder {
        private TextView apyApplicantTv;//申请人
        private TextView apyTypeTv; //申请类型
        private TextView apyStuTv; //学生
        private TextView apyTimeTv; //时间
        private TextView apyStateTv; //状态


        public ExamAplHolder(View itemView) {
            super(itemView);
            this.apyApplicantTv = itemView.findViewById(R.id.apy_applicant);
            this.apyTypeTv = itemView.findViewById(R.id.apy_type);
            this.apyStuTv = itemView.findViewById(R.id.apy_student);
            this.apyTimeTv = itemView.findViewById(R.id.apy_time);
            this.apyStateTv = itemView.findViewById(R.id.apy_state);
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        ExamAplHolder examAplHolder = (ExamAplHolder) holder;

        // With an empty list nothing is bound.
        if (list != null && list.size() > 0) {
            String array = "";
            String state = list.get(position).getStatus();

            list.get(position).getStatusName();


            String apyStateTxt = "";
            // The blue default stays in effect for any status code other than 0 to 3, whose label
            // is then empty unless statusName is set.
            int state_color = context.getResources().getColor(R.color.text_font_blue);
            if (state != null) {
                switch (state) {
                    case "0":
                        state_color = context.getResources().getColor(R.color.text_font_blue);
                        apyStateTxt = "待审核";
                        break;
                    case "1":
                        state_color = context.getResources().getColor(R.color.text_green_dark);
                        apyStateTxt = "已通过";
                        break;
                    case "2":
                        state_color = context.getResources().getColor(R.color.text_font_red);
                        apyStateTxt = "已拒绝";
                        break;
                    case "3":
                        state_color = context.getResources().getColor(R.color.text_font_blue);
                        apyStateTxt = "审核中";
                        break;
                }
                examAplHolder.apyStateTv.setTextColor(state_color);
                // A non-empty statusName from the record replaces the local label but keeps the
                // code's colour, e.g. status "1" with statusName "X" shows "X" in green.
                if (!TextUtils.isEmpty(list.get(position).getStatusName())) {
                    apyStateTxt = list.get(position).getStatusName();
                }
            }



            array = list.get(position).getApplyTypeName();

            // Only the first entry whose type is non-null and whose name equals "申请类型" is used;
            // the loop stops there even when its value isn't a String, leaving the type empty.
            if (TextUtils.isEmpty(array)) {
                //申请类型名为空时，从returnData中取名为"申请类型"的值
                for (int i = 0; i < list.get(position).getReturnData().size(); i++) {
                    if (list.get(position).getReturnData().get(i).getType() != null
                            && list.get(position).getReturnData().get(i).getName().equals("申请类型")) {

                        if (list.get(position).getReturnData().get(i).getValue() instanceof String) {
                            array = list.get(position).getReturnData().get(i).getValue().toString();
                        }
                        break;
                    }
                }
            }


            String title = list.get(position).getTitle();
            String aplTitleTxt = "";
            // A title is composed only when the type isn't "学生留宿" and the record has neither a
            // title nor a studentId; e.g. createUser "A", studentName "B", type "T" gives
            // "A代(B)提交的T".
            if (array != null && !array.equals("学生留宿") && TextUtils.isEmpty(list.get(position).getTitle())
                    && TextUtils.isEmpty(list.get(position).getStudentId())) {

                if (aplType == 1) {
                    aplTitleTxt = list.get(position).getCreateUser() + "代(" + list.get(position).getStudentName() + ")提交的" + array;
                } else {
                    aplTitleTxt = list.get(position).getCreateUser() + "代(" + list.get(position).getStudentName() + ")提交的" + array;
                }
            } else {
                aplTitleTxt = title == null ? "" : title;
            }

            // String concatenation turns null fields into the text "null", so it is stripped here;
            // a null studentName turns "A代(null)提交的T" into "A代()提交的T".
            aplTitleTxt = aplTitleTxt.replaceAll("null", "");
            String apyTypeTxt = array == null ? "" : array.replaceAll("null", "");

            String apyStuTxt = "";
            if (list.get(position).getStudentName() == null) {
                apyStuTxt = "";
            } else {
                apyStuTxt = list.get(position).getStudentName();
            }
            String apyTimeTxt = list.get(position).getCreateDate();


            apyStateTxt = apyStateTxt.replaceAll("null", "");

            examAplHolder.apyApplicantTv.setText(aplTitleTxt);
            examAplHolder.apyTypeTv.setText(apyTypeTxt);
            examAplHolder.apyStuTv.setText(apyStuTxt);
            examAplHolder.apyTimeTv.setText(apyTimeTxt);
            examAplHolder.apyStateTv.setText(apyStateTxt);


            // onItemListener is read at tap time, so a listener set after binding still receives
            // clicks.
            examAplHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemListener != null) {
                        onItemListener.OnItemClick(position, list.get(position).getProcessId(), list.get(position).getId(),
                                list.get(position).getTaskInstId(),
                                list.get(position));
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    private OnItemListener onItemListener;

    public void setOnItemListener(OnItemListener listener) {
        this.onItemListener = listener;
    }

    /**
     * Receives the tapped row's position, its process, record and task-instance ids, and the full
     * record.
     */
    public interface OnItemListener {
        void OnItemClick(int position, String processId, String id, String taskInstId, DormitoryLodgeApplyRecordInfo.ResultBean.RecordsBean record);
    }
}
