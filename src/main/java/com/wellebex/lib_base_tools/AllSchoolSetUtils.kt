package com.wellebex.lib_base_tools

/**
 * Per-school switches. Where the app's BuildConfig has a field for a switch its value comes from
 * there; every other switch is off (false, "" or 0), which selects the plain code path, unless
 * that path cannot work in this app (see getNetworkMenuPriority).
 */
object AllSchoolSetUtils {

    private fun config(name: String): String =
        Utils.getUtils().getBuildConfigValue(name)?.toString() ?: ""

    /** BuildConfig marks an unset text field with the word "null". */
    private fun isSet(name: String): Boolean = config(name).let { it.isNotEmpty() && it != "null" }

    /** True when the backend is the Java one (BuildConfig language_version "java"), false for .NET. */
    @JvmStatic fun getIsNetOrJava(): Boolean = config("language_version") == "java"

    /** Contacts come from the Java backend when the app does. */
    @JvmStatic fun getLinkJavaOrNet(): Boolean = getIsNetOrJava()

    /** Tells uni-app pages whether the backend is the Java one. */
    @JvmStatic fun getMoralEducationApplet(): Boolean = getIsNetOrJava()

    /** Title bars show BuildConfig app_nav_name when it is set, else app_name. */
    @JvmStatic fun getNavPageTitle(): Boolean = isSet("app_nav_name")

    /**
     * The messages toolbar has the urgent-notice entry with its unread dot (the server's
     * getWhetherHaveNewMessage). Off, neither would ever show.
     */
    @JvmStatic fun getHomeMessage(): Boolean = true

    /** Urgent notices open as a web page when BuildConfig has an urgent_message_url. */
    @JvmStatic fun getHomeMessageWeb(): Boolean = isSet("urgent_message_url")

    /**
     * The workbench is built from the server's menu first; the local menu file it would fall back
     * on is not part of the app.
     */
    @JvmStatic fun getNetworkMenuPriority(): Boolean = true

    /**
     * Workbench groups start expanded. Off, only the row at adapter position 1 would (the first
     * group after a header the workbench here does not have), so 我的控制台, whose title opens the
     * manager instead of folding, could never show its functions.
     */
    @JvmStatic fun getMainHomeWorkShow(): Boolean = true

    @JvmStatic fun getCompanyName(): String = config("unit_name")

    /** The PingYao school's variant (its own login, workbench and message screens). */
    @JvmStatic fun getPingYaoXianDaiFun(): Boolean = false

    @JvmStatic fun getLoginRouterPath(): String =
        if (getPingYaoXianDaiFun()) "/lib_common_login/login/PingYaoLoginActivity"
        else "/lib_common_login/login/LoginActivity"

    /** The home image shown when the attendance card has nothing to show: the app's logo. */
    @JvmStatic fun getHomeImageLocalUrl(): Any = Utils.getUtils().getResource(config("app_logo"))

    /** Unit of leave durations; "小时" matches getJavaStaffAttendanceUnit() being false. */
    @JvmStatic fun getLeaveTimeCompany(): String = "小时"

    @JvmStatic fun getReplaceIP(): String = ""
    @JvmStatic fun getReplaceIPWhether(): Int = 0
    @JvmStatic fun getUpLoadAppId(): String = ""
    @JvmStatic fun getUpLoadAppToken(): String = ""
    @JvmStatic fun getUpLoadUrl(): String = ""
    @JvmStatic fun getAttendanceStatistics(): String = "0"
    @JvmStatic fun getCalenderRang(): String = "0"
    @JvmStatic fun getAttendanceLocal(): Int = 0
    @JvmStatic fun getMainStatistics(): Int = 0

    /** Mine's 关于我们 row opens the about screen (its only way in). */
    @JvmStatic fun getAboutUsView(): Boolean = true
    @JvmStatic fun getAttendRecordType(): Boolean = false
    @JvmStatic fun getCancellationOfLeaveHint(): Boolean = false
    @JvmStatic fun getCancellationOfLeaveLocation(): Boolean = false
    @JvmStatic fun getCancellationOfLeavePhoto(): Boolean = false
    @JvmStatic fun getCheckOtherStatic(): Boolean = false
    @JvmStatic fun getDormitoryKanban(): Boolean = false
    /** Files shared into the app (the launcher's VIEW/SEND filters) are taken and opened. */
    @JvmStatic fun getHasFileMenu(): Boolean = true
    @JvmStatic fun getHomeScan(): Boolean = false
    @JvmStatic fun getIsARongQi(): Boolean = false
    @JvmStatic fun getIsAutomaticallyDownload(): Boolean = false
    @JvmStatic fun getIsCustomProcess(): Boolean = false
    @JvmStatic fun getIsShowLate(): Boolean = false
    @JvmStatic fun getIsShowScan(): Boolean = false
    @JvmStatic fun getJavaAttendance(): Boolean = false
    /** The timetable hub's 场地课表 button; off, the room timetable could not be reached. */
    @JvmStatic fun getJavaRoomTable(): Boolean = true
    @JvmStatic fun getJavaStaffAttendance(): Boolean = false
    @JvmStatic fun getJavaStaffAttendanceUnit(): Boolean = false
    @JvmStatic fun getJavaZhangziRule(): Boolean = false
    @JvmStatic fun getLeaveInquire(): Boolean = false
    @JvmStatic fun getLeaveOpinion(): Boolean = false
    @JvmStatic fun getLeaveOrBack(): Boolean = false
    @JvmStatic fun getLinkmanHint(): Boolean = false
    @JvmStatic fun getMD5Password(): Boolean = false
    @JvmStatic fun getMainHomeBanner(): Boolean = false
    @JvmStatic fun getMineChangeMdMenu(): Boolean = false
    @JvmStatic fun getMineFileMenu(): Boolean = false
    @JvmStatic fun getMineInitProcessMenu(): Boolean = false
    @JvmStatic fun getMineLeaveMenu(): Boolean = false
    @JvmStatic fun getMineSignIn(): Boolean = false
    @JvmStatic fun getNoticeTitle(): Boolean = false
    /** Only shows the teacher picker of the teacher timetable; off, 教师课表 could show no teacher but the user. */
    @JvmStatic fun getPanshanFun(): Boolean = true
    @JvmStatic fun getShanXiMaoYiFun(): Boolean = false
    @JvmStatic fun getStuFaceUri(): Boolean = false
    @JvmStatic fun getTongXunShowMenu(): Boolean = false
    /**
     * The agreement and privacy texts are the school's files at BuildConfig's service_agree and
     * privacy_policy.
     */
    @JvmStatic fun getYinSiZhengCeWeb(): Boolean = isSet("service_agree") && isSet("privacy_policy")
}
