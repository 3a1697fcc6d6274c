/*
 * Builds a screen with a toolbar, a banner of attendance figures and a two-page tab pager. The
 * banner is fed by one of two view-model LiveData streams, and each emission replaces the banner
 * adapter. AllSchoolSetUtils switches decide which toolbar buttons and badge views are used. When
 * the message switch is on, OkGo fetches the badge count once at toolbar setup and again on each
 * later resume, gated by mMessage. The scan button opens a scan screen through ARouter once camera
 * permission is held or granted.
 */
package com.lorverel.lib_common_massage_net.fragment

import android.Manifest
import android.content.DialogInterface
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import cn.jpush.android.api.JPushInterface
import com.alibaba.android.arouter.launcher.ARouter
import com.example.lib_base_attr.okhttp.OkCallBack
import com.example.lib_base_attr.okutil.GsonUtil
import com.example.lib_base_attr.utils.DialogUtil
import com.lorverel.lib_base_api.bean.personnel.MessageAttendanceBean
import com.lorverel.lib_common_massage_net.R
import com.lorverel.lib_common_massage_net.bean.HomeComMessageInfo
import com.lorverel.lib_common_massage_net.databinding.MassageFragmentNetBinding
import com.lorverel.lib_common_massage_net.net.MessageUrlAddress
import com.lorverel.lib_common_massage_net.viewmodel.MassageViewModel
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.wellebex.lib_base_mvvm.fragment.BaseMVVMFragment
import com.wellebex.lib_base_tools.AllSchoolSetUtils
import com.wellebex.lib_base_tools.BaseViewPagerAdapter
import com.wellebex.lib_base_tools.DateUtil
import com.wellebex.lib_base_tools.MyDrawableUtils
import com.wellebex.lib_base_tools.SPUtils
import com.wellebex.lib_base_tools.StatusBarUtil
import com.wellebex.lib_base_tools.UrlUtil
import com.wellebex.lib_base_tools.Utils
import com.wellebex.lib_base_tools.adapter.BannerImgAdapter
import com.wellebex.lib_base_tools.bean.FunctionBannerBean
import com.wellebex.lib_base_tools.bean.MyAttendanceStatistics
import com.wellebex.lib_base_tools.bean.MyAttendanceStatisticsBean
import com.calvovan.lib_base_uniapp.activity.CognitionPracticeActivity
import com.tbruyelle.rxpermissions.RxPermissions
import com.youth.banner.indicator.CircleIndicator
import java.util.Calendar
import org.json.JSONObject
import pub.devrel.easypermissions.EasyPermissions

