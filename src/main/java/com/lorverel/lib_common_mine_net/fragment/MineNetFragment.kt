/*
 * Builds the profile screen: a header with the user's name, an ID or app-name line and an
 * attendance button, then one list of menu rows with a logout footer, all shaped by school
 * settings. initView runs initRecycler, which creates mAdapter, before initFooter, which adds the
 * footer to it; initListener also uses mAdapter, so it must run after initView. Row taps arrive
 * through the adapter's bottom listener: rows with a url are routed by path, and rows without one
 * are matched by title to open a uniapp page or clear the cache. Cache clearing runs in coroutines
 * tied to jop, which onDestroy cancels.
 */
package com.lorverel.lib_common_mine_net.fragment

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import android.widget.AbsListView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorverel.lib_common_mine_net.R
import com.lorverel.lib_common_mine_net.adapter.MineListAdapter
import com.lorverel.lib_common_mine_net.bean.MineNetBean
import com.lorverel.lib_common_mine_net.databinding.MineFragmentNetBinding
import com.lorverel.lib_common_mine_net.utils.DataCleanManager
import com.lorverel.tim.manager.TimManager
import com.wellebex.lib_base_mvvm.fragment.BaseFragment
import com.wellebex.lib_base_mvvm.haikan.DBDevice
import com.wellebex.lib_base_tools.ActivityManagers
import com.wellebex.lib_base_tools.AllSchoolSetUtils
import com.wellebex.lib_base_tools.BaseApplication
import com.wellebex.lib_base_tools.CommonUtils
import com.wellebex.lib_base_tools.LogUtil
import com.wellebex.lib_base_tools.MyDrawableUtils
import com.wellebex.lib_base_tools.RecyclerViewDivider
import com.wellebex.lib_base_tools.SPUtils
import com.wellebex.lib_base_tools.StatusBarUtil
import com.wellebex.lib_base_tools.UrlUtil
import com.wellebex.lib_base_tools.Utils
import com.wellebex.lib_base_tools.dialog.HintDialogUtil
import com.calvovan.lib_base_uniapp.activity.CognitionPracticeActivity

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONException
import org.json.JSONObject

class MineNetFragment : BaseFragment<MineFragmentNetBinding>() {
    /**
     * Created in initRecycler; it is lateinit, so any access before initView has run throws.
     */
    lateinit var mAdapter: MineListAdapter
    /**
     * Position of the most recently tapped row, written by the bottom listener.
     */
    var mIndex: Int = 0
    override fun initView() {
        initMineView()
        // activity!! throws if the fragment is not attached; the toolbar is padded down by the
        // status bar height.
        StatusBarUtil.setPaddingTop(activity!!, v.toolbar)
        // Must run before initFooter, which adds its footer to the adapter created here.
        initRecycler()
        initFooter()
    }


    /**
     * 初始化我的界面中需要根据学校的配置文件，做相应的展示
     */
    private fun initMineView() {
        // The same green-theme flag also picks the green logout button in initFooter.
        if (AllSchoolSetUtils.getPingYaoXianDaiFun()) {
            v.mineBg.setBackgroundResource(R.mipmap.bg_mine_green)
        }
        v.mineUserSignIn.visibility =
            if (AllSchoolSetUtils.getMineSignIn()) {
                View.VISIBLE
            } else {
                View.GONE
            }
    }

