/*
 * Builds a workbench home screen with a collapsing header of seven tab entries, a rotating notice
 * board with up to three position indicators, a four-column grid of common menu buttons, and a
 * pager holding two list pages. initView sets up the fixed parts. initData registers observers on
 * the view model's three LiveData streams and then sends the three requests. initListener attaches
 * the scroll, tab, scan and navigation handlers. Two flags shared by initData, the observers and
 * onResume make each resume request the menu and notice data again until a non-empty answer has
 * arrived. Notice taps open uni-app pages through openNotice, which packs stored session values
 * into a JSON object.
 */
package com.lorverel.lib_common_massage_net.fragment

import android.Manifest
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import cn.jpush.android.api.JPushInterface
import com.alibaba.android.arouter.launcher.ARouter
import com.example.lib_base_attr.utils.DialogUtil
import com.example.lib_base_attr.utils.ToastUtil
import com.lorverel.lib_common_massage_net.R
import com.lorverel.lib_common_massage_net.WorkFunMenuData
import com.lorverel.lib_common_massage_net.adapter.MassageButtonAdapter
import com.lorverel.lib_common_massage_net.databinding.MessageFragmentPingyaoBinding
import com.lorverel.lib_common_massage_net.viewmodel.MassageViewModel
import com.wellebex.lib_base_mvvm.fragment.BaseMVVMFragment
import com.wellebex.lib_base_tools.BaseViewPagerAdapter
import com.wellebex.lib_base_tools.SPUtils
import com.wellebex.lib_base_tools.StatusBarUtil
import com.wellebex.lib_base_tools.UrlUtil
import com.wellebex.lib_base_tools.Utils
import com.wellebex.lib_base_tools.bean.NoticeList
import com.wellebex.lib_base_tools.bean.PingYaoMenuBean
import com.wellebex.lib_base_tools.eventbus.BindEventBus
import com.wellebex.lib_base_tools.eventbus.Event
import com.wellebex.lib_base_tools.eventbus.EventBusUtils
import com.calvovan.lib_base_uniapp.activity.CognitionPracticeActivity
import com.tbruyelle.rxpermissions.RxPermissions
import org.json.JSONObject
import pub.devrel.easypermissions.EasyPermissions
import kotlin.math.abs

/**
 * Receives bus events through receiveEvent. A "Workbench_function" event resets the button grid to
 * the local menu and then asks the server for the common menu again.
 */
@BindEventBus
class MessagePingYaoFragment : BaseMVVMFragment<MassageViewModel, MessageFragmentPingyaoBinding>() {

    /**
     * These titles serve both as the argument to each child list fragment and as the pager's tab
     * labels, so both stay in the same order.
     */
    private val mTitle = arrayOf("待办", "已办")
    private val mFragments = ArrayList<Fragment>()
    private lateinit var mAdapter: MassageButtonAdapter
    /**
     * Holds the number of notice records added in the last non-empty answer. The indicator
     * listener uses it as the wrap-around limit.
     */
    private var noticeCount: Int = 0
    /**
     * Holds the 1-based position of the notice on screen. It is reset to 1 for every non-empty
     * answer.
     */
    private var noticeCurrent: Int = 0

    /**
     * 刷新数据标识
     */
    private var isLoadMenu = false
    /**
     * Both flags are set true only after initData's requests go out. Each is cleared only when its
     * observer receives a non-empty answer, so an empty or failed reply leaves it set.
     */
    private var isLoadNotice = false
    /**
     * While a flag is still set, each resume repeats that request. The observers then replace the
     * menu or notice content.
     */
    override fun onResume() {
        super.onResume()
        if (isLoadMenu){
            vm.getPingYaoMenuInfo()
        }
        if (isLoadNotice){
            vm.getPingYaoNoticeInfo()
        }
    }
    override fun initView() {
        StatusBarUtil.setPaddingTop(activity, v.toolbar)

        initNotice()
        initRecycler()
        initFragment()
    }

