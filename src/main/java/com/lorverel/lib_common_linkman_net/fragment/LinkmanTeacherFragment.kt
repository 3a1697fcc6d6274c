/*
 * Shows a teacher contact list in a RecyclerView with sticky group headers and a side index bar,
 * filters it by search text, and opens a bottom dialog for dialing or chatting with a contact.
 * initView builds the empty view, adapter and decoration first. initData then starts a load
 * through the view model and observes its LiveData, copying each non-empty result into mList.
 * Search text arrives through getName or an event bus event and is kept in mName, so every later
 * load reapplies the same filter. bindAddressList is the only path that hands a list to the
 * adapter, decoration and index bar, and it first marks each row's place inside its tag group.
 */
package com.lorverel.lib_common_linkman_net.fragment

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.lib_base_attr.dialog.RemindDialog
import com.example.lib_base_attr.utils.DialogAttrUtils
import com.lorverel.lib_common_linkman_net.R
import com.lorverel.lib_common_linkman_net.adapter.LinkmanJavaAdapter
import com.lorverel.lib_common_linkman_net.bean.LinkmanJavaBean
import com.lorverel.lib_common_linkman_net.databinding.LinkmanFragmentListBinding
import com.lorverel.lib_common_linkman_net.viewmodel.LinkmanViewModel
import com.lorverel.tim.manager.TimManager
import com.lorverel.tim.utils.DemoLog
import com.mcxtzhang.indexlib.suspension.SuspensionDecoration
import com.wellebex.lib_base_mvvm.fragment.BaseMVVMFragment
import com.wellebex.lib_base_tools.AllSchoolSetUtils
import com.wellebex.lib_base_tools.CommonUtils
import com.wellebex.lib_base_tools.MyDrawableUtils
import com.wellebex.lib_base_tools.SPUtils
import com.wellebex.lib_base_tools.Utils
import com.wellebex.lib_base_tools.eventbus.BindEventBus
import com.wellebex.lib_base_tools.eventbus.Event
import com.wellebex.lib_base_tools.eventbus.EventBusUtils
import com.tbruyelle.rxpermissions.RxPermissions
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import com.tencent.imsdk.v2.V2TIMValueCallback
import java.util.regex.Pattern

@BindEventBus
class LinkmanTeacherFragment : BaseMVVMFragment<LinkmanViewModel, LinkmanFragmentListBinding>() {

    /**
     * The full, unfiltered result of the last non-empty load, which search always filters. It is
     * created in initRecycler, so it is null until initView has run.
     */
    private var mList: MutableList<LinkmanJavaBean>? = null

    private lateinit var mDecoration: SuspensionDecoration
    private lateinit var mAdapter: LinkmanJavaAdapter
    /**
     * True while a load is in flight. initRefresh sends no new request until the observer or
     * hideWaiting clears it.
     */
    private var isRefresh: Boolean = false
    private var mEmptyView: View? = null
    /**
     * Gates the empty view's tap-to-reload, which initEmpty checks on every tap.
     */
    private var whether: Boolean = false
    /**
     * Current filter text. An empty string means the whole of mList is shown.
     */
    private var mName: String = ""

    /**
     * initRecycler must run before initData or initListener, because the observer and the click
     * listener use the lateinit adapter and decoration.
     */
    override fun initView() {
        initEmpty()
        initRecycler()
        getV().approveScreen.visibility = View.GONE
    }

    override fun initData() {
        initRefresh()
        // A non-empty result replaces mList and is shown through the current filter. An empty one
        // shows the empty view and the server message but leaves mList as it was.
        vm.mLinkmanJavaData.observe(this, Observer {
            if (!it.result.isNullOrEmpty()) {
                mList?.clear()
                // isRefresh is cleared whenever a result arrives, so initRefresh can request again
                // after any load.
                if (isRefresh) {
                    isRefresh = false
                }
                mList?.addAll(it.result!!)
                if (!TextUtils.isEmpty(mName)) {
                    bindAddressList(search(mName))
                } else {
                    mList?.let { list -> bindAddressList(list) }
                }
            } else {
                isRefresh = false
                bindAddressList(arrayListOf())
                Utils.getUtils().showToast(it.message)
            }
        })
    }

