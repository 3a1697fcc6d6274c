/*
 * Lets the user pick a school year and term, then shows the overall totals and each class's pass
 * rate for it. On start it asks CreditManagerPresent for the year list. getSemester flattens the
 * years and their terms into terms and picks the first pair, and choose sends the statistics
 * request that getStatisticsData displays. Tapping the picker row opens a wheel over terms, and
 * picking from it calls choose again. Tapping a class opens CreditClassActivity with the class and
 * the pair held in term. Each request shows a waiting dialog that its answer or failure hides.
 */
package com.finance.lib_common_credit_manage.activity;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.contrarywind.interfaces.IPickerViewData;
import com.example.lib_base_attr.base.BaseActivityJV;
import com.example.lib_base_attr.okutil.GsonUtil;
import com.example.lib_base_attr.utils.NumConVerUtils;
import com.example.lib_base_attr.widget.TranslucentActionBar;
import com.finance.lib_common_credit_manage.R;
import com.finance.lib_common_credit_manage.adapter.CreditStatisticsAdapter;
import com.finance.lib_common_credit_manage.bean.CreditsStatisticsInfo;
import com.finance.lib_common_credit_manage.call.CreditManagerCall;
import com.finance.lib_common_credit_manage.databinding.ActivityCreditsStatisticsBinding;
import com.finance.lib_common_credit_manage.present.CreditManagerPresent;
import com.wellebex.lib_base_tools.base_interface.WheelSelectCustomTimePickerInterface;
import com.wellebex.lib_base_tools.wheel.WheelSelectCustom;

import java.util.ArrayList;
import java.util.List;

/**
 * 学分统计: pick a school year and term, see each class's credit pass rate; a class opens its
 * students (CreditClassActivity).
 */
public class CreditStatisticsActivity extends BaseActivityJV implements CreditManagerCall {
    private ActivityCreditsStatisticsBinding v;
    private CreditManagerPresent present;
    private CreditStatisticsAdapter adapter;
    private WheelSelectCustom wheel;
    /**
     * All year and term pairs in server order. The wheel is shown over this list and returns an
     * index into it.
     */
    private final List<Term> terms = new ArrayList<>();
    /**
     * The chosen pair. It is null until the first choose, and class taps are ignored while it is
     * null.
     */
    private Term term;

    /** One school year and term of exam/examPlanTeacher/getExamYearList. */
    static class Term implements IPickerViewData {
        final String year;
        final String term;

        Term(String year, String term) {
            this.year = year;
            this.term = term;
        }

        @Override
        public String getPickerViewText() {
            // Example: year "12" becomes "12-13". A year that is not a whole number is shown as it
            // stands, because the NumberFormatException is caught.
            String name = year;
            try {
                int y = Integer.parseInt(year);
                name = y + "-" + (y + 1);
            } catch (NumberFormatException ignored) {
            }
            String t = term;
            try {
                // The term number is converted by capitalNum. A term that is not a whole number is
                // kept as text.
                t = NumConVerUtils.capitalNum(Integer.parseInt(term));
            } catch (NumberFormatException ignored) {
            }
            return name + "学年第" + t + "学期";
        }
    }

    /** Answer of getExamYearList: per year its terms. */
    static class YearList {
        List<Year> result;

        static class Year {
            String year;
            List<TermItem> list;
        }

        static class TermItem {
            String term;
        }
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_credits_statistics;
    }

