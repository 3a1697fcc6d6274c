/*
 * Shows an organization chart: a horizontal row of breadcrumb entries on top, then either a
 * department list or a member list with an alphabetical index bar, depending on what each server
 * response holds. initView must run before initData and initListener, because both use the
 * lateinit adapters and the lists that initView creates. Sticky events can fill mMap and mChildren
 * beforehand. initListener then either asks the view model for the level given by parentId, or,
 * when mName is set, renders mChildren directly. The observer in initData rebuilds the breadcrumbs
 * and whichever list the response calls for. mTopList, mList and mTitleList are the same instances
 * held by their adapters, so every refresh clears and refills them in place rather than replacing
 * them.
 */
package com.lorverel.lib_common_linkman_net.activity

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.AbsListView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.lorverel.lib_common_linkman_net.R
import com.lorverel.lib_common_linkman_net.adapter.LinkmanAdapter
import com.lorverel.lib_common_linkman_net.adapter.OrganizationalChoseAdapter
import com.lorverel.lib_common_linkman_net.adapter.OrganizationalFiveAdapter
import com.lorverel.lib_common_linkman_net.adapter.OrganizationalTitleAdapter
import com.lorverel.lib_common_linkman_net.bean.DeptListItem
import com.lorverel.lib_common_linkman_net.bean.EventOrganization
import com.lorverel.lib_common_linkman_net.bean.LinkmanBean
import com.lorverel.lib_common_linkman_net.bean.LinkmanBeans
import com.lorverel.lib_common_linkman_net.bean.LinkmanOrganizational
import com.lorverel.lib_common_linkman_net.bean.LinkmanOrganizationalTopBean
import com.lorverel.lib_common_linkman_net.bean.XiaoXingFilialeChildren
import com.lorverel.lib_common_linkman_net.databinding.LinkmanActivityOrganizationalBinding
import com.lorverel.lib_common_linkman_net.viewmodel.LinkmanViewModel
import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar
import com.mcxtzhang.indexlib.suspension.SuspensionDecoration
import com.wellebex.lib_base_mvvm.activity.BaseMVVMActivity
import com.wellebex.lib_base_tools.AllSchoolSetUtils
import com.wellebex.lib_base_tools.LogUtil
import com.wellebex.lib_base_tools.MyDrawableUtils
import com.wellebex.lib_base_tools.RecyclerViewDivider
import com.wellebex.lib_base_tools.StatusBarUtil
import com.wellebex.lib_base_tools.Utils
import com.wellebex.lib_base_tools.eventbus.BindEventBus
import com.wellebex.lib_base_tools.eventbus.Event
import com.wellebex.lib_base_tools.eventbus.EventBusUtils

/**
 * 单位部门列表
 */
@BindEventBus
class OrganizationalActivity : BaseMVVMActivity<LinkmanViewModel, LinkmanActivityOrganizationalBinding>() {

    /**
     * Breadcrumb entries. Id "-1" is the contacts entry, which closes the screen, and "" is the
     * company root. The same list instance is given to mTopAdapter in iniTopRecycler.
     */
    private var mTopList: MutableList<LinkmanOrganizationalTopBean>? = null

    private lateinit var mTopAdapter: OrganizationalChoseAdapter

    /**
     * Members shown in the indexed list. This one instance is shared by mFourAdapter and
     * mDecoration, and later by the index bar, so refilling it keeps all three in step.
     */
    private var mList: MutableList<LinkmanBean>? = null

    private lateinit var mFourAdapter: LinkmanAdapter

    /**
     * Draws the floating group headers from mList's suspension tags.
     */
    private var mDecoration: SuspensionDecoration? = null

    /**
     * Departments shown in recycler2, refilled after sorting on each response that has
     * departments.
     */
    private var mTitleList: MutableList<DeptListItem>? = null

    private lateinit var mTitleAdapter: OrganizationalTitleAdapter

    /**
     * Built in initBottom over three fixed entries.
     */
    private lateinit var mFiveAdapter: OrganizationalFiveAdapter

    /**
     * Department id sent by initRefresh and compared against breadcrumb ids on taps. The autowired
     * injector sets it from the "parentId" extra, which is null when that extra is absent.
     * initRefresh sends parentId.toString(), so a null id goes out as the text "null".
     */
    @JvmField
    var parentId: String? = "1"

