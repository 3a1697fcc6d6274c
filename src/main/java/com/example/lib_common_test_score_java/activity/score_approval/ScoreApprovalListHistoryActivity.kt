/*
 * Shows the score-approval history with the same layout and fragment as ScoreApprovalListActivity.
 * It differs only in the type passed to the fragment ("done") and in a toolbar that has just a
 * back action and a title. The pending list reaches this screen by its ARouter path.
 */
package com.example.lib_common_test_score_java.activity.score_approval

import androidx.fragment.app.FragmentManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.example.lib_common_test_score_java.R
import com.example.lib_common_test_score_java.databinding.TestScoreActivityScoreApprovalListBinding
import com.example.lib_common_test_score_java.fragment.ScoreApprovalListFragment
import com.wellebex.lib_base_mvvm.activity.BaseActivity
import com.wellebex.lib_base_resource.databinding.LibBaseLayoutToolbarBackCommonBinding
import com.wellebex.lib_base_tools.StatusBarUtil

/**
 * The pending list builds this same path string, so the two must stay identical.
 */
@Route(path = "/lib_common_test_score_java/activity/ScoreApprovalListHistoryActivity")
class ScoreApprovalListHistoryActivity : BaseActivity<TestScoreActivityScoreApprovalListBinding>() {

    private lateinit var mManager: FragmentManager

    @JvmField
    var name = ""

    override fun initView() {
        StatusBarUtil.setPaddingTop(activity, v.auditInclude.toolbar)
        StatusBarUtil.setTransparentForWindow(this)
        initToolbar()
        initFragment()
    }

    private fun initFragment() {
        mManager = supportFragmentManager
        val mFragment =
            mManager.findFragmentById(R.id.score_approval_fragment) as ScoreApprovalListFragment
        if (name.isEmpty()) name = ""

        // The cast only succeeds if the fragment was already inflated from the layout. The "done"
        // type is the only thing that separates this screen's list from the pending one.
        mFragment.getType("done", name)


        mManager.beginTransaction().show(mFragment).commit()

    }

    private fun initToolbar() {
        val auditInclude: LibBaseLayoutToolbarBackCommonBinding = v.auditInclude
        auditInclude.toolbar.setNavigationOnClickListener { finish() }
        auditInclude.toolbarTitle.setText("历史记录")
    }
}
