/*
 * Lists study documents, showing the name, size, learner count, a studied or not-studied label and
 * an icon picked from the file extension. Tapping the count opens StudyedPersonsActivity for that
 * file, and tapping the file row opens a reader route through ARouter. When a file that is not yet
 * studied is opened, its bean is updated in place and the count goes up by one. The study is then
 * reported through StudyAddPresenter and the list is redrawn, all before navigation.
 */
package com.wellebex.zhungeerqi.adapter.party.file_study;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.wellebex.zhungeerqi.R;
import com.wellebex.zhungeerqi.bean.party.FileStudyBean;
import com.wellebex.zhungeerqi.ui.activity.party.file_study.FileStudyActivity;
import com.wellebex.zhungeerqi.ui.activity.party.file_study.StudyAddPresenter;
import com.wellebex.zhungeerqi.ui.activity.party.studyed_person.StudyedPersonsActivity;

import java.util.List;

public class FileStudyItemAdapter extends BaseQuickAdapter<FileStudyBean.DataBean.DocumentBean, BaseViewHolder> {
    public FileStudyItemAdapter(int layoutResId, List<FileStudyBean.DataBean.DocumentBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final FileStudyBean.DataBean.DocumentBean item) {
        String filename = item.getFilename();
        TextView tv_study_num = helper.getView(R.id.tv_study_num);
        RelativeLayout rl_file = helper.getView(R.id.rl_file);
        helper.setText(R.id.tv_file_name, filename)
                .setText(R.id.tv_size, item.getSize());
        tv_study_num.setText(item.getNum() + "人已学习");
        TextView tv_study_status = helper.getView(R.id.tv_study_status);
        ImageView iv_img = helper.getView(R.id.iv_img);
        // Learn "0" means studied and "1" means not studied; other values leave the label
        // untouched.
        switch (item.getLearn()) {
            case "0":
                tv_study_status.setText("已学");
                tv_study_status.setTextColor(Color.parseColor("#A6A6A6"));
                break;
            case "1":
                tv_study_status.setText("未学");
                tv_study_status.setTextColor(Color.parseColor("#E32121"));
                break;
        }

        // Matching is by plain suffix, so "report.docx" falls to the last branch and gets the PDF
        // icon. An empty or null name sets no icon at all.
        if (!TextUtils.isEmpty(filename)) {
            if (filename.endsWith("doc")) {
                iv_img.setBackgroundResource(R.mipmap.zhungeerqi_ic_doc);
            } else if (filename.endsWith("exe")) {
                iv_img.setBackgroundResource(R.mipmap.zhungeerqi_ic_exe);
            } else if (filename.endsWith("jpg")) {
                iv_img.setBackgroundResource(R.mipmap.zhungeerqi_ic_jpg);
            } else if (filename.endsWith("pdf")) {
                iv_img.setBackgroundResource(R.mipmap.zhungeerqi_ic_pdf);
            } else if (filename.endsWith("ppt")) {
                iv_img.setBackgroundResource(R.mipmap.zhungeerqi_ic_ppt);
            } else {
                iv_img.setBackgroundResource(R.mipmap.zhungeerqi_ic_pdf);
            }
        }

        tv_study_num.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, StudyedPersonsActivity.class);
                // The file id is sent as a string under the key "fild", with the file name as the
                // title.
                intent.putExtra("fild", "" + item.getFileId());
                intent.putExtra("title", item.getFilename());
                mContext.startActivity(intent);
            }
        });

        rl_file.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (item.getLearn()){
                    case "1":
                        // The count must be a numeric string; "5" becomes "6" and is stored back
                        // as text.
                        int addNum = Integer.valueOf(item.getNum()) + 1;
                        item.setNum(""+addNum);
                        // mark as studied so the count is only raised once
                        item.setLearn("0");
                        // Casts the host context, so this adapter must live inside a
                        // FileStudyActivity or the cast throws.
                        new StudyAddPresenter((FileStudyActivity) mContext).getStudyAdd("" + item.getFileId());
                        // Redraws every row so the new count and label show at once.
                        notifyDataSetChanged();
                       break;
                }
                // Runs on every tap, whether the file was studied or not, and passes the file path
                // and name to the reader.
                ARouter.getInstance().build("/lib_base_file_read/activity/FileReadActivity").withString("url", item.getPath()).withString("name", item.getFilename()).navigation();
            }
        });
    }
}