    @SuppressLint("SetTextI18n")
    override fun initListener() {
        v.mineUserSignIn.setOnClickListener {
            ARouter.getInstance().build("/lib_base_attendance_statistics/activity/AttendanceActivity")
                .navigation()
        }
        // An attendance-local value of 0 gives the outing-attendance label; any other value gives
        // the sign-in label.
        v.mineUserSignIn.text =
            if (AllSchoolSetUtils.getAttendanceLocal() == 0) "外出考勤" else "考勤签到"
        if (AllSchoolSetUtils.getStuFaceUri()) {
            CommonUtils.glideSelfCircleImage(activity!!, v.mineCat)
        }
        // The stored value is cast to String, so a non-String value under "user_name" throws.
        v.mineUserName.text =
            SPUtils.get(activity!!, "user_name", "") as String

        // New-app builds show the build-config app_name. Otherwise the line is "ID:" plus user_id
        // on net builds or username on other builds, e.g. a user_id of "1024" gives "ID:1024".
        val versionName = if (Utils.getUtils().isNewApp) {
            Utils.getUtils().getBuildConfigValue("app_name") as String + ""
        } else {
            "ID:" + if (Utils.getBuildIsNet()) SPUtils.get(
                activity!!, "user_id", ""
            ) as String else SPUtils.get(
                activity!!,
                "username",
                ""
            ) as String
        }
        v.mineUserMajor.text = versionName
        // Each tap is split on whether the row's url is null or empty: empty-url rows are matched
        // by name, the rest are routed.
        mAdapter.setBottomListener(object : MineListAdapter.BottomListener {
            override fun getBottomClick(
                adapter: BaseQuickAdapter<*, *>?,
                view: View?,
                position: Int
            ) {
                mIndex = position
                // Casting a null adapter result to the non-null MineNetBean throws.
                val bean = adapter?.getItem(position) as MineNetBean
                if (bean.url.isNullOrEmpty()) {
                    // Names with no branch do nothing; e.g. the about-us row, whose url is empty
                    // when that setting is off, is inert.
                    when (bean.name) {
                        "修改密码", "我的文件柜" -> {
                            getStarUniapp(bean)
                        }

                        "清除缓存" -> {
                            object : HintDialogUtil() {
                                override fun toDo() {
                                    showWaitingDialog()
                                    // The device table is cleared on the calling thread before the
                                    // coroutine starts.
                                    DBDevice.getInstance(activity).clearTable()
                                    // The scope holds only jop, so launch runs on
                                    // Dispatchers.Default, and cancelling jop in onDestroy stops
                                    // unfinished work.
                                    CoroutineScope(jop).launch {
                                        withContext(Dispatchers.Default) {
                                            try {
                                                // Exceptions are swallowed so the flow still reaches
                                                // the main-thread block and hides the waiting
                                                // dialog.
                                                DataCleanManager.clearAllCache(activity!!.applicationContext)
                                            } catch (e: java.lang.Exception) {
                                            }
                                        }
                                        withContext(Dispatchers.Main) {
                                            hideWaitingDialog()
                                            LogUtil.e(mAdapter.data.toString())
                                            // Re-measures after clearing; if measuring throws, the
                                            // row shows "0K".
                                            val totalSize =
                                                try {
                                                    DataCleanManager.getTotalCacheSize(activity!!)
                                                } catch (e: Exception) {
                                                    "0K"
                                                }
                                            // bean is the adapter's own item, so setting content
                                            // and notifying this position redraws that row with
                                            // the new size.
                                            bean.content = totalSize
                                            adapter.notifyItemChanged(position)
                                        }
                                    }
                                }

                                override fun toCancle() {
                                }
                            }.Hint(activity, "温馨提示", "确定清除缓存么？")
                        }
                    }
                } else {
                    // For the privacy row with the web setting on, a web page opens with the
                    // configured server file URL or a fixed fallback; with the setting off it is
                    // routed by bean.url like any other row.
                    if (!bean.name.isNullOrEmpty() && bean.name.contains("隐私政策")) {
                        if (AllSchoolSetUtils.getYinSiZhengCeWeb()) {
                            var buildConfigValue =
                                Utils.getUtils().getServerFileUrl("privacy_policy")
                            // TextUtils.isEmpty treats both null and "" as missing.
                            if (TextUtils.isEmpty(buildConfigValue)) {
                                buildConfigValue =
                                    "http://policy.example:7000/rskq-api/隐私政策.txt";
                            }
                            ARouter.getInstance().build("/yunpingtai/SplaceWebActivity")
                                .withString("url", buildConfigValue)
                                .withString("name", "隐私政策")
                                .navigation()
                        } else {
                            ARouter.getInstance().build(bean.url).withString("name", bean.name)
                                .navigation()
                        }
                    } else {
                        ARouter.getInstance().build(bean.url).withString("name", bean.name)
                            .navigation()
                    }
                }
            }
        })
    }