    /**
     * Members delivered by the "mNumberList" sticky event. They are rendered without a server call
     * when mName is set.
     */
    private var mChildren: MutableList<XiaoXingFilialeChildren>? = ArrayList()

    /**
     * Null, empty or "1" means the member list is loaded from the server. Any other value becomes
     * the second breadcrumb, and the list is built from mChildren.
     */
    @JvmField
    var mName: String? = ""

    /**
     * Office and department details keyed by member number. It is filled from sticky events, used
     * to complete server member rows, and forwarded to the search screen.
     */
    var mMap: MutableMap<String, LinkmanBeans>? = HashMap()


    /**
     * Sets padding under the status bar before making the window transparent, then builds every
     * adapter that the later lifecycle calls depend on.
     */
    override fun initView() {
        StatusBarUtil.setPaddingTop(getActivity(), v.timetableManager.toolbar)
        StatusBarUtil.setTransparentForWindow(this)
        //设置 toolBar
        initToolbar()
        iniTopRecycler()
        initRecycler()
        initTitleRecycler()
        initBottom()
    }

    /**
     * Inflates a generic recycler layout with list-style layout params, fills it with three fixed
     * entries, and adds a divider of size 15 in colour #F1F1F1.
     */
    private fun initBottom() {
        val view = LayoutInflater.from(getActivity())
            .inflate(R.layout.lib_base_layout_common_recycler, null)
        val layoutParams = AbsListView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        )
        view.layoutParams = layoutParams

