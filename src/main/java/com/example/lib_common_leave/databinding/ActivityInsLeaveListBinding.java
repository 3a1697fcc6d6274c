/*
 * Binds the activity_ins_leave_list layout to a RelativeLayout root and fifteen typed child-view
 * fields. Both inflate overloads inflate the layout without attaching it and then call bind, so
 * every creation path runs the same lookups. bind resolves the children in a fixed order and stops
 * at the first one it cannot find, putting that id's resource name in a NullPointerException. The
 * private constructor runs only when all fifteen views resolve, so every public field is non-null
 * once a binding exists.
 */
package com.example.lib_common_leave.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.lib_base_attr.NoneDataView;
import com.example.lib_base_attr.widget.TranslucentActionBar;
import com.example.lib_common_leave.R;

public final class ActivityInsLeaveListBinding implements ViewBinding {
    /**
     * Root of the inflated layout, returned as-is by getRoot; typed RelativeLayout because bind
     * casts the incoming view to it.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Each public field is final and is set once in the constructor from a view that bind found,
     * so callers can use them without null checks.
     */
    @NonNull
    public final TranslucentActionBar actionBar;

    @NonNull
    public final LinearLayout collectLay;

    @NonNull
    public final TextView collectStatData;

    @NonNull
    public final TextView lveCkEndTime;

    @NonNull
    public final TextView lveCkStartTime;

    @NonNull
    public final LinearLayout lveTabTime;

    @NonNull
    public final NoneDataView noneData;

    @NonNull
    public final RecyclerView nshRecycler;

    /**
     * The binding registers no refresh listener on this SwipeRefreshLayout, so a refresh gesture
     * does no work until the owner sets one.
     */
    @NonNull
    public final SwipeRefreshLayout nshSmf;

    @NonNull
    public final RelativeLayout queryClose;

    @NonNull
    public final EditText queryKeyword;

    @NonNull
    public final RelativeLayout queryRel;

    @NonNull
    public final TextView stuAfterLveAddAll;

    @NonNull
    public final TextView stuAfterLveNumTv;

    @NonNull
    public final RelativeLayout stuAfterLveTab;