    @Override
    protected void initView() {
        v = ActivityCreditsStatisticsBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        present = new CreditManagerPresent(this);
        TranslucentActionBar actionBar = v.actionBar;
        actionBar.setContext(this);
        actionBar.setStatusBar(true);
        actionBar.setTitle("学分统计");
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
        adapter = new CreditStatisticsAdapter(this);
        v.creClassRecycler.setLayoutManager(new LinearLayoutManager(this));
        v.creClassRecycler.setAdapter(adapter);
        adapter.setOnClassItemListener(new CreditStatisticsAdapter.OnClassItemListener() {
            @Override
            public void OnItemClick(int position, String code, String value) {
                if (term == null) {
                    return;
                }
                Intent intent = new Intent(CreditStatisticsActivity.this, CreditClassActivity.class);
                intent.putExtra("class_guid", code);
                intent.putExtra("class_name", value);
                intent.putExtra("cho_year", term.year);
                intent.putExtra("cho_item", term.term);
                startActivity(intent);
            }
        });
        wheel = new WheelSelectCustom(this, 0);
        wheel.setWheelSelectCustomListenner(new WheelSelectCustomTimePickerInterface() {
            @Override
            public void select(String type, int index, int start, int end) {
                // index points into terms as it was when the wheel was shown. Only getSemester
                // refills that list.
                choose(terms.get(index));
            }
        });
        v.creStatRel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The list is passed again on each tap, so the wheel shows whatever getSemester
                // last produced.
                wheel.setDataShowTimePickerView("", 1, terms, null, null);
            }
        });
        // Starts the chain getSemester, then choose, then getCreditStat.
        showWaitingDialog(this, "");
        present.getCreSemester();
    }

    /**
     * term and the label change at once, before the statistics arrive. Class taps made during
     * loading therefore already use the new pair.
     */
    private void choose(Term t) {
        term = t;
        v.creStat.setText(t.getPickerViewText());
        // When called from getSemester, this runs after that callback's hideWaitingDialog, so the
        // dialog reappears for the statistics request.
        showWaitingDialog(this, "");
        present.getCreditStat(t.year, t.term);
    }

    private void noneData(String hint) {
        adapter.getNoneData();
        v.noneData.setVisibility(View.VISIBLE);
        v.noneData.setIcUri(R.mipmap.ic_view_empty);
        v.noneData.setHintTitle(hint);
    }

    @Override
    public void getSemester(String result) {
        hideWaitingDialog();
        // Cleared before parsing, so a failed or empty parse leaves no pairs from an earlier
        // answer.
        terms.clear();
        YearList list = GsonUtil.GsonToBean(result, YearList.class);
        if (list != null && list.result != null) {
            for (YearList.Year year : list.result) {
                // A year without a term list adds no pairs.
                if (year.list == null) {
                    continue;
                }
                for (YearList.TermItem item : year.list) {
                    terms.add(new Term(year.year, item.term));
                }
            }
        }
        // With no pairs, the empty view shows and no statistics request is sent. term keeps its
        // earlier value, which is null on the first load.
        if (terms.isEmpty()) {
            noneData("暂无学年学期");
        } else {
            // The first pair is chosen automatically.
            choose(terms.get(0));
        }
    }

    @Override
    public void getSemesterFail(String resultFail) {
        hideWaitingDialog();
        showToast(resultFail);
        noneData("暂时没有数据~");
    }

    @Override
    public void getStatisticsData(String result) {
        hideWaitingDialog();
        CreditsStatisticsInfo info = GsonUtil.GsonToBean(result, CreditsStatisticsInfo.class);
        CreditsStatisticsInfo.ResultBean data = info == null ? null : info.getResult();
        // Example: totals of 30, 25 and 5 give "总人数30人，合格25人，不合格5人". The summary is written even
        // when there are no class records. Without tjxx the previous summary text stays.
        if (data != null && data.getTjxx() != null) {
            v.creBarClassRemark.setText("总人数" + data.getTjxx().getXs_rs_zs() + "人，合格" + data.getTjxx().getXs_hg()
                    + "人，不合格" + data.getTjxx().getXs_un_hg() + "人");
        }
        // Missing data or an empty record list shows the empty view and leaves the adapter
        // cleared.
        if (data == null || data.getRecords() == null || data.getRecords().isEmpty()) {
            noneData("暂时没有数据~");
            return;
        }
        v.noneData.setVisibility(View.GONE);
        adapter.setStatisticsList(data.getRecords());
    }

    @Override
    public void getStatisticsDataFail(String resultFail) {
        hideWaitingDialog();
        showToast(resultFail);
        noneData("暂时没有数据~");
    }
}
