/*
 * Shows the pending score-approval list. initView calls StatusBarUtil on the toolbar and the
 * window, wires the toolbar, and then configures the list fragment that the layout already holds.
 * The fragment is given the "upcoming" type together with name. The toolbar's right-hand text
 * opens ScoreApprovalListHistoryActivity through its ARouter path.
 */
package com.example.lib_common_test_score_java.activity.score_approval

import androidx.fragment.app.FragmentManager
import com.alibaba.android.arouter.launcher.ARouter
import com.example.lib_common_test_score_java.R
import com.example.lib_common_test_score_java.databinding.TestScoreActivityScoreApprovalListBinding
import com.example.lib_common_test_score_java.fragment.ScoreApprovalListFragment
import com.wellebex.lib_base_mvvm.activity.BaseActivity
import com.wellebex.lib_base_resource.databinding.LibBaseLayoutToolbarBackCommonBinding
import com.wellebex.lib_base_tools.StatusBarUtil

class ScoreApprovalListActivity : BaseActivity<TestScoreActivityScoreApprovalListBinding>() {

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
        // The layout must declare a ScoreApprovalListFragment under this id; if the lookup returns
        // null, the non-null cast throws.
        val mFragment =
            mManager.findFragmentById(R.id.score_approval_fragment) as ScoreApprovalListFragment
        if (name.isEmpty()) name = ""
        mFragment.getType("upcoming", name)
        mManager.beginTransaction().show(mFragment).commit()

    }

    private fun initToolbar() {
        val auditInclude: LibBaseLayoutToolbarBackCommonBinding = v.auditInclude
        auditInclude.toolbar.setNavigationOnClickListener { finish() }
        auditInclude.toolbarTitle.setText("成绩审批")
        auditInclude.toolbarRightTv.text = "历史记录"
        auditInclude.toolbarRightTv.setOnClickListener {
            // This path must match the @Route on ScoreApprovalListHistoryActivity, or navigation
            // finds no target.
            ARouter.getInstance()
                .build("/lib_common_test_score_java/activity/ScoreApprovalListHistoryActivity")
                .navigation()
        }
    }
}
