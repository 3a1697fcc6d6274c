/*
 * Shows one student's credit details for a chosen school year and term. It reads the student,
 * class, term and credit totals from the launching intent, renders a coloured summary line and a
 * title, and then asks CreditLookPresent for the student's credits. The presenter answers through
 * the CreditLookCall callbacks, and only the student callbacks act here. They either hand the
 * parsed result plus the three category headers to CreditStudentAdapter or show the empty-state
 * view. The request parameters, the headers and the adapter are all prepared in initView before
 * the request is sent, and the callback depends on them.
 */
package com.finance.lib_common_credit_manage.activity;

import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.lib_base_attr.NoneDataView;
import com.example.lib_base_attr.base.BaseActivityJV;
import com.example.lib_base_attr.bean.MenuTitleInfo;
import com.example.lib_base_attr.okutil.GsonUtil;
import com.example.lib_base_attr.utils.NumConVerUtils;
import com.example.lib_base_attr.widget.TranslucentActionBar;
import com.finance.lib_common_credit_manage.R;
import com.finance.lib_common_credit_manage.R2;
import com.finance.lib_common_credit_manage.adapter.CreditStudentAdapter;
import com.finance.lib_common_credit_manage.bean.CreditMineInfo;
import com.finance.lib_common_credit_manage.call.CreditLookCall;
import com.finance.lib_common_credit_manage.present.CreditLookPresent;

import java.util.ArrayList;
import java.util.List;

/**
 * desc       : 学分管理-------->学生详情
 */

public class CreditStudentActivity extends BaseActivityJV implements CreditLookCall {

    @BindView(R2.id.action_bar)
    TranslucentActionBar actionBar;

    @BindView(R2.id.none_data)
    NoneDataView ndv;

    @BindView(R2.id.cre_bar_name)
    TextView barName;

    @BindView(R2.id.cre_stat_collect)
    TextView creCollect;

    @BindView(R2.id.cre_mine_recycler)
    RecyclerView recycler;

    private String creditSummary = null;
    /**
     * Category headers in display order. initMenu wraps each one in a MenuTitleInfo whose id is
     * its index, so 0 is academic credits, 1 is elective courses and 2 is non-academic credits.
     */
    private String[] creditCfy   = {
            "学业学分",
            "选修课",
            "非学业学分"};

    private List<MenuTitleInfo> cfyList = new ArrayList<>();

    private String ceYear    = null;
    private String ceTerm    = null;
    private String stuName   = null;         //学生姓名
    private String stuGuid   = null;         //学生id
    private String className = null;