    /*
        接入其他uniapp工程的页面
     */
    private fun getStarUniapp(item: MineNetBean) {
        // Session values handed to the uniapp page, each read from SPUtils with "" as default.
        val paramsObject = JSONObject()
        try {
            paramsObject.put("token", SPUtils[activity, "token", ""])
            paramsObject.put("IP", UrlUtil.getUrls())
            paramsObject.put("action", "redirect")
            paramsObject.put("personnelId", SPUtils[activity, "user_id", ""])
            paramsObject.put("name", SPUtils[activity, "user_name", ""])
            paramsObject.put("account", SPUtils[activity, "username", ""])
            paramsObject.put("xuehao", SPUtils[activity, "username", ""])
            paramsObject.put("isGeneration", SPUtils[activity, "is_generation", ""])
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        // Starts only while attached; uniapp_page and uniapp_name come from the rows built in
        // initRecycler.
        activity?.let {
            CognitionPracticeActivity.startUniApp(
                it, item.uniapp_page, item.uniapp_name, "",
                paramsObject
            )
        }
    }

    private fun initFooter() {
        // 自定义layoutview
        val inflater = layoutInflater
        // Inflated without a parent, so layout params are set explicitly below.
        val footer = inflater.inflate(R.layout.mine_layout_button_item, null)
        footer.layoutParams = AbsListView.LayoutParams(
            AbsListView.LayoutParams.MATCH_PARENT,
            AbsListView.LayoutParams.WRAP_CONTENT
        )
        val textView = footer.findViewById<TextView>(R.id.tv_exit_login)
        textView.text = "退出登录"
        // The background colour follows the same green-theme flag as initMineView; the other
        // drawable arguments are identical in both branches.
        textView.background =
            if (AllSchoolSetUtils.getPingYaoXianDaiFun()) MyDrawableUtils.setDrawable(
                activity!!,
                ContextCompat.getColor(activity!!, R.color.color_theme_green),
                22f,
                false,
                0f,
                0
            ) else MyDrawableUtils.setDrawable(
                activity!!,
                ContextCompat.getColor(activity!!, R.color.color_theme_blue),
                22f,
                false,
                0f,
                0
            )
        // Logout runs in this order: chat logout, drop the login flag and token, finish all
        // activities, exit the application helper, then route to the school's login path.
        textView.setOnClickListener {
            TimManager.getInstance().timLogout()
            SPUtils.remove(activity!!, "is_login")
            SPUtils.remove(activity!!, "token")
            ActivityManagers.get().finishAllActivity()
            BaseApplication.exit()
            ARouter.getInstance()
                .build(AllSchoolSetUtils.getLoginRouterPath())
                .navigation()
        }
        // The footer sits after all menu rows.
        mAdapter.addFooterView(footer)
    }

    /**
     * mTitle, mUrl and mImage are parallel lists read by the same index in initRecycler, so they
     * must keep the same length and order.
     */
    private var mTitle = listOf("通知管理", "隐私政策", "清除缓存", "关于我们")
    /**
     * The empty url for the cache row sends its taps to name matching; the about-us url is empty
     * unless its setting is on.
     */
    private var mUrl = listOf(
        "/app/activity/set/NotificationManagementActivity",
        "/activity/ServiceAgreementActivity",
        "",
        if (AllSchoolSetUtils.getAboutUsView()) "/lib_base_main/activity/AboutUsActivity" else ""
    )

    /**
     * Holds a single section containing every menu row.
     */
    private lateinit var mList: MutableList<MutableList<MineNetBean>>
    private val mImage: List<Int> =
        listOf(
            R.mipmap.ic_mine_notification_management,
            R.mipmap.ic_mine_service_agreement,
            R.mipmap.ic_mine_clear_cache_icon,
            R.mipmap.ic_mine_about_me
        )

    private fun initRecycler() {
        // 网络版Item数据
        mList = mutableListOf()
        // Optional rows are added first, in this fixed order, each behind its own setting; the
        // four fixed rows follow.
        val mCollegeArray: MutableList<MineNetBean> = mutableListOf()
        if (AllSchoolSetUtils.getMineFileMenu()) {
            // Uniapp rows keep an empty url, so taps reach getStarUniapp through name matching.
            mCollegeArray.add(
                MineNetBean(R.mipmap.ic_mine_evection, "我的文件柜"
                    , 0, "", "", null, "uniapp", "__UNI__FILE_APP_ID", "pages/index/fileManager"
                )
            )
        }
        if (AllSchoolSetUtils.getMineLeaveMenu()) {
            mCollegeArray.add(
                MineNetBean(R.mipmap.ic_mine_leave, "请假", 0, ""
                    , "/lib_base_personal_administration/activity/LeaveAddActivity"
                )
            )
        }
        if (AllSchoolSetUtils.getMineInitProcessMenu()) {
            mCollegeArray.add(
                MineNetBean(R.mipmap.ic_mine_leave, "我发起的", 0, ""
                    , "/lib_base_file_read/activity/ReadWebActivity"
                )
            )
        }
        if (AllSchoolSetUtils.getMineChangeMdMenu()) {
            mCollegeArray.add(
                MineNetBean(
                    R.mipmap.ic_mine_leave,
                    "修改密码",
                    0,
                    "",
                    "",
                    null,
                    "uniapp",
                    "__UNI__PASSWORD_APP_ID",
                    "password/password?type=1"
                )
            )
        }
        // Only two titles get content: the cache row gets the measured size (or "0K" on failure),
        // the about-us row gets "V" plus the version name, e.g. "V1.2.3"; the others stay "".
        mTitle.forEachIndexed { index, title ->
            var totalSize: String = ""
            when (title) {
                "清除缓存" -> {
                    totalSize = try {
                        DataCleanManager.getTotalCacheSize(activity!!)
                    } catch (e: Exception) {
                        "0K"
                    }
                }

                "关于我们" -> {
                    totalSize = "V" + CommonUtils.getVersionName(activity)
                }
            }
            // The index is both the lookup into mImage and mUrl and the third constructor
            // argument.
            mCollegeArray.add(MineNetBean(mImage[index], title, index, totalSize, mUrl[index]))
        }
        mList.add(mCollegeArray)
        mAdapter = MineListAdapter(mList)
        // A vertical layout, with the divider below separating rows in the theme background
        // colour.
        v.recycler.layoutManager = LinearLayoutManager(activity)
        v.recycler.adapter = mAdapter
        // item 适配
        v.recycler.addItemDecoration(
            RecyclerViewDivider.Builder(activity)
                .setColor(ContextCompat.getColor(activity!!, R.color.bg_color_f1))
                .setSize(48f).setOrientation(DividerItemDecoration.VERTICAL)
                .setStyle(3)
                .build()
        )
    }


    /*
     *
     * 协程相关的
     */
    internal val jop: CompletableJob by lazy { Job() }

    /**
     * Cancelling jop stops pending cache work; since jop is lazy, this first creates it if it was
     * never used.
     */
    override fun onDestroy() {
        super.onDestroy()
        jop.cancel()
    }
}