        val list = mutableListOf<LinkmanOrganizationalTopBean>()
        list.add(LinkmanOrganizationalTopBean("", "测试一"))
        list.add(LinkmanOrganizationalTopBean("", "测试二"))
        list.add(LinkmanOrganizationalTopBean("", "测试三"))
        mFiveAdapter = OrganizationalFiveAdapter(list)
        val findViewById = view.findViewById<RecyclerView>(R.id.recycler)
        findViewById.layoutManager = LinearLayoutManager(getActivity())
        findViewById.addItemDecoration(
            RecyclerViewDivider.Builder(getActivity())
                .setColor(Color.parseColor("#F1F1F1"))
                .setSize(15f)
                .setOrientation(1)
                .setStyle(2)
                .build()
        )
        findViewById.adapter = mFiveAdapter
    }

    /**
     * Handles two sticky event types, removing each one once it is read so it is not delivered
     * again. "mNumber" carries only the map. "mNumberList" carries both the members and the map,
     * which are copied into new mutable collections. A payload of another type would fail the cast
     * with a ClassCastException.
     */
    override fun receiveStickyEvent(event: Event<*>?) {
        super.receiveStickyEvent(event)

        if (event != null && "mNumber" == event.type) {
            mMap = event.data as MutableMap<String, LinkmanBeans>?

            EventBusUtils.removeStickyEvent(event)
        }

        if (event != null && "mNumberList" == event.type) {
            val organization = event.data as EventOrganization
            mChildren = organization.list.toMutableList()
            mMap = organization.map.toMutableMap()

            EventBusUtils.removeStickyEvent(event)
        }

    }

    /**
     * Every response rebuilds the breadcrumbs from scratch: contacts, then the company, then each
     * mUpdept entry in the order received. It then shows either the member panel or the department
     * panel.
     */
    override fun initData() {
        vm.mLinkmanOrganizationData.observe(this@OrganizationalActivity) {
            mTopList?.clear()
            mTopList?.add(LinkmanOrganizationalTopBean("-1", "联系人"))
            mTopList?.add(LinkmanOrganizationalTopBean("", AllSchoolSetUtils.getCompanyName()))

            val result = it.result
            if (result != null) {
                result.mUpdept?.let { list ->
                    if (list.isNotEmpty()) {
                        for (bean in list) {
                            mTopList?.add(
                                LinkmanOrganizationalTopBean(
                                    bean.mDeptId.toString(),
                                    bean.mDept.toString()
                                )
                            )
                        }
                    }
                }

                val mDeptList = result.mDeptList
                // Departments take priority; members are shown only when the department list is
                // null or empty. If both are empty, neither panel's visibility or content is
                // changed.
                if (mDeptList.isNullOrEmpty()) {
                    val mMember = result.mMember
                    if (!mMember.isNullOrEmpty()) {
                        v.llContent.visibility = View.VISIBLE
                        v.ll.visibility = View.GONE
                        mList?.clear()
                        for (bean in mMember) {
                            // With no match in mMap, the office and department shown are left
                            // empty.
                            val beans = mMap?.get(bean.mNumber)
                            mList?.add(
                                LinkmanBean(
                                    teacherId = bean.mUserId.toString(),
                                    teacherNum = bean.mNumber.toString(),
                                    teacherName = bean.mName.toString(),
                                    phone = bean.mPhone.toString(),
                                    officeName = beans?.officeName?.toString() ?: "",
                                    deptName = beans?.deptName?.toString() ?: ""
                                )
                            )
                        }

                        //indexBar、DecorationTextView
                        v.indexBar.setmSourceDatas(mList).invalidate()
                        // The index bar and the header decoration read the same mList instance
                        // that the adapter is about to display.
                        mDecoration?.setmDatas(mList)

                        // Gives each row a status describing its place in a run of equal
                        // suspension tags: 0 means alone, 1 first, 2 middle and 3 last. Tags
                        // A,A,B,C,C,C yield 1,3,0,1,2,3. Rows with a null tag keep their previous
                        // status. return@let leaves only this block, so an empty list skips the
                        // loop but still reaches the adapter update.
                        mList.let { list ->
                            if (list.isNullOrEmpty()) {
                                return@let
                            }
                            var i = 0
                            for (h in mList!!) {
                                // The first row has no previous neighbour, so only the next row
                                // decides between 0 and 1.
                                if (i == 0) {
                                    if (h.suspensionTag != null) {
                                        if (mList!!.size > 1) {
                                            if ((h.suspensionTag != (mList!![i + 1].suspensionTag))) {
                                                h.status = 0
                                            } else {
                                                h.status = 1
                                            }
                                        } else {
                                            h.status = 0
                                        }
                                    }
                                } else {
                                    if (h.suspensionTag != null) {
                                        // Middle rows compare both neighbours. The first two
                                        // branches cover equal-to-both and different-from-both;
                                        // the remaining ones separate first from last.
                                        if ((i + 1) < mList!!.size) {
                                            if (((h.suspensionTag == mList!![i - 1].suspensionTag) && (h.suspensionTag == mList!![i + 1].suspensionTag))) {
                                                h.status = 2
                                            } else if (((h.suspensionTag != mList!![i - 1].suspensionTag) && (h.suspensionTag != mList!![i + 1].suspensionTag))) {
                                                h.status = 0
                                            } else if (h.suspensionTag != mList!![i - 1].suspensionTag) {
                                                h.status = 1
                                            } else if (h.suspensionTag != mList!![i + 1].suspensionTag) {
                                                h.status = 3
                                            }
                                        } else {
                                            // The last row has no next neighbour, so it is 0 if it
                                            // differs from the previous row and 3 otherwise.
                                            if (h.suspensionTag != mList!![i - 1].suspensionTag) {
                                                h.status = 0
                                            } else {
                                                h.status = 3
                                            }
                                        }
                                    }
                                }
                                i++
                            }
                        }

                        // The statuses must be set before this refresh, since the adapter draws
                        // rows from them.
                        mFourAdapter.setNewData(mList)
                        mFourAdapter.notifyDataSetChanged()
                    }
                } else {
                    v.llContent.visibility = View.GONE
                    v.ll.visibility = View.VISIBLE

                    // Sorts the response's own department list in place using DeptListItem's
                    // natural ordering, then copies it into mTitleList.
                    val sortedList = mDeptList as MutableList<DeptListItem>
                    sortedList.sort()

                    mTitleList?.clear()
                    mTitleList?.addAll(sortedList)
                    mTitleAdapter.setNewData(mTitleList)
                    mTitleAdapter.notifyDataSetChanged()
                }
            }

            // Scrolls to the last breadcrumb so the deepest level stays visible. For example, four
            // entries scroll to position 3; a null list falls back to 1 - 1 = 0.
            mTopAdapter.setNewData(mTopList)
            v.recyclerLl.scrollToPosition((mTopList?.size ?: 1) - 1)
            mTopAdapter.notifyDataSetChanged()
        }

    }

    /**
     * Chooses between a server load and a local render based on mName, then registers the toolbar,
     * breadcrumb, department and member click handlers.
     */
    override fun initListener() {
        if (mName.isNullOrEmpty() || mName == "1") {
            initRefresh()
        } else {

            // Local mode shows three breadcrumbs: contacts "-1", mName with id "-2", and a
            // trailing entry with an empty id and an empty name.
            mTopList?.clear()
            mTopList?.add(LinkmanOrganizationalTopBean("-1", "联系人"))
            mTopList?.add(LinkmanOrganizationalTopBean("-2", mName))
            mTopList?.add(LinkmanOrganizationalTopBean("", ""))

            LogUtil.e("${mChildren?.size}${mChildren}")
            // Local rows have no user id. Office and department come from each child itself rather
            // than from mMap. If mChildren is empty, the member panel and list keep their initial
            // state.
            if (!mChildren.isNullOrEmpty()) {
                v.llContent.visibility = View.VISIBLE
                v.ll.visibility = View.GONE
                mList?.clear()
                for (bean in mChildren!!) {
                    mList?.add(
                        LinkmanBean(
                            teacherId = "",
                            teacherNum = bean.mNumber.toString(),
                            teacherName = bean.mName.toString(),
                            phone = bean.mPhone.toString(),
                            officeName = bean.mOfficesName.toString(),
                            deptName = bean.mCenterName.toString()
                        )
                    )
                }

                //indexBar、DecorationTextView
                v.indexBar.setmSourceDatas(mList).invalidate()
                mDecoration?.setmDatas(mList)

                // Same run-position marking as in initData; for example, tags A,B,B give statuses
                // 0,1,3.
                mList.let { list ->
                    if (list.isNullOrEmpty()) {
                        return@let
                    }
                    var i = 0
                    for (h in mList!!) {
                        if (i == 0) {
                            if (h.suspensionTag != null) {
                                if (mList!!.size > 1) {
                                    if ((h.suspensionTag != (mList!![i + 1].suspensionTag))) {
                                        h.status = 0
                                    } else {
                                        h.status = 1
                                    }
                                } else {
                                    h.status = 0
                                }
                            }
                        } else {
                            if (h.suspensionTag != null) {
                                if ((i + 1) < mList!!.size) {
                                    if (((h.suspensionTag == mList!![i - 1].suspensionTag) && (h.suspensionTag == mList!![i + 1].suspensionTag))) {
                                        h.status = 2
                                    } else if (((h.suspensionTag != mList!![i - 1].suspensionTag) && (h.suspensionTag != mList!![i + 1].suspensionTag))) {
                                        h.status = 0
                                    } else if (h.suspensionTag != mList!![i - 1].suspensionTag) {
                                        h.status = 1
                                    } else if (h.suspensionTag != mList!![i + 1].suspensionTag) {
                                        h.status = 3
                                    }
                                } else {
                                    if (h.suspensionTag != mList!![i - 1].suspensionTag) {
                                        h.status = 0
                                    } else {
                                        h.status = 3
                                    }
                                }
                            }
                        }
                        i++
                    }
                }

                mFourAdapter.setNewData(mList)
                mFourAdapter.notifyDataSetChanged()
            }

            // Scrolls the breadcrumb row to its last entry, the empty-named one in this mode.
            mTopAdapter.setNewData(mTopList)
            v.recyclerLl.scrollToPosition((mTopList?.size ?: 1) - 1)
            mTopAdapter.notifyDataSetChanged()
        }

        //搜索
        v.toolbarSearch.setOnClickListener {
            // Sends mMap as a sticky "mNumbers" event before routing to the search screen, so that
            // screen can still receive it after it starts.
            EventBusUtils.sendStickyEvent(
                Event(
                    "mNumbers",
                    mMap
                )
            )

            ARouter.getInstance()
                .build("/lib_common_calendar_net/linkman/activity/OrganizationalSearchActivity")
                .navigation()
        }

        //头部
        mTopAdapter.setOnItemClickListener { _, _, position ->
            val bean = mTopAdapter.data[position]

            // Tapping the level that is already current does nothing and avoids a duplicate
            // request.
            if (parentId == bean.id) {
                return@setOnItemClickListener
            }
            parentId = bean.id
            // The contacts entry closes this screen. parentId has already been overwritten with
            // the tapped id at this point.
            if (parentId == "-1" && bean.name == "联系人") {
                if (parentId == "-2" || parentId == "0") {
                    EventBusUtils.sendStickyEvent(Event("finishNumbers", ""))
                }
                finish()
            } else {
                // A real department id reloads in place. The company root "", the mName entry "-2"
                // and "0" all close the screen, but only after opening the all-organization screen
                // with parentId "0" when mName is empty.
                if (parentId != "" && parentId != "-2" && parentId != "0") {
                    initRefresh()
                } else {
                    if (mName.isNullOrEmpty()) {
                        ARouter.getInstance()
                            .build("/lib_common_calendar_net/linkman/activity/OrganizationalAllActivity")
                            .withString("parentId", "0")
                            .navigation()
                    }
                    finish()
                }
            }
        }

        //部门
        mTitleAdapter.setOnItemClickListener { _, _, position ->
            val bean = mTitleAdapter.data[position]
            // Department taps go one level deeper. The new rows arrive through the observer set up
            // in initData, which also rebuilds the breadcrumbs from the response's mUpdept.
            parentId = bean.mDeptId
            initRefresh()
        }

        //人员
        mFourAdapter.setOnItemClickListener { adapter, _, position ->
            val bean = adapter.getItem(position) as LinkmanBean?
            try {
                //判断版本，是否在6.0以上
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // Runs only on API 23 and above. Below that, tapping a member does nothing.
                    // When CALL_PHONE is not granted, it requests the permission with code 99 and
                    // shows no dialog on this tap.
                    val permissionList: MutableList<String> = ArrayList()
                    //判断权限，是否已被授予  PackageManager.PERMISSION_GRANTED 是个0 ，-1为拒绝
                    if (getActivity().checkSelfPermission(Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                        //添加未被授予的权限到数组
                        permissionList.add(Manifest.permission.CALL_PHONE)
                        //判断是否有未被授予的权限
                        if (permissionList.size >= 0) {
                            //请求权限
                            this.requestPermissions(
                                //将List转为数组
                                permissionList.toTypedArray(), 99
                            )
                        }
                    } else {
                        //实现拨号
                        initDialog(
                            bean?.phone ?: "",
                            bean?.teacherName ?: ""
                        )//生成dialog
                    }
                }
            } catch (e: Exception) {
                //错误
                e.printStackTrace()
            }
        }
    }

    /**
     * Builds a bottom-anchored dialog that shows the name and a selectable phone number.
     * Confirming dials directly with ACTION_CALL, and cancelling dismisses the dialog.
     */
    private fun initDialog(phone: String, name: String) {
        val view = LayoutInflater.from(getActivity())
            .inflate(R.layout.lib_base_layout_linkman_phone_dialog_item, null)
        val dialog = Dialog(getActivity(), R.style.dialog)
        dialog.setContentView(view)

        val white_bg = view.findViewById<View>(R.id.photo_white_bg)
        white_bg.background = MyDrawableUtils.setDrawable(
            getActivity(),
            ContextCompat.getColor(getActivity(), R.color.color_fff),
            53f,
            false,
            0f,
            0
        )

        val helloEditText = view.findViewById<View>(R.id.view_bg)
        helloEditText.background = MyDrawableUtils.setDrawable(
            getActivity(),
            ContextCompat.getColor(getActivity(), R.color.color_fff),
            10f,
            10f,
            0f,
            0f,
            false,
            0f,
            0
        )

        val user_phone = view.findViewById<TextView>(R.id.user_phone)
        user_phone.text = phone
        user_phone.setTextIsSelectable(true)
        val user_name = view.findViewById<TextView>(R.id.user_name)
        user_name.text = name
        val cancel = view.findViewById<View>(R.id.tv_cancel)
        cancel.setOnClickListener {
            dialog.dismiss()
            dialog.cancel()
        }
        val affirm = view.findViewById<View>(R.id.tv_affirm)
        affirm.setOnClickListener {
            if (!TextUtils.isEmpty(phone)) {
                // "\\s*" removes all whitespace, so "123 4567 8901" becomes 11 characters and is
                // dialled. Any other length shows a format error toast, and the dialog stays open.
                val number = phone.replace("\\s*".toRegex(), "")
                if (number.length == 11) {
                    val intent = Intent()
                    intent.action = Intent.ACTION_CALL
                    // Sets FLAG_ACTIVITY_NEW_TASK on the call intent before starting it.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    intent.data = Uri.parse("tel:$number")
                    startActivity(intent)
                } else {
                    Utils.getUtils().showToast("电话号码格式不正确")
                }
            } else {
                Utils.getUtils().showToast("电话号码不存在")
            }
        }

        // Uses the dialog's window to anchor it to the bottom and stretch it to the full screen
        // width before showing it.
        val dialogWindow: Window = dialog.window!!
        //设置Dialog从窗体底部弹出
        dialogWindow.setGravity(Gravity.BOTTOM)
        //获取窗口属性
        val lp: WindowManager.LayoutParams = dialogWindow.attributes
        //获取屏幕的宽高
        val dm: DisplayMetrics = resources.displayMetrics
        //设置窗口宽度充满全屏
        lp.width = dm.widthPixels
        //将属性设置给窗体
        dialogWindow.attributes = lp
        dialog.show()//显示对话框

    }

    /**
     * Seeds the breadcrumbs with contacts and the company name, the same pair that every response
     * in initData starts from.
     */
    private fun iniTopRecycler() {
        mTopList = ArrayList()

        mTopList?.add(LinkmanOrganizationalTopBean("-1", "联系人"))
        mTopList?.add(LinkmanOrganizationalTopBean("", AllSchoolSetUtils.getCompanyName()))

        mTopAdapter = OrganizationalChoseAdapter(mTopList)


        val layoutManager = LinearLayoutManager(getActivity())
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        v.recyclerLl.background = MyDrawableUtils.setDrawable(
            getActivity(),
            ContextCompat.getColor(getActivity(), R.color.color_fff),
            10f,
            false,
            0f,
            0
        )
        v.recyclerLl.layoutManager = layoutManager
        v.recyclerLl.adapter = mTopAdapter
    }

    private fun initTitleRecycler() {
        mTitleList = ArrayList()

        // The cast holds because mTitleList was just created as an ArrayList.
        mTitleAdapter = OrganizationalTitleAdapter(mTitleList as ArrayList<DeptListItem>)

        v.recycler2.background = MyDrawableUtils.setDrawable(
            getActivity(),
            ContextCompat.getColor(getActivity(), R.color.color_fff),
            5f,
            false,
            0f,
            0
        )

        v.recycler2.layoutManager = LinearLayoutManager(getActivity())
        v.recycler2.adapter = mTitleAdapter

    }

    /**
     * Creates mList and hands it to both the adapter and the header decoration, so later in-place
     * refills reach both.
     */
    private fun initRecycler() {
        mList = ArrayList()

        mFourAdapter = LinkmanAdapter(R.layout.lib_base_layout_adapter_address_list_adapter, mList)

        val layoutManager = LinearLayoutManager(getActivity())

        v.recycler.layoutManager = layoutManager
        v.recycler.adapter = mFourAdapter

        //indexBar、DecorationTextView
        mDecoration = SuspensionDecoration(getActivity(), mList)
        //如果add两个，那么按照先后顺序，依次渲染。
        if (v.recycler.itemDecorationCount == 0) {
            v.recycler.addItemDecoration(mDecoration!!)
        }
        // Links the index bar to the hint view and to the list's layout manager; its data source
        // is set later, when rows arrive.
        val mIndexBar: IndexBar = v.indexBar //IndexBar

        mIndexBar.setmPressedShowTextView(v.sideBarHint) //DecorationTextView
            .setNeedRealIndex(false) //设置需要真实的索引  有些情况下，需要显示的Index和真实匹配的索引不一样，所以加此开关
            .setmLayoutManager(layoutManager) //设置RecyclerView的LayoutManager
    }

    /**
     * Sets the fixed title; the navigation button only closes the screen.
     */
    private fun initToolbar() {
        v.timetableManager.toolbarTitle.text = "组织架构"

        v.timetableManager.toolbar.setNavigationOnClickListener {
            finish()
        }
    }


    /**
     * Requests the organization level for parentId. initData renders whatever
     * mLinkmanOrganizationData then delivers.
     */
    private fun initRefresh() {
        vm.getLinkmanOrganization(
            LinkmanOrganizational(
                parentId.toString()
            )
        )
    }

}
