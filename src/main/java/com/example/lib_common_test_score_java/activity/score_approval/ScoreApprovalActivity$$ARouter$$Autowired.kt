package com.example.lib_common_test_score_java.activity.score_approval

import com.alibaba.android.arouter.facade.template.ISyringe
import com.wellebex.lib_base_tools.bean.ScoreApprovalCourseRecord

// ARouter finds this class by its name when BaseActivity calls inject(); it hands the record the
// list sends (param1), its list type (param3) and the grade type to the fields.
@Suppress("ClassName")
class `ScoreApprovalActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any?) {
        val substitute = target as ScoreApprovalActivity
        val intent = substitute.intent
        substitute.param1 = intent.getSerializableExtra("param1") as ScoreApprovalCourseRecord? ?: substitute.param1
        substitute.param3 = intent.getStringExtra("param3") ?: substitute.param3
        substitute.gradeType = intent.getStringExtra("gradeType") ?: substitute.gradeType
    }
}
