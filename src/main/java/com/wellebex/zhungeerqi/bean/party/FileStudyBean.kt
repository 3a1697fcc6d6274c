package com.wellebex.zhungeerqi.bean.party

/** Party study files. */
class FileStudyBean {
    class DataBean {
        /** One file: learn "0" studied / "1" not yet, num = how many have studied it. */
        data class DocumentBean(
            val fileId: String? = "",
            val filename: String? = "",
            val size: String? = "",
            val path: String? = "",
            var num: String? = "0",
            var learn: String? = ""
        )
    }
}
