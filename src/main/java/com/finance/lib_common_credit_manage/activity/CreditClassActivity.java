/*
 * Shows the students of one class with their credits for the year and term given in the starting
 * intent. Page 1 loads on start and on pull to refresh, and a further page loads when the list is
 * scrolled to its last row. A CreditLookPresent sends the requests and answers through the
 * CreditLookCall callbacks: getClassCredit replaces the rows and getClassCreditMore appends to
 * them. The fields pageNo, pages, loading and dropMore are shared by the scroll listener, load and
 * these callbacks. They keep to one next-page request at a time and discard a next page that lands
 * after a refresh began.
 */
package com.finance.lib_common_credit_manage.activity;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.example.lib_base_attr.base.BaseActivityJV;
import com.example.lib_base_attr.okutil.GsonUtil;
import com.example.lib_base_attr.widget.TranslucentActionBar;
import com.finance.lib_common_credit_manage.R;
import com.finance.lib_common_credit_manage.adapter.CreditClassAdapter;
import com.finance.lib_common_credit_manage.bean.CreditClassInfo;
import com.finance.lib_common_credit_manage.call.CreditLookCall;
import com.finance.lib_common_credit_manage.databinding.ActivityCreditClassBinding;
import com.finance.lib_common_credit_manage.present.CreditLookPresent;

/**
 * 班级学分: the students of one class with their credits for the chosen year and term (paged,
 * pull to refresh); a student opens CreditStudentActivity.
 */
public class CreditClassActivity extends BaseActivityJV implements CreditLookCall {
    /**
     * Rows asked for per request, used both for page 1 and for every following page.
     */
    private static final int PAGE_SIZE = 20;
    private ActivityCreditClassBinding v;
    private CreditLookPresent present;
    private CreditClassAdapter adapter;
    private String classGuid, className, year, term;
    /**
     * Number of the last page shown. load resets it to 1, and it grows only when a next-page
     * answer with records arrives.
     */
    private int pageNo = 1;
    /**
     * Page count taken from the latest page-1 answer. Its starting value of 1 means no next page
     * is asked for before a first page has come back.
     */
    private int pages = 1;
    /**
     * True while a next-page request is out. onScrolled fires on every scroll step, and this flag
     * keeps it from sending the same page again.
     */
    private boolean loading = false;
    /**
     * Set when a refresh starts while a next page is still out. That page belongs to the old list,
     * so its answer is dropped instead of being appended after the new page 1.
     */
    private boolean dropMore = false;

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_credit_class;
    }

    @Override
    protected void initView() {
        // Binds the first child of the window's content frame, which is the view inflated from
        // getContentViewLayout.
        v = ActivityCreditClassBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        present = new CreditLookPresent(this);
        // The four extras come from the opener. Year and term travel unchanged into every request
        // and into CreditStudentActivity.
        classGuid = getIntent().getStringExtra("class_guid");
        className = getIntent().getStringExtra("class_name");
        year = getIntent().getStringExtra("cho_year");
        term = getIntent().getStringExtra("cho_item");
        TranslucentActionBar actionBar = v.actionBar;
        actionBar.setContext(this);
        actionBar.setStatusBar(true);
        actionBar.setTitle("班级学分");
        actionBar.setTitleColor(R.color.text_font_white);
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
        v.creClassBarName.setText(className);
        adapter = new CreditClassAdapter(this);
        final LinearLayoutManager manager = new LinearLayoutManager(this);
        v.creClassRecycler.setLayoutManager(manager);
        v.creClassRecycler.setAdapter(adapter);
        adapter.setOnCreditItemListener(new CreditClassAdapter.OnCreditItemListener() {
            @Override
            public void OnItemClick(int index, String stuID, String stuName, String getXx, String getBx, String getFxy, String gTotal) {
                Intent intent = new Intent(CreditClassActivity.this, CreditStudentActivity.class);
                intent.putExtra("cho_year", year);
                intent.putExtra("cho_item", term);
                intent.putExtra("student_id", stuID);
                intent.putExtra("student_name", stuName);
                intent.putExtra("class_name", className);
                intent.putExtra("credit_total", gTotal);
                intent.putExtra("credit_xx", getXx);
                intent.putExtra("credit_bx", getBx);
                intent.putExtra("credit_fxy", getFxy);
                startActivity(intent);
            }
        });
        v.creClassRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                // Example: 20 rows loaded, pages 3, pageNo 1. Once row 19 (the last) is visible,
                // page 2 is requested. Nothing is sent while loading is true or once pageNo has
                // reached pages.
                if (!loading && pageNo < pages && manager.findLastVisibleItemPosition() >= adapter.getItemCount() - 1) {
                    loading = true;
                    present.getCreditClassMore(classGuid, year, term, pageNo + 1, PAGE_SIZE);
                }
            }
        });
        v.creClassSwf.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                load();
            }
        });
        load();
    }

    /**
     * Starts again from page 1. The answer arrives in getClassCredit or getClassCreditFail, which
     * stop the spinner.
     */
    private void load() {
        pageNo = 1;
        // loading stays true until the old next-page answer arrives, so no new page is asked for
        // in between. That answer is then dropped because of this flag.
        dropMore = loading;
        v.creClassSwf.setRefreshing(true);
        present.getCreditClass(classGuid, year, term, 1, PAGE_SIZE);
    }

    /**
     * Clears the adapter's rows and shows the empty view with its icon and hint.
     */
    private void noneData() {
        adapter.getNoneData();
        v.noneData.setVisibility(View.VISIBLE);
        v.noneData.setIcUri(R.mipmap.ic_view_empty);
        v.noneData.setHintTitle("暂时没有数据~");
    }

    @Override
    public void getClassCredit(String result) {
        v.creClassSwf.setRefreshing(false);
        CreditClassInfo info = GsonUtil.GsonToBean(result, CreditClassInfo.class);
        // An unparsable answer, a missing result or an empty record list all count as no data, and
        // pages keeps its previous value.
        if (info == null || info.getResult() == null || info.getResult().getRecords() == null
                || info.getResult().getRecords().isEmpty()) {
            noneData();
            return;
        }
        // Only page 1 sets pages, and pages limits the scroll listener's requests.
        pages = info.getResult().getPages();
        v.noneData.setVisibility(View.GONE);
        adapter.setClassDatas(info.getResult().getRecords());
    }

    @Override
    public void getClassCreditFail(String resultFail) {
        v.creClassSwf.setRefreshing(false);
        showToast(resultFail);
        // A failed first page empties the list rather than keeping the old rows.
        noneData();
    }

    @Override
    public void getClassCreditMore(String result) {
        // Cleared before anything else, so even a dropped or empty answer lets the scroll listener
        // ask again.
        loading = false;
        if (dropMore) {
            dropMore = false;
            return;
        }
        CreditClassInfo info = GsonUtil.GsonToBean(result, CreditClassInfo.class);
        // If the answer cannot be parsed, pageNo stays the same and the next scroll asks for that
        // page again. An empty record list still counts as a page and advances pageNo.
        if (info != null && info.getResult() != null && info.getResult().getRecords() != null) {
            pageNo++;
            adapter.setClassDatasMore(info.getResult().getRecords());
        }
    }

    @Override
    public void getClassCreditMoreFail(String resultFail) {
        // After a failure pageNo is unchanged, so the next scroll retries the same page. dropMore
        // is cleared because the request it marked has ended.
        loading = false;
        dropMore = false;
        showToast(resultFail);
    }

    @Override
    public void getStudentCredit(String result) {
    }

    @Override
    public void getStudentCreditFail(String resultFail) {
    }
}
