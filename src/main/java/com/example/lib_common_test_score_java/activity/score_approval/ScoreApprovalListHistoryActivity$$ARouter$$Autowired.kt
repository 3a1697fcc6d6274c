package com.example.lib_common_test_score_java.activity.score_approval

import com.alibaba.android.arouter.facade.template.ISyringe

// ARouter finds this class by its name when BaseActivity calls inject(); the extra "name" (the
// approval type whose tab opens first) replaces the default when it is sent.
@Suppress("ClassName")
class `ScoreApprovalListHistoryActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any?) {
        val substitute = target as ScoreApprovalListHistoryActivity
        substitute.name = substitute.intent.getStringExtra("name") ?: substitute.name
    }
}
