/*
 * Shows one credit application for review and, when the caller marks it as pending, lets the
 * reviewer write an opinion, sign, and submit approve or refuse. initView reads the intent extras,
 * sets up the action bar and the flow list, then asks the presenter for the details, and results
 * come back through the CreditApoDetailCall methods. getApplyDetail fills the views and keeps the
 * guid of the last flow entry in aplGuid. Submitting sends aplGuid together with taskResult from
 * the opinion popup and signImgUri from the signature screen. A successful submission posts a
 * CreditApvRefresh event and closes the screen.
 */
package com.finance.lib_common_credit_manage.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.lib_base_attr.adapter.PicGridAdapter;
import com.example.lib_base_attr.base.BaseActivityJV;
import com.example.lib_base_attr.okutil.GsonUtil;
import com.example.lib_base_attr.okutil.ResponseData;
import com.example.lib_base_attr.widget.NoScrollGridView;
import com.example.lib_base_attr.widget.TranslucentActionBar;
import com.finance.lib_common_credit_manage.R;
import com.finance.lib_common_credit_manage.R2;
import com.finance.lib_common_credit_manage.adapter.CreditProcessAdapter;
import com.finance.lib_common_credit_manage.bean.CreditApprovalDetailInfo;
import com.finance.lib_common_credit_manage.call.CreditApoDetailCall;
import com.finance.lib_common_credit_manage.eventbean.CreditApvRefresh;
import com.finance.lib_common_credit_manage.present.CreditApoDetailPresent;
import com.lxj.xpopup.XPopup;
import com.wellebex.lib_base_tools.popup.CustomEditTextBottomPopup;