    private CreditLookPresent present;
    private CreditStudentAdapter adapter;
    private LinearLayoutManager layoutManager;


    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_credit_mine;
    }

    /**
     * 布局及初始化控件
     */
    @Override
    protected void initView() {
        present = new CreditLookPresent(this);

        // Must run before the request at the end of this method, because it fills ceYear, ceTerm
        // and stuGuid, which are otherwise still null.
        initPassValue();

        // Fills cfyList so it is ready when getStudentCredit passes it to the adapter.
        initMenu();

        initActionBar();

        initPageView();

        // The adapter is attached before the request is sent, so the success callback has an
        // adapter to fill.
        adapter = new CreditStudentAdapter(this);
        layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recycler.setLayoutManager(layoutManager);
        recycler.setAdapter(adapter);

        //请求数据
        present.getCreditStudent(ceYear, ceTerm, stuGuid);
    }

    /**
     * 获取上个界面传值并处理
     */
    private void initPassValue() {
        if (getIntent() != null) {
            // A placeholder title that the year/term title built at the end of this block
            // overwrites.
            barName.setText("学分详情");

            ceYear = getIntent().getStringExtra("cho_year");
            ceTerm = getIntent().getStringExtra("cho_item");
            stuGuid = getIntent().getStringExtra("student_id");
            stuName = getIntent().getStringExtra("student_name");
            className = getIntent().getStringExtra("class_name");


            //拼接数据
            creditSummary = className+"("+stuName+")" + "：总学分" +
                            "<font color='#FFAC3E'>" + getIntent().getStringExtra("credit_total") +
                            "</font>学分，其中：学业学分" +
                            "<font color='#FFAC3E'>" + getIntent().getStringExtra("credit_xx") +
                            "</font>学分、选修课" +
                            "<font color='#FFAC3E'>" + getIntent().getStringExtra("credit_bx") +
                            "</font>学分、非学业学分" +
                            "<font color='#FFAC3E'>" + getIntent().getStringExtra("credit_fxy") +
                            "</font>学分";

            creditSummary = creditSummary.replaceAll("null", "");
            // Html.fromHtml turns the font tags into coloured spans of the summary.
            creCollect.setText(Html.fromHtml(creditSummary));

            String ysX = null;
            String ysT = null;
            // cho_year must be numeric, or parseInt throws NumberFormatException. A year y is
            // shown as the range "y-(y+1)".
            if (ceYear != null) {
                int y = Integer.parseInt(ceYear);
                ysX = y + "-" + (y + 1);
            }
            if (ceTerm != null) {
                // cho_item must also parse as an integer. Its display form comes from
                // NumConVerUtils.capitalNum.
                int term = Integer.parseInt(ceTerm);
                ysT = NumConVerUtils.capitalNum(term);
            }
            // If the name, year or term is missing, that piece becomes "null" and the next line
            // removes it. For example, with all three missing the title reduces to "学年第学期学分详情".
            String mTitle = stuName+ysX + "学年第" + ysT + "学期学分详情";
            mTitle = mTitle.replaceAll("null", "");
            barName.setText(mTitle);
        }
    }

    /**
     * 学分分开展示栏目
     */
    private void initMenu() {
        for (int i = 0; i < creditCfy.length; i++) {
            MenuTitleInfo titleInfo = new MenuTitleInfo(i, creditCfy[i]);
            cfyList.add(titleInfo);
        }
    }

    /**
     * 顶部导航栏
     */
    private void initActionBar() {
        if (actionBar != null) {
            actionBar.setContext(this);
            actionBar.setStatusBar(true);
            actionBar.setTitle("学生学分详情");
            actionBar.setTitleColor(R.color.text_font_white);
            actionBar.setBarBgColor(R.drawable.toolbar_bg_color);
            actionBar.setStatusLine(true);
            actionBar.setStatusLeftIcon(true);
            actionBar.getIconLeft().setImageResource(R.mipmap.ic_back_left);
            actionBar.setOnClickLeftIcon(this);
            // Tapping the back icon closes this screen.
            actionBar.setOnLeftIconListener(new TranslucentActionBar.OnLeftIconListener() {
                @Override
                public void OnClickLeftImg() {
                    finish();
                }
            });
        }
    }

    /**
     * 初始化页面
     */
    private void initPageView() {
        // The empty-state view starts visible with the page background. It is hidden only when a
        // result arrives.
        if (ndv != null) {
            ndv.setVisibility(View.VISIBLE);
            ndv.setBgColor(R.color.bg_bg_view);
        }
    }

    /**
     * 加载数据为空
     */
    private void noneDataView() {
        // Shows the empty icon and hint. It is used when the response has no result or the request
        // fails.
        if (ndv != null) {
            ndv.setVisibility(View.VISIBLE);
            ndv.setBgColor(R.color.bg_bg_view);
            ndv.setIcUri(R.mipmap.ic_view_empty);
            ndv.setHintTitle("暂时没有数据~");
        }
    }


    /**
     * 学生学分详情
     */
    @Override
    public void getStudentCredit(String result) {
        CreditMineInfo mineInfo = GsonUtil.GsonToBean(result, CreditMineInfo.class);
        // When parsing yields no object or the response carries no result, the empty-state view is
        // shown instead of the list.
        if (mineInfo != null && mineInfo.getResult() != null) {
            if (mineInfo.getResult() != null) {
                if (ndv != null) {
                    ndv.setVisibility(View.GONE);
                }
                // Passes the three headers and the result to the adapter, which does the
                // per-category rendering.
                adapter.getCreditData(cfyList, mineInfo.getResult());
            } else {
                showToast(mineInfo.getMessage());
                noneDataView();
            }
        } else {
            noneDataView();
        }
    }

    @Override
    public void getStudentCreditFail(String desc) {
        // Shows the presenter's failure message, then the empty-state view.
        showToast(desc);
        noneDataView();
    }

    /**
     * 班级学生学分全览、查询：本页面用不到
     */
    @Override
    public void getClassCredit(String result) {

    }

    @Override
    public void getClassCreditFail(String desc) {

    }

    @Override
    public void getClassCreditMore(String result) {

    }

    @Override
    public void getClassCreditMoreFail(String desc) {

    }

}