    /** A request that throws ends the same way, so initRefresh can ask again. */
    override fun hideWaiting() {
        isRefresh = false
    }

    override fun initListener() {
        Log.i("hhhhh","HHHHHHHHHHHHHHH   ")
        // The item is cast to LinkmanJavaBean, and any failure in building the dialog is caught
        // and only printed.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            Log.i("hhhhh","CCCCCCCCCCCCCCCCCCCC   ")
            val item = adapter.getItem(position)
            if (item != null) {
                try {
                    initDialog(item as LinkmanJavaBean)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Asks for consent, then stores "telephone" as 1 and opens the contact dialog on accept, or
     * stores 0 on refusal.
     */
    fun openHintDialog(isInit: Boolean = false, addressListBean: LinkmanJavaBean) {
        DialogAttrUtils.remindDialog(activity, "温馨提示", "应用将获取拨打电话权限，用于在通讯录拨打电话，是否允许？", "同意", "拒绝", false, object : RemindDialog.Builder.ChoiceClickListener {
            override fun onClickListener() {
                SPUtils.put(activity, "telephone", 1)
                initDialog(addressListBean)
            }

            override fun onCancelListener() {
                SPUtils.put(activity, "telephone", 0)
            }
        })
    }

    /**
     * Public entry for the filter text. It works the same way as the bus event in receiveEvent.
     */
    fun getName(name:String){
        Log.i("hhhhh","筛选：  "+name)
        mName = name
        searchContent()
    }

    /**
     * 接收筛选文本
     */
    override fun receiveEvent(event: Event<*>?) {
        super.receiveEvent(event)
        if (event?.type.equals("PATH_MAIN_LINKMAN_NET_TEACHER")) {
            // The event data must be a String, or this cast throws.
            mName = event?.data as String
            searchContent()
        }
    }

    private fun searchContent() {
        if (!TextUtils.isEmpty(mName)) {
            bindAddressList(search(mName))
        } else {
            mList?.let { bindAddressList(it) }
        }
        mAdapter.notifyDataSetChanged()
        // requireActivity throws if the fragment is detached, so filtering is only valid while
        // attached.
        CommonUtils.hideSoftKeyboard(requireActivity())
    }

    /**
     * Marks each row's status by comparing its suspensionTag with its neighbours: 0 for a row
     * alone in its group, 1 for the first row, 2 for a middle row and 3 for the last. For example,
     * tags A, A, B give statuses 1, 3, 0. The beans are mutated in place, so filtered rows share
     * these values with mList.
     */
    private fun bindAddressList(mData: List<LinkmanJavaBean>) {
        // Both the index bar and the decoration get the list actually displayed, so the side
        // letters and sticky headers match the filtered rows.
        getV().indexBar.setmSourceDatas(mData).invalidate();
        mDecoration.setmDatas(mData)
        for (i in mData.indices) {
            if (i == 0) {
                // Rows with a null tag keep whatever status they already had.
                if (mData[i].suspensionTag != null) {
                    if (mData.size > 1) {
                        if (mData[i].suspensionTag != mData[i + 1].suspensionTag) {
                            mData[i].status = 0
                        } else {
                            mData[i].status = 1
                        }
                    } else {
                        mData[i].status = 0
                    }
                }
            } else {
                if (mData[i].suspensionTag != null) {
                    if (i + 1 < mData.size) {
                        if (mData[i].suspensionTag == mData[i - 1].suspensionTag
                                && mData[i].suspensionTag == mData[i + 1].suspensionTag) {
                            mData[i].status = 2
                        } else if (mData[i].suspensionTag == mData[i - 1].suspensionTag
                                || mData[i].suspensionTag == mData[i + 1].suspensionTag) {
                            if (mData[i].suspensionTag != mData[i - 1].suspensionTag) {
                                mData[i].status = 1
                            } else if (mData[i].suspensionTag != mData[i + 1].suspensionTag) {
                                mData[i].status = 3
                            }
                        } else {
                            mData[i].status = 0
                        }
                    } else {
                        if (mData[i].suspensionTag != mData[i - 1].suspensionTag) {
                            mData[i].status = 0
                        } else {
                            mData[i].status = 3
                        }
                    }
                }
            }
        }
        mAdapter.setNewData(mData)
        if (mData.isEmpty()) {
            // The empty view is attached only when the list is empty, so "暂无数据" appears for an
            // empty load or a search that finds nothing.
            mAdapter.emptyView = mEmptyView
        }
        mAdapter.notifyDataSetChanged()
    }

    /**
     * Pattern.quote makes the text a literal, case-sensitive substring, so characters such as "."
     * or "*" match only themselves. A row is kept if the name, gonghao, zhiwu or ks field contains
     * it. mList must already be set by initRecycler.
     */
    private fun search(name: String): List<LinkmanJavaBean> {
        val indexList = ArrayList<LinkmanJavaBean>()
        //创建指定字符串的匹配模式
        val p = Pattern.compile(Pattern.quote(name))
        for (linkmanJavaBean in mList!!) {
            if (p.matcher(linkmanJavaBean.name.toString()).find() ||
                    p.matcher(linkmanJavaBean.gonghao.toString()).find() ||
                    p.matcher(linkmanJavaBean.zhiwu.toString()).find() ||
                    p.matcher(linkmanJavaBean.ks.toString()).find()) {
                indexList.add(linkmanJavaBean)
            }
        }
        return indexList
    }

    private fun initDialog(linkmanData: LinkmanJavaBean) {
        // dialog
        var inflate = LayoutInflater.from(activity).inflate(R.layout.lib_base_layout_linkman_phone_dialog_item, null)
        var phoneDialog = Dialog(activity, R.style.dialog)
        phoneDialog.setContentView(inflate)
        val real_photo_dialog = inflate.findViewById<View>(R.id.photo_white_bg)
        real_photo_dialog.background = MyDrawableUtils.setDrawable(activity,
                ContextCompat.getColor(activity, R.color.color_fff), 53f, false, 0f, 0)
        inflate.findViewById<View>(R.id.view_bg).background = MyDrawableUtils.setDrawable(activity,
                ContextCompat.getColor(activity, R.color.color_fff), 10f, 10f,
                0f, 0f, false, 0f, 0)
        val user_phone = inflate.findViewById<TextView>(R.id.user_phone)
        // The number is made selectable so it can be copied even when dialing is refused.
        user_phone.text = linkmanData.tel
        user_phone.setTextIsSelectable(true)
        inflate.findViewById<TextView>(R.id.user_name).text = linkmanData.name
        inflate.findViewById<View>(R.id.tv_cancel).setOnClickListener {
            phoneDialog.dismiss()
            phoneDialog.cancel()
        }
        // Dials without dismissing, so the dialog stays open after the dialer returns.
        inflate.findViewById<View>(R.id.tv_affirm).setOnClickListener {
            startCall(linkmanData.tel)
        }
        inflate.findViewById<View>(R.id.tv_chat).setOnClickListener {
            phoneDialog.dismiss()
            phoneDialog.cancel()
            startChat(linkmanData.username)
        }
        // The chat button is shown only when TimManager reports chat as available.
        inflate.findViewById<View>(R.id.tv_chat).visibility = if (TimManager.getInstance().isHasChat) View.VISIBLE else View.GONE

        val win = phoneDialog.window
        win!!.setGravity(Gravity.BOTTOM) // 此处可以设置dialog显示的位置
        val layoutParams = win.attributes
        // Stretches the bottom-anchored dialog to the full screen width.
        layoutParams.width = resources.displayMetrics.widthPixels
        win.attributes = layoutParams
        phoneDialog.show() // 显示dialog
    }

    /**
     * From API 23 on, CALL_PHONE is requested at run time, and dialing goes ahead only if it is
     * granted.
     */
    private fun callUserPhone(phoneNumber: String) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            RxPermissions(activity).request(Manifest.permission.CALL_PHONE).subscribe({ granted ->
                if (granted) {
                    startCall(phoneNumber)
                } else {
                    Utils.getUtils().showToast("授权被拒绝")
                }
            })
        } else {
            startCall(phoneNumber)
        }
    }

    private fun startCall(phoneNumber: String) {
        if (!TextUtils.isEmpty(phoneNumber)) {
            // Strips all whitespace first, so "123 4567 8901" becomes 11 characters and passes the
            // length check.
            val phoneNumberFormat = phoneNumber.replace("\\s*".toRegex(), "")
            if (phoneNumberFormat.length == 11) {
                // ACTION_DIAL opens the dialer with the number filled in and places no call by
                // itself.
                val intent = Intent(Intent.ACTION_DIAL)
                intent.data = Uri.parse("tel:$phoneNumberFormat")
                startActivity(intent)
            } else {
                Utils.getUtils().showToast("电话号码格式不正确")
            }
        } else {
            Utils.getUtils().showToast("电话号码不存在")
        }
    }

    /**
     * Opens a one-to-one chat only if the user's profile can be fetched. On failure, a logged-in
     * session shows a toast, and otherwise the user id goes out as a "chat_menu_scroll" event for
     * another screen to handle.
     */
    private fun startChat(userId: String) {
        TimManager.getInstance().getUserInfo(userId, object : V2TIMValueCallback<List<V2TIMUserFullInfo>> {
            override fun onSuccess(userInfoList: List<V2TIMUserFullInfo>) {
                TimManager.getInstance().startChatC2C(userId)
            }

            override fun onError(errorCode: Int, errorInfo: String?) {
                if (TimManager.getInstance().isLogin) {
                    DemoLog.i("getUserInfo", "errorCode = $errorCode, errorInfo = $errorInfo")
                    Utils.getUtils().showToast("该用户未登录过新版云办公")
                } else {
                    EventBusUtils.sendEvent(Event("chat_menu_scroll", userId))
                }
            }

        })
    }

    private fun initRecycler() {
        mList = ArrayList()
        // The adapter and decoration both start on mList, and bindAddressList later swaps in
        // whatever list is displayed.
        mAdapter = LinkmanJavaAdapter(R.layout.lib_base_layout_adapter_address_list_adapter, mList)
        val layoutManager = LinearLayoutManager(activity)
        getV().recycler.layoutManager = layoutManager
        getV().recycler.adapter = mAdapter
        mDecoration = SuspensionDecoration(activity, mList)
        getV().recycler.addItemDecoration(mDecoration)
        //indexBar初始化
        getV().indexBar.setmPressedShowTextView(getV().sideBarHint)//设置HintTextView
                .setNeedRealIndex(false)//不使用真实的索引
                .setmLayoutManager(layoutManager)//设置RecyclerView的LayoutManager
    }

    private fun initEmpty() {
        // Inflated against the recycler's parent for correct layout params but not attached; the
        // adapter attaches it when a list is empty.
        mEmptyView = LayoutInflater.from(activity).inflate(R.layout.lib_base_layout_empty_view, getV().recycler.parent as ViewGroup, false)
        val empty_tv = mEmptyView?.findViewById<TextView>(R.id.empty_view_tv)
        empty_tv?.text = "暂无数据"
        empty_tv?.setOnClickListener {
            if (whether) {
                initRefresh()
            }
        }
    }

    /**
     * The isRefresh guard drops calls made while a load is running, so repeated taps send only one
     * request.
     */
    private fun initRefresh() {
        if (!isRefresh) {
            isRefresh = true
            // AllSchoolSetUtils chooses the source: false calls getLinkman, true calls
            // getLinkmanJava.
            if (!AllSchoolSetUtils.getLinkJavaOrNet()){
                vm.getLinkman()
            }else{
                vm.getLinkmanJava()
            }
        }
    }
}