class MassageNetFragment : BaseMVVMFragment<MassageViewModel, MassageFragmentNetBinding>(),
    EasyPermissions.PermissionCallbacks {
    /**
     * The size of this array fixes how many pages initFragment builds.
     */
    private val mTitle = arrayOf("待办", "已办")
    /**
     * Set only in initToolbar when the message switch is on, so onResume refetches the badge only
     * after the first fetch has been started.
     */
    private var mMessage = false
    /**
     * Month offset handed to DateUtil.monthCalendar by initDate.
     */
    private var mMonthNum = 0
    /**
     * These three strings start empty and are filled only by initDate: first and last day as
     * yyyy-MM-dd, plus the display month in its own pattern.
     */
    private var mMonthFirstDate = ""
    private var mMonthLastDate = ""
    private var mMonthDate = ""

    /**
     * Pads the toolbar below the status bar, then builds toolbar, banner and pager; the log line
     * only prints the push registration id.
     */
    override fun initView() {
        StatusBarUtil.setPaddingTop(requireActivity(), v.include.toolbar)
        initToolbar()
        initBanner()
        initFragment()
        Log.i("hhhhh", "极光id  "+JPushInterface.getRegistrationID(context?.applicationContext))
    }

    /**
     * Auto-loop is off and no adapter is set here; initData and its observers supply the adapters.
     */
    private fun initBanner() {
        v.banner.addBannerLifecycleObserver(this).isAutoLoop(false)
            .setIndicator(CircleIndicator(requireActivity()))
    }

    override fun initData() {
        // When the home banner switch is on, one fixed item is shown and no statistics are
        // requested. Otherwise the message attendance statistics are requested, and the second
        // observer below rebuilds the banner when they arrive.
        if (AllSchoolSetUtils.getMainHomeBanner()){
            v.banner.setAdapter(
                BannerImgAdapter(
                    listOf(
                        FunctionBannerBean(
                            "", "", "", "", ""
                        )
                    ), requireActivity()
                )
            )
        }else{
            vm.getMessageAttendanceStatistics()
        }
        // Handles the data requested by initDate. It needs status "200" and a non-null result; a
        // null or empty count becomes "0" before padding.
        vm.mMyAttendanceStatisticsData.observe(this, Observer {
            if (it.status == "200" && it.result != null) {
                val mNormalDay =
                    (it.result as MyAttendanceStatisticsBean).normalDay.let { day ->
                        if (day.isNullOrEmpty()) "0" else day
                    }
                val mLeaveTotal =
                    (it.result as MyAttendanceStatisticsBean).leaveTotal.let { total ->
                        if (total.isNullOrEmpty()) "0" else total
                    }
                v.banner.setAdapter(
                    BannerImgAdapter(
                        listOf(
                            FunctionBannerBean(
                                "", "", "", "", ""
                            ),
                            FunctionBannerBean(
                                "", "",
                                if (mLeaveTotal.length == 1) "0$mLeaveTotal" else mLeaveTotal,
                                "", if ( mNormalDay.length == 1) "0$mNormalDay" else mNormalDay
                            )
                        ), requireActivity()
                    )
                )
            } else {
                // Any other status, or a null result, shows the response message as a toast and
                // leaves the banner as it was.
                Utils.getUtils().showToast(it.message)
            }
        })
        // This observer checks only for a non-null result, not the status.
        vm.mMessageAttendanceStatisticsData.observe(this, Observer {
            if (it.result != null) {
                val mNormalNumber = (it.result as MessageAttendanceBean).mNormalNumber
                val mLeaveNumber = (it.result as MessageAttendanceBean).mLeaveNumber
                // Counts are padded by numeric value through toInt, so they must parse as whole
                // numbers: "7" becomes "07" and "10" stays. Unlike the other observer, this banner
                // has a single item.
                v.banner.setAdapter(
                    BannerImgAdapter(
                        listOf(
                            FunctionBannerBean(
                                "", "", if (mLeaveNumber.toInt() < 10) "0$mLeaveNumber" else mLeaveNumber, "", if (mNormalNumber.toInt() < 10) "0$mNormalNumber" else mNormalNumber
                            )
                        ), requireActivity()
                    )
                )
            } else {
                Utils.getUtils().showToast(it.message)
            }
        })
    }

    /**
     * 初始化日期
     */
    private fun initDate() {
        // Builds the month chosen by the mMonthNum offset, its display string and its first and
        // last days, then requests statistics for that range.
        val monthCalendar: Calendar = DateUtil.monthCalendar(mMonthNum)
        //日期显示
        mMonthDate = DateUtil.getCalendarDate(monthCalendar, "yyyy年MM月")
        // Calendar.MONTH is zero-based, so one is added: January gives 0 + 1 = 1.
        var mCurrentMonth = monthCalendar.get(Calendar.MONTH) + 1
        //获取到月份的第一天和最后一天
        mMonthFirstDate =
            DateUtil.getFirstDayOfMonth(monthCalendar, mCurrentMonth, "yyyy-MM-dd")!!
        mMonthLastDate = DateUtil.getLastDayOfMonth(monthCalendar, mCurrentMonth, "yyyy-MM-dd")!!
        // The request is built with the last day first and the first day second.
        vm.getMyAttendanceStatistics(MyAttendanceStatistics(mMonthLastDate, mMonthFirstDate))
    }


    private fun initFragment() {
        // Clears views that are still animating out before the new adapter is attached.
        v.viewpager.clearDisappearingChildren()
        val fragments: MutableList<Fragment> = ArrayList()
        // There is one MessageContentFragment per title, and the title is passed as its argument. The
        // same array also supplies the tab labels, so page order always matches tab order.
        for (msg in mTitle) {
            fragments.add(MessageContentFragment.newInstance(msg))
        }
        // Pages are held by childFragmentManager, so they belong to this fragment rather than to
        // the activity.
        val pagerAdapter = BaseViewPagerAdapter(
            childFragmentManager,
            fragments,
            mTitle.toMutableList()
        )
        v.viewpager.adapter = pagerAdapter
        // The tab strip is bound after the adapter is set, so it reads the titles from that
        // adapter.
        v.tabLayout.setViewPager(v.viewpager)
    }

    private fun initToolbar() {
        v.tabLayout.background = MyDrawableUtils.setDrawable(
            requireActivity(),
            ContextCompat.getColor(requireActivity(), R.color.color_fff),
            35f,
            35f,
            0f,
            0f,
            false,
            0f,
            0
        )
        v.include.apply {
            toolbarTitle.text = "消息"
            //右边的扫一扫按钮
            if (AllSchoolSetUtils.getHomeScan()) {
                toolbarRightScan.visibility = View.VISIBLE
            } else {
                toolbarRightScan.visibility = View.GONE
            }
            // The listener is set even when the button is hidden; it only starts the permission
            // check.
            toolbarRightScan.setOnClickListener {
                checkCameraPermissions()
            }
            //紧急通知
            if (AllSchoolSetUtils.getHomeMessage()){
                // With the message switch on, the push badge count is reset to 0 each time the
                // toolbar is set up.
                JPushInterface.setBadgeNumber(context, 0)
                // The web variant uses the right image and its badge view. The other variant hides
                // the left function view and uses the left image. Both open a uni-app page through
                // startUniApp with an empty type name.
                if (AllSchoolSetUtils.getHomeMessageWeb()) {
                    Utils.getUtils().getBuildConfigValue("urgent_message_url")
                    toolbarRightImg.visibility = View.VISIBLE
                    toolbarRightImg.setOnClickListener {
                        startUniApp("", "__UNI__94F40C8", "pages/index/index")
                    }
                } else {
                    toolbarLeftFunction.visibility = View.GONE
                    toolbarLeftImg.visibility = View.VISIBLE
                    toolbarLeftImg.setOnClickListener {
                        startUniApp("", "__UNI__EE8C73D", "pages/index/details")
                    }
                }
            }
            // The first badge fetch runs here, and setting mMessage lets onResume repeat it.
            if (AllSchoolSetUtils.getHomeMessage()) {
                mMessage = true
                RefreshMessageData()
            }
        }
    }

    /**
     * Packs stored session values into the JSON passed to CognitionPracticeActivity, along with
     * the base URL and the build flavor. Each session value defaults to an empty string when
     * SPUtils has no entry for it.
     */
    private fun startUniApp(type_name: String, uniID: String, uniUrl: String) {
        val extJsonObject = JSONObject()
        extJsonObject.put("token", SPUtils.get(activity, "token", ""))
        extJsonObject.put("IP", UrlUtil.getUrls())
        extJsonObject.put("action", "redirect")
        extJsonObject.put("personnelId", SPUtils.get(activity, "user_id", ""))
        extJsonObject.put("name", SPUtils.get(activity, "user_name", ""))
        extJsonObject.put("account", SPUtils.get(activity, "username", ""))
        extJsonObject.put("isGeneration", SPUtils.get(activity, "is_generation", ""))
        extJsonObject.put("zzGuid", SPUtils.get(activity, "zzGuid", ""))
        extJsonObject.put(
            "schoolType", Utils.getUtils().getBuildConfigValue("FLAVOR")
        )
        // If the fragment is detached, activity is null and nothing is launched.
        activity?.let {
            CognitionPracticeActivity.startUniApp(
                it,
                uniUrl,
                uniID,
                "",
                extJsonObject
            )
        }
    }


    //刷新红点数据(紧急通知)
    private fun RefreshMessageData() {
        // Both endpoints and the header token come from MessageUrlAddress.
        val messageUrl = MessageUrlAddress()
        val url = messageUrl.message_com_num_url
        val messageWebUrl = messageUrl.message_num_url
        // The web switch picks the count endpoint, and the same switch later picks which badge
        // view to change. The request is tagged with this fragment so OkGo can find it by tag.
        OkGo.get<String>(if (AllSchoolSetUtils.getHomeMessageWeb()) messageWebUrl else url)
            .tag(this)
            .headers("X-Access-Token", messageUrl.token)
            .execute(object : OkCallBack() {
                override fun onSuccess(response: Response<String>) {
                    if (response.body() != null) {
                        val mHomeComMessageInfo =
                            GsonUtil.GsonToBean(response.body(), HomeComMessageInfo::class.java)
                        // The badge shows when the parsed result exists and is not "0". A null
                        // parse result or "0" hides it, and a null body leaves the badge
                        // unchanged.
                        if (mHomeComMessageInfo != null && mHomeComMessageInfo.result != null && mHomeComMessageInfo.result != "0") {
                            // Showing the badge also requires the message switch; hiding it does
                            // not.
                            if (AllSchoolSetUtils.getHomeMessage()){
                                if (AllSchoolSetUtils.getHomeMessageWeb()) {
                                    v.include.toolbarRightImgLab.visibility = View.VISIBLE
                                } else {
                                    v.include.toolbarLeftImgLab.visibility = View.VISIBLE
                                }
                            }
                        } else {
                            if (AllSchoolSetUtils.getHomeMessageWeb()) {
                                v.include.toolbarRightImgLab.visibility = View.GONE
                            } else {
                                v.include.toolbarLeftImgLab.visibility = View.GONE
                            }
                        }
                    }
                }

                // Errors go only to OkCallBack's default handling, so the badge keeps its last
                // state.
                override fun onError(response: Response<String>) {
                    super.onError(response)
                }
            })
    }

    /**
     * Refetches the badge count on each resume, but only after initToolbar has set mMessage.
     */
    override fun onResume() {
        super.onResume()
        if (AllSchoolSetUtils.getHomeMessage()) {
            if (mMessage) {
                RefreshMessageData()
            }
        }
    }

    /**
     * 检查相机权限和扫描权限,
     * 由于摄像头和扫描会用到权限,需要动态申请,检查权限
     */
    private fun checkCameraPermissions() {
        val perms = arrayOf(Manifest.permission.CAMERA)
        // When camera permission is already held, the scan route opens at once. Otherwise a tip
        // dialog is shown, and its callback asks for the camera through RxPermissions.
        if (EasyPermissions.hasPermissions(requireActivity(), *perms)) {
            ARouter.getInstance().build("/app/scan/ScanActivity").navigation()
        } else {
            DialogUtil.showTipDialog(
                requireActivity(),
                "需要您的同意才能使用相机，相机权限用于二维码扫描功能。"
            ) { dialog: DialogInterface?, which: Int ->
                RxPermissions(
                    requireActivity()
                ).request(Manifest.permission.CAMERA)
                    .subscribe { granted: Boolean ->
                        if (granted) {
                            // A denial does nothing, so the user can tap the scan button again to
                            // retry.
                            ARouter.getInstance().build("/app/scan/ScanActivity").navigation()
                        }
                    }
            }
        }
    }

    /**
     * 请求权限回调
     * @param requestCode  请求码
     * @param permissions  权限列表
     * @param grantResults 结果码列表
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwards results to EasyPermissions, which reports back through onPermissionsGranted or
        // onPermissionsDenied below. Both of those are empty, and the scan flow relies on
        // RxPermissions instead.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
    }

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
    }
}