    override fun initData() {
        // Fills the seven header tabs from the first seven items of the result. Any tab past the
        // end of a shorter list keeps its current state.
        vm.pingYaoMenuData.observe(this) {
            if (it.result != null && !it.result.isNullOrEmpty()) {
                isLoadMenu = false
                setTabMenu(0, it.result as List<PingYaoMenuBean?>, v.tabView1, v.tvTitleTab1)
                setTabMenu(1, it.result as List<PingYaoMenuBean?>, v.tabView2, v.tvTab2)
                setTabMenu(2, it.result as List<PingYaoMenuBean?>, v.tabView3, v.tvTab3)
                setTabMenu(3, it.result as List<PingYaoMenuBean?>, v.tabView4, v.tvTab4)
                setTabMenu(4, it.result as List<PingYaoMenuBean?>, v.tabView5, v.tvTab5)
                setTabMenu(5, it.result as List<PingYaoMenuBean?>, v.tabView6, v.tvTab6)
                setTabMenu(6, it.result as List<PingYaoMenuBean?>, v.tabView7, v.tvTab7)
            }
        }

        vm.pingYaoNoticeData.observe(this) {
            // An empty list shows a single "暂无数据" row and returns before isLoadNotice is cleared.
            // The next resume therefore asks again.
            val notice = it.result as NoticeList
            // A resume before the first answer asks again, so each answer replaces what is shown.
            v.noticeView.removeAllViews()
            if (notice.records==null || notice.records.isEmpty()) {
                val view1: View = layoutInflater.inflate(R.layout.item_message_notice, null)
                (view1.findViewById<View>(R.id.tv_title) as TextView).setText("暂无数据")
                v.noticeView.addView(view1)
                return@observe
            }
            isLoadNotice = false
            // Counters restart because the old views were just removed. For three records,
            // noticeCount ends at 3 and noticeCurrent starts at 1, matching indicator 1 being
            // selected.
            noticeCount = 0
            noticeCurrent = 1
            for(bean in (it.result as NoticeList).records!!){
                noticeCount ++
                val view: View = layoutInflater.inflate(R.layout.item_message_notice, null)
                val tvNoticeTitle = view.findViewById<View>(R.id.tv_title) as TextView
                val tvNoticeTime = view.findViewById<View>(R.id.tv_date) as TextView
                tvNoticeTitle.setText(bean.title)
                tvNoticeTime.setText(bean.createTime)
                // Each row opens the detail page for its own record id. The lambda captures bean
                // for that iteration.
                view.setOnClickListener { openNotice("pages/notice/noticeDetails?id=" + bean.id) }
                v.noticeView.addView(view)
                // Only the first three records reveal an indicator, and only the first starts
                // selected. A fourth or later record is still added to the rotation but gets no
                // indicator.
                when(noticeCount){
                    1 -> {
                        v.tvNoticeIndicator1.visibility = View.VISIBLE
                        v.tvNoticeIndicator1.isSelected = true
                    }
                    2 -> {
                        v.tvNoticeIndicator2.visibility = View.VISIBLE
                        v.tvNoticeIndicator2.isSelected = false
                    }
                    3 -> {
                        v.tvNoticeIndicator3.visibility = View.VISIBLE
                        v.tvNoticeIndicator3.isSelected = false
                    }
                }
            }
            // A single record stays static. With two or more, the board flips every 5000 ms, and
            // the animation listener keeps the indicators in step.
            if ((it.result as NoticeList).records!!.size > 1) {
                v.noticeView.setAutoStart(true)
                v.noticeView.setFlipInterval(5000)
                v.noticeView.startFlipping()
                setNoticeIndicatorChange()
            }
        }

        vm.commonMenuData.observe(this){
            if (it.result != null && !it.result.isNullOrEmpty()) {
                // A non-empty server result is mapped through WorkFunMenuData.getCommonWorkBench
                // before it replaces the grid. An empty result keeps the local list that
                // initRecycler seeded.
                val commonWorkBench = WorkFunMenuData.getCommonWorkBench(it.result!!)
                mAdapter.setNewData(commonWorkBench)
            }
        }


        vm.getPingYaoMenuInfo()
        vm.getPingYaoNoticeInfo()
        vm.getCommonlyMenuInfo()
        isLoadMenu = true
        isLoadNotice = true
        // Logs the JPush registration id for this device under the tag "hhhhh".
        Log.i("hhhhh","极光id  " + JPushInterface.getRegistrationID(context?.applicationContext))
    }