    /**
     * Private, so instances come only from bind after every lookup has succeeded; it stores its
     * arguments without checking them.
     */
    private ActivityInsLeaveListBinding(@NonNull RelativeLayout rootView,
            @NonNull TranslucentActionBar actionBar, @NonNull LinearLayout collectLay,
            @NonNull TextView collectStatData, @NonNull TextView lveCkEndTime,
            @NonNull TextView lveCkStartTime, @NonNull LinearLayout lveTabTime,
            @NonNull NoneDataView noneData, @NonNull RecyclerView nshRecycler,
            @NonNull SwipeRefreshLayout nshSmf, @NonNull RelativeLayout queryClose,
            @NonNull EditText queryKeyword, @NonNull RelativeLayout queryRel,
            @NonNull TextView stuAfterLveAddAll, @NonNull TextView stuAfterLveNumTv,
            @NonNull RelativeLayout stuAfterLveTab) {
        this.rootView = rootView;
        this.actionBar = actionBar;
        this.collectLay = collectLay;
        this.collectStatData = collectStatData;
        this.lveCkEndTime = lveCkEndTime;
        this.lveCkStartTime = lveCkStartTime;
        this.lveTabTime = lveTabTime;
        this.noneData = noneData;
        this.nshRecycler = nshRecycler;
        this.nshSmf = nshSmf;
        this.queryClose = queryClose;
        this.queryKeyword = queryKeyword;
        this.queryRel = queryRel;
        this.stuAfterLveAddAll = stuAfterLveAddAll;
        this.stuAfterLveNumTv = stuAfterLveNumTv;
        this.stuAfterLveTab = stuAfterLveTab;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityInsLeaveListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating without a parent means the root is not attached and gets no layout params from
        // a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityInsLeaveListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is always false here and attachment happens below, so bind receives the
        // layout's own root instead of the parent that an attaching inflate would return; parent
        // still supplies the layout params.
        View root = inflater.inflate(R.layout.activity_ins_leave_list, parent, false);
        if (attachToParent) {
            // parent is nullable in the signature, but a null parent with attachToParent true
            // throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups use ViewBindings.findChildViewById, which searches the root's descendants. Example:
     * if action_bar is found but collect_lay is not, id holds R.id.collect_lay at the break, the
     * later lookups are skipped, and the exception names that resource.
     */
    @NonNull
    public static ActivityInsLeaveListBinding bind(@NonNull View rootView) {
        // A missing child view breaks out of the block and its id is reported below.
        int id;
        missingId: {
            // id is reassigned before each lookup, so at any break it still holds the id of the
            // view that was not found.
            id = R.id.action_bar;
            TranslucentActionBar actionBar = ViewBindings.findChildViewById(rootView, id);
            if (actionBar == null) {
                break missingId;
            }

            id = R.id.collect_lay;
            LinearLayout collectLay = ViewBindings.findChildViewById(rootView, id);
            if (collectLay == null) {
                break missingId;
            }

            id = R.id.collect_stat_data;
            TextView collectStatData = ViewBindings.findChildViewById(rootView, id);
            if (collectStatData == null) {
                break missingId;
            }

            id = R.id.lve_ck_end_time;
            TextView lveCkEndTime = ViewBindings.findChildViewById(rootView, id);
            if (lveCkEndTime == null) {
                break missingId;
            }

            id = R.id.lve_ck_start_time;
            TextView lveCkStartTime = ViewBindings.findChildViewById(rootView, id);
            if (lveCkStartTime == null) {
                break missingId;
            }

            id = R.id.lve_tab_time;
            LinearLayout lveTabTime = ViewBindings.findChildViewById(rootView, id);
            if (lveTabTime == null) {
                break missingId;
            }

            id = R.id.none_data;
            NoneDataView noneData = ViewBindings.findChildViewById(rootView, id);
            if (noneData == null) {
                break missingId;
            }

            id = R.id.nsh_recycler;
            RecyclerView nshRecycler = ViewBindings.findChildViewById(rootView, id);
            if (nshRecycler == null) {
                break missingId;
            }

            id = R.id.nsh_smf;
            SwipeRefreshLayout nshSmf = ViewBindings.findChildViewById(rootView, id);
            if (nshSmf == null) {
                break missingId;
            }

            id = R.id.query_close;
            RelativeLayout queryClose = ViewBindings.findChildViewById(rootView, id);
            if (queryClose == null) {
                break missingId;
            }

            id = R.id.query_keyword;
            EditText queryKeyword = ViewBindings.findChildViewById(rootView, id);
            if (queryKeyword == null) {
                break missingId;
            }

            id = R.id.query_rel;
            RelativeLayout queryRel = ViewBindings.findChildViewById(rootView, id);
            if (queryRel == null) {
                break missingId;
            }

            id = R.id.stu_after_lve_add_all;
            TextView stuAfterLveAddAll = ViewBindings.findChildViewById(rootView, id);
            if (stuAfterLveAddAll == null) {
                break missingId;
            }

            id = R.id.stu_after_lve_num_tv;
            TextView stuAfterLveNumTv = ViewBindings.findChildViewById(rootView, id);
            if (stuAfterLveNumTv == null) {
                break missingId;
            }

            id = R.id.stu_after_lve_tab;
            RelativeLayout stuAfterLveTab = ViewBindings.findChildViewById(rootView, id);
            if (stuAfterLveTab == null) {
                break missingId;
            }

            // Reached only when all fifteen lookups succeeded; the cast throws ClassCastException
            // if the root passed in is not a RelativeLayout.
            return new ActivityInsLeaveListBinding((RelativeLayout) rootView, actionBar, collectLay,
                    collectStatData, lveCkEndTime, lveCkStartTime, lveTabTime, noneData,
                    nshRecycler, nshSmf, queryClose, queryKeyword, queryRel, stuAfterLveAddAll,
                    stuAfterLveNumTv, stuAfterLveTab);
        }
        // Runs only after a break; getResourceName turns the numeric id into its
        // package:type/entry name and throws Resources.NotFoundException for an unknown id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