import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CreditApprovalDetailActivity extends BaseActivityJV implements CreditApoDetailCall {
    @BindView(R2.id.action_bar)
    TranslucentActionBar actionBar;
    //申请基本信息
    @BindView(R2.id.cre_term_tab_rl)
    RelativeLayout creTermRl;
    @BindView(R2.id.cre_term_tab_view)
    View creTermView;
    @BindView(R2.id.cre_grid_view)
    LinearLayout backGridView;
    @BindView(R2.id.cre_apy_grid)
    NoScrollGridView backGrid;
    @BindView(R2.id.cre_apl_opinion_view)
    LinearLayout aplOpinionView;
    @BindView(R2.id.cre_tab_btm)
    LinearLayout tabBtn;
    @BindView(R2.id.apl_opinion)
    TextView aplOpinion;
    @BindView(R2.id.apl_sign_img)
    ImageView signImg;
    @BindView(R2.id.cre_u_img)
    ImageView uImg;
    @BindView(R2.id.cre_u_name)
    TextView uName;
    @BindView(R2.id.cre_u_num)
    TextView uNum;
    @BindView(R2.id.cre_u_state)
    TextView uState;
    @BindView(R2.id.cre_year)
    TextView creYear;
    @BindView(R2.id.cre_term)
    TextView creTerm;
    @BindView(R2.id.cre_matter)
    TextView creMatter;
    @BindView(R2.id.cre_ent)
    TextView creEnt;
    @BindView(R2.id.cre_reason_tab)
    TextView creReasonTab;
    @BindView(R2.id.cre_reason)
    TextView creReason;
    //列表
    @BindView(R2.id.cre_apl_recycler)
    RecyclerView recycler;
    private CreditProcessAdapter apApter;
    private LinearLayoutManager apLayoutManger;

    /**
     * Never reassigned in this class, so the detail request always carries false.
     */
    private boolean detailType = false;
    private String guid = null;
    /**
     * Stays 0 when the intent has no "apy_type" extra, and then initView leaves the term row's
     * visibility as the layout defines it.
     */
    private int applyType = 0;//申请类型  1.学分认定申请，2,学分置换申请
    /**
     * Initial title, replaced in getApplyDetail when the response carries apply type 1 or 2; any
     * other type keeps this text.
     */
    private String viewTitle="申请详情";

    //审核操作部分
    @BindView(R2.id.apl_opinion_btn)
    TextView opinionBtn;
    @BindView(R2.id.apl_sign_btn)
    TextView signBtn;
    private CreditApoDetailPresent present;
    private PicGridAdapter gridAdapter;
    /**
     * Overwritten just before each submission, so it only reflects the last button pressed.
     */
    private int aplResult=1;//1,通过  2，拒绝
    /**
     * Filled from the "signature_img" extra returned by the signature screen; an empty value
     * blocks submission.
     */
    private String signImgUri=null;
    /**
     * Opinion text from the popup; it is also fed back into the popup so reopening it shows the
     * previous text.
     */
    private String taskResult=null;
    /**
     * Guid of the last flow entry, set in getApplyDetail; it stays null until details load with a
     * non-empty flow list.
     */
    private String aplGuid=null;    //id

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_credit_approval_detail;
    }

    @Override
    protected void initView() {
        // The presenter is created before the request at the end of this method, which needs it.
        present = new CreditApoDetailPresent(this);
        iniPassVaule();
        initActionBar();

        apApter = new CreditProcessAdapter(this);
        apLayoutManger = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recycler.setLayoutManager(apLayoutManger);
        recycler.setNestedScrollingEnabled(false);
        recycler.setAdapter(apApter);

        if(applyType==1){//学分认定申请
            creTermRl.setVisibility(View.GONE);
            creTermView.setVisibility(View.GONE);
        }else if(applyType==2){//学分置换申请
            creTermRl.setVisibility(View.VISIBLE);
            creTermView.setVisibility(View.VISIBLE);
        }

        // The waiting dialog is hidden again in getApplyDetail or getApplyDetailFail, whichever
        // callback arrives.
        showWaitingDialog(mContext, "");
        present.getCreditApplyBasic(guid,detailType,applyType);
    }

    //接收参数
    private void iniPassVaule(){
        if(getIntent()!=null){
            guid=getIntent().getStringExtra("apy_id");
            applyType=getIntent().getIntExtra("apy_type",0);
            int apl_state=getIntent().getIntExtra("apl_state",0);

            if (apl_state==0){//（待审核）
                aplOpinionView.setVisibility(View.VISIBLE);
                tabBtn.setVisibility(View.VISIBLE);
            }else{
                aplOpinionView.setVisibility(View.GONE);
                tabBtn.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The left icon's listener finishes the activity, acting as the back button.
     */
    private void initActionBar(){
        if (actionBar!=null){
            actionBar.setContext(this);
            actionBar.setStatusBar(true);
            actionBar.setTitle(viewTitle);
            actionBar.setTitleColor(R.color.text_font_white);   //设置标题内容的颜色
            actionBar.setBarBgColor(R.drawable.toolbar_bg_color);
            actionBar.setStatusLine(true);
            actionBar.setStatusLeftIcon(true);
            actionBar.getIconLeft().setImageResource(R.mipmap.ic_back_left);
            actionBar.setOnClickLeftIcon(this);
            actionBar.setOnLeftIconListener(new TranslucentActionBar.OnLeftIconListener() {
                @Override
                public void OnClickLeftImg() {
                    finish();
                }
            });
        }
    }

    //页面按钮事件
    @OnClick({R2.id.apl_opinion_btn, R2.id.apl_sign_btn, R2.id.cre_agree, R2.id.cre_refuse})
    public void setOnClick(View view) {
        int id = view.getId();
        if (id == R.id.apl_opinion_btn) {//点击填写意见按钮
            final CustomEditTextBottomPopup popup = new CustomEditTextBottomPopup(CreditApprovalDetailActivity.this);
            new XPopup.Builder(CreditApprovalDetailActivity.this)
                    .autoOpenSoftInput(true)
                    .asCustom(popup)
                    .show();
            // Called after show(), so the popup opens prefilled with the last saved opinion, or
            // with null on the first open.
            popup.setComment(taskResult);
            popup.setOnFinishClickListener(new CustomEditTextBottomPopup.OnFinishClickListener() {
                @Override
                public void onFinishClick(EditText editText, String sendBody) {
                    Log.i("hhhhh", "ppppppppppppp  " + sendBody);
                    // The opinion is kept only when the popup's finish action fires; closing it
                    // any other way keeps the old text.
                    taskResult=sendBody;
                    aplOpinion.setText(taskResult);
                }
            });
        } else if (id == R.id.apl_sign_btn) {//点击签字按钮
            Intent sign = new Intent(CreditApprovalDetailActivity.this, CreditSignatureActivity.class);
            // Request code 2001 is the one onActivityResult matches to read the signature back.
            startActivityForResult(sign, 2001);
        } else if (id == R.id.cre_agree) {//同意
            aplResult=1;
            if(TextUtils.isEmpty(taskResult)){
                showToast("请填写审批意见");
                return;
            }
            if(TextUtils.isEmpty(signImgUri)){
                showToast("请签字");
                return;
            }
            showWaitingDialog(mContext, "");
            // aplGuid is passed as it stands, so it is null here if the details never loaded or
            // had no flow entries.
            present.getCreditApproval(aplGuid,signImgUri,taskResult,aplResult,applyType);
        } else if (id == R.id.cre_refuse) {//拒绝
            aplResult=2;
            if(TextUtils.isEmpty(taskResult)){
                showToast("请填写审批意见");
                return;
            }
            if(TextUtils.isEmpty(signImgUri)){
                showToast("请签字");
                return;
            }
            showWaitingDialog(mContext, "");
            present.getCreditApproval(aplGuid,signImgUri,taskResult,aplResult,applyType);
        }
    }
    //页面接收回调参数
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (data != null) {
                switch (requestCode) {
                    case 2001://更改签字照片
                        signImgUri = data.getStringExtra("signature_img");
                        String locPath = data.getStringExtra("set_data");
                        // decodeFile returns null when the file cannot be decoded, leaving the
                        // preview visible but empty.
                        Bitmap bitmap = BitmapFactory.decodeFile(locPath);
                        signImg.setVisibility(View.VISIBLE);
                        signImg.setImageBitmap(bitmap);
                        break;
                }
            }
        }
    }

    @Override
    public void getApplyDetail(String data) {
        hideWaitingDialog();
        CreditApprovalDetailInfo info=GsonUtil.GsonToBean(data,CreditApprovalDetailInfo.class);
        if(info!=null&&info.getResult()!=null&&info.getResult().getBeseInfo()!=null){
            CreditApprovalDetailInfo.ResultBean.BeseInfoBean beseInfo=info.getResult().getBeseInfo();
            if (beseInfo==null){
                return;
            }

            //顶部基本信息
            uName.setText(beseInfo.getStudent_name());//名字
            //审核状态
            String stateStr;
            int stateColor;
            // The status goes through String.valueOf, so it is matched as text. For example 3
            // gives "审批拒绝" in red, and any value outside 0 to 3 falls to the default "审核中" in
            // orange.
            switch (String.valueOf(beseInfo.getAuditStatus())){
                case "0"://未审核
                    stateStr="待审核";
                    stateColor=getResources().getColor(R.color.text_font_blue);
                    break;
                case "1":
                    stateStr="审核中";
                    stateColor=getResources().getColor(R.color.text_orange);
                    break;
                case "2"://已完结，审批通过。
                    stateStr="审批通过";
                    stateColor=getResources().getColor(R.color.text_green_dark);
                    break;
                case "3"://拒绝 状态。
                    stateStr="审批拒绝";
                    stateColor=getResources().getColor(R.color.text_font_red);
                    break;
                default:   stateStr="审核中";
                    stateColor=getResources().getColor(R.color.text_orange);
                    break;
            }
            // Defaults to the replacement wording; only apply type 1 switches it to the bonus
            // wording.
            String reasonStr="置换原因";
            //查看类型是认定还是置换
            if(beseInfo.getApplyType()==1){
                viewTitle="学分认定申请详情";
                reasonStr="加分原因";
            }else if(beseInfo.getApplyType()==2){
                viewTitle="学分置换申请详情";
            }
            actionBar.setTitle(viewTitle);

            uState.setTextColor(stateColor);
            uState.setText(stateStr);
            //申请基本数据
            creYear.setText(beseInfo.getYear() + beseInfo.getTerm());//申请学期
            creTerm.setText(beseInfo.getReplacementcredit() + "分");//学分置换时才有置换学分
            creMatter.setText(beseInfo.getAccessItemName());//置换项目名称
            creEnt.setText(beseInfo.getCreditItemName());//置换条目名称
            creReasonTab.setText(reasonStr);//加分原因/置换原因
            creReason.setText(beseInfo.getReason());//置换原因/加分原因
            // Attachments arrive as one comma-separated string, for example "a.jpg,b.jpg", which
            // gives two grid cells. An empty or null string hides the whole grid.
            String acctStr=info.getResult().getBeseInfo().getAccessory();
            if(!TextUtils.isEmpty(acctStr)){
                String[] dz = acctStr.split(",");
                // Arrays.asList returns a fixed-size list backed by the split array, so the
                // adapter cannot add or remove items from it.
                List<String> complaintImg = Arrays.asList(dz);
                backGridView.setVisibility(View.VISIBLE);
                gridAdapter = new PicGridAdapter(complaintImg, this, 158, 3);
                backGrid.setAdapter(gridAdapter);
            }else{
                backGridView.setVisibility(View.GONE);
            }

            //列表
            if(info.getResult().getFlowInfo()!=null&&info.getResult().getFlowInfo().size()>0){
                apApter.setApoData(info.getResult().getFlowInfo());
                CreditApprovalDetailInfo.ResultBean.FlowInfoBean flowInfo= info.getResult().getFlowInfo().get(info.getResult().getFlowInfo().size()-1);
                aplGuid=flowInfo.getGuid();
            }
        }

    }

    @Override
    public void getApplyDetailFail(String failData) {
        hideWaitingDialog();
        showToast(failData);
    }

    @Override
    public void getApproval(String data) {
        hideWaitingDialog();
        ResponseData dataBean=GsonUtil.GsonToBean(data,ResponseData.class);
        if(dataBean!=null&&dataBean.getStatus()!=null&&dataBean.getStatus().equals("200")){
            showToast(dataBean.getMessage());
            EventBus.getDefault().post(new CreditApvRefresh(true));
            finish();
        }else if(dataBean!=null&&!TextUtils.isEmpty(dataBean.getMessage())){
            showToast(dataBean.getMessage());
        }else{
            showToast("审批失败");
        }
    }

    @Override
    public void getApprovalFail(String failData) {
        hideWaitingDialog();
        showToast(failData);
    }
}