    override fun initListener() {
        // Header backgrounds fade in as the app bar collapses. For a total scroll range of 300 and
        // an offset of -150, alpha is 255 * 0.5 = 127.5, truncated to 127. A fully expanded bar
        // gives 0 and a fully collapsed one gives 255. mutate() keeps the alpha change from
        // reaching other views that share the same drawable state.
        v.appbarLayout.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            val alpha = (255 * (abs(verticalOffset * 1.0f) / appBarLayout.totalScrollRange)).toInt()
            v.toolbar.background.mutate().alpha = alpha
            v.tabLayout.background.mutate().alpha = alpha
            v.pagerMessage.background.mutate().alpha = alpha
        }
        v.toolbarRightScan.setOnClickListener {
            checkCameraPermissions()
        }
        // Each tab sends a "Workbench_menu_scroll" event carrying its title only while its tab
        // view is GONE. setTabMenu hides that view whenever the item's power is not "0" or the
        // item is null. A tab with a visible tab view does nothing on click.
        v.llTab1.setOnClickListener {
            if (v.tabView1.visibility == View.GONE){
                EventBusUtils.sendEvent(Event("Workbench_menu_scroll",v.tvTitleTab1.text))
            }
        }
        v.llTab2.setOnClickListener {
            if (v.tabView2.visibility == View.GONE){
                EventBusUtils.sendEvent(Event("Workbench_menu_scroll",v.tvTab2.text))
            }
        }
        v.llTab3.setOnClickListener {
            if (v.tabView3.visibility == View.GONE){
                EventBusUtils.sendEvent(Event("Workbench_menu_scroll",v.tvTab3.text))
            }
        }
        v.llTab4.setOnClickListener {
            if (v.tabView4.visibility == View.GONE){
                EventBusUtils.sendEvent(Event("Workbench_menu_scroll",v.tvTab4.text))
            }
        }
        v.llTab5.setOnClickListener {
            if (v.tabView5.visibility == View.GONE){
                EventBusUtils.sendEvent(Event("Workbench_menu_scroll",v.tvTab5.text))
            }
        }
        v.llTab6.setOnClickListener {
            if (v.tabView6.visibility == View.GONE){
                EventBusUtils.sendEvent(Event("Workbench_menu_scroll",v.tvTab6.text))
            }
        }
        v.llTab7.setOnClickListener {
            if (v.tabView7.visibility == View.GONE){
                EventBusUtils.sendEvent(Event("Workbench_menu_scroll",v.tvTab7.text))
            }
        }
        v.tvNoticeTitle.setOnClickListener {
            openNotice("pages/notice/noticeList")
        }
        v.ivMenuManager.setOnClickListener {
            ARouter.getInstance().build("/lib_base_workbench/workbench/activity/FunctionMenuManagementActivity").navigation()
        }
    }

    override fun receiveEvent(event: Event<*>?) {
        super.receiveEvent(event)
        when(event?.type){
            "Workbench_function"->{
                // Shows the local menu right away. The request that follows replaces it through
                // the commonMenuData observer if the server returns a non-empty list.
                mAdapter.setNewData(WorkFunMenuData.getLocalMenuList())
                vm.getCommonlyMenuInfo()
            }
        }
    }
    /**
     * 初始化公告
     */
    private fun initNotice() {
        // The text is five characters: "公告" at 0–1, the newline at 2, and "事项" at 3–4. The spans
        // [0,2) and [3,5) give each word its own color and leave the newline unstyled.
        val string = SpannableString("公告\n事项")
        string.setSpan(
            ForegroundColorSpan(Color.parseColor("#066E6D")),
            0,
            2,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        string.setSpan(
            ForegroundColorSpan(Color.parseColor("#3C3C3C")),
            3,
            5,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        v.tvNoticeTitle.setText(string)
    }

    private fun initRecycler(){
        // The grid starts with the local menu list so it is never empty while the server request
        // is pending.
        mAdapter = MassageButtonAdapter(WorkFunMenuData.getLocalMenuList(), ArrayList(), HashMap(),activity)
        val mRecyclerMenu = v.homeRecyclerMenu
        mRecyclerMenu.layoutManager = GridLayoutManager(activity, 4)
        mRecyclerMenu.adapter = mAdapter
    }

    /**
     * 初始化待办、已办列表页
     */
    private fun initFragment() {
        v.pagerMessage.clearDisappearingChildren()
        for (i in mTitle.indices) {
            val fragment = MessageContentFragment.newInstance(mTitle[i])
            mFragments.add(fragment)
        }
        // Child fragments go through childFragmentManager, which ties their lifecycle to this
        // fragment. The tab strip is bound only after the pager has its adapter.
        val adapter = BaseViewPagerAdapter(childFragmentManager, mFragments, mTitle.toMutableList())
        v.pagerMessage.setAdapter(adapter)
        v.tabLayout.setViewPager(v.pagerMessage)
    }

    private fun setTabMenu(index: Int, menuData: List<PingYaoMenuBean?>?, view: View, textView: TextView) {
        // A list with no more than index items leaves this tab untouched. A null list throws here.
        // A null item gives an empty title and a hidden tab view, since its power falls back to
        // "".
        if (menuData!!.size > index) {
            val bean = menuData[index]
            // Only the first tab has a label. It shows "智慧党建" just when that item's name is
            // exactly "党建引领".
            if(index==0){
                v.tvLabelTab1.setText("智慧党建")
                v.tvLabelTab1.setVisibility(if(TextUtils.equals(bean?.name?:"","党建引领")) View.VISIBLE else View.GONE)
            }
            view.visibility =
                if (TextUtils.equals(bean?.power ?: "", "0")) View.VISIBLE else View.GONE
            textView.text = bean?.name ?: ""
        }
    }

    private fun openNotice(path: String) {
        // Every stored value falls back to "" when missing. The uni-app page receives the server
        // address, session token, user identity fields, the build flavor and the "redirect"
        // action, and then opens at the given path.
        val objMessgae = JSONObject()
        objMessgae.put("IP", UrlUtil.getUrls())
        objMessgae.put("token", SPUtils.get(context, "token", ""))
        objMessgae.put("action", "redirect")
        objMessgae.put("personnelId", SPUtils.get(context, "user_id", ""))
        objMessgae.put("name", SPUtils.get(context, "user_name", ""))
        objMessgae.put("account", SPUtils.get(context, "username", ""))
        objMessgae.put("zzGuid", SPUtils.get(context, "zzGuid", ""))
        objMessgae.put("schoolType", Utils.getUtils().getBuildConfigValue("FLAVOR"))
        CognitionPracticeActivity.startUniApp(
            activity, path, "__UNI__PLACEHOLDER", "", objMessgae
        )
    }

    /**
     * 设置公告轮播角标变化
     */
    private fun setNoticeIndicatorChange() {
        // Runs when each incoming notice finishes animating in, advancing the 1-based position and
        // wrapping past noticeCount. With two records the position goes 1→2→1. With four, position
        // 4 matches no branch, so indicator 3 stays selected until the wrap back to 1.
        v.noticeView.inAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation) {}
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                noticeCurrent ++
                if (noticeCurrent>noticeCount){
                    noticeCurrent = 1;
                }
                when(noticeCurrent){
                    1 -> {
                        v.tvNoticeIndicator1.isSelected = true
                        v.tvNoticeIndicator2.isSelected = false
                        v.tvNoticeIndicator3.isSelected = false
                    }
                    2 -> {
                        v.tvNoticeIndicator1.isSelected = false
                        v.tvNoticeIndicator2.isSelected = true
                        v.tvNoticeIndicator3.isSelected = false
                    }
                    3 -> {
                        v.tvNoticeIndicator1.isSelected = false
                        v.tvNoticeIndicator2.isSelected = false
                        v.tvNoticeIndicator3.isSelected = true
                    }
                }
            }
        })
    }

    private fun checkCameraPermissions() {
        // With camera permission already granted, the scan screen opens at once. Otherwise an
        // explanation dialog comes first, and the system request is made only from that dialog's
        // callback.
        if (EasyPermissions.hasPermissions(activity, Manifest.permission.CAMERA)) {
            ARouter.getInstance().build("/app/scan/ScanActivity").navigation();
        } else {
            DialogUtil.showTipDialog(activity,
                "需要您的同意才能使用相机，相机权限用于二维码扫描功能。"
            ) { dialog, which ->
                val permissions = RxPermissions(activity)
                // A grant opens the scan screen, and a denial shows a short toast instead.
                permissions.request(Manifest.permission.CAMERA)
                    .subscribe { aBoolean ->
                        if (aBoolean) {
                            ARouter.getInstance().build("/app/scan/ScanActivity").navigation();
                        } else {
                            ToastUtil.showShort("摄像头权限被拒绝！")
                        }
                    }
            }
        }
    }
}
