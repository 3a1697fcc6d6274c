/*
 * Searches the contact directory by name and lets the user phone a chosen result. Typed text is
 * only stored in mTeacherName, and initRefresh sends it to the view model. Four triggers call
 * initRefresh: the IME search or enter key, the right toolbar text, the empty view, and initData
 * at startup. The observer in initData rebuilds mList from the result, adds office and department
 * from mMap (set by a sticky event), marks each entry's place in its tag group, and passes the
 * list to the index bar, decoration and adapter. Tapping a row checks call permission and opens a
 * bottom dialog that places the call.
 */
package com.lorverel.lib_common_linkman_net.activity

import android.Manifest.permission
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorverel.lib_common_linkman_net.R
import com.lorverel.lib_common_linkman_net.adapter.LinkmanAdapter
import com.lorverel.lib_common_linkman_net.bean.AllLinkmanData
import com.lorverel.lib_common_linkman_net.bean.LinkmanBean
import com.lorverel.lib_common_linkman_net.bean.LinkmanBeans
import com.lorverel.lib_common_linkman_net.bean.LinkmanSearch
import com.lorverel.lib_common_linkman_net.databinding.LinkmanActivityOrganizationalSearchBinding
import com.lorverel.lib_common_linkman_net.viewmodel.LinkmanViewModel
import com.mcxtzhang.indexlib.suspension.SuspensionDecoration
import com.wellebex.lib_base_mvvm.activity.BaseMVVMActivity
import com.wellebex.lib_base_tools.MyDrawableUtils
import com.wellebex.lib_base_tools.StatusBarUtil
import com.wellebex.lib_base_tools.Utils
import com.wellebex.lib_base_tools.eventbus.BindEventBus
import com.wellebex.lib_base_tools.eventbus.Event
import com.wellebex.lib_base_tools.eventbus.EventBusUtils

@BindEventBus
class OrganizationalSearchActivity : BaseMVVMActivity<LinkmanViewModel, LinkmanActivityOrganizationalSearchBinding>() {
    private var mDecoration: SuspensionDecoration? = null
    private var mEmptyView: View? = null
    /**
     * Created in initRecycler and given to the adapter and decoration there; the observer refills
     * this same object instead of replacing it.
     */
    private var mList: MutableList<LinkmanBean>? = null
    /**
     * Must be assigned by initRecycler before initListener runs, or the lateinit access throws.
     */
    private lateinit var mFourAdapter: LinkmanAdapter
    /**
     * Holds the latest search text; it starts empty, so the startup search sends an empty name.
     */
    private var mTeacherName: String = ""
    /**
     * Maps staff number to the record that supplies officeName and deptName; replaced whenever a
     * matching sticky event arrives.
     */
    var mMap: Map<String, LinkmanBeans>? = HashMap()

    override fun initView() {
        StatusBarUtil.setPaddingTop(activity, v.ll)
        initEmpty()
        initRecycler()
    }

    override fun initData() {
        initRefresh()
        vm.mLinkmanAllData.observe(this@OrganizationalSearchActivity, Observer {
            // A null or empty result leaves the list empty, so the views below are cleared too.
            mList?.clear()
            if (!it.result.isNullOrEmpty()) {
                for (data in it.result as List<AllLinkmanData>) {
                    // The map is keyed by staff number. When a number has no entry, officeName and
                    // deptName are left empty.
                    val mLinkmanBeans = mMap?.get(data.mNumber)

                    mList?.add(
                        LinkmanBean(
                            teacherId = "${data.mUserId}",
                            teacherNum = "${data.mNumber}",
                            teacherName = "${data.mName}",
                            phone = "${data.mPhone}",
                            officeName = mLinkmanBeans?.officeName?.toString() ?: "",
                            deptName = mLinkmanBeans?.deptName?.toString() ?: ""
                        )
                    )
                }
            }
            v.indexBar.setmSourceDatas(mList).invalidate()
            mDecoration?.setmDatas(mList)
            // Status records where an entry sits in a run of equal suspension tags: 0 alone, 1
            // first, 2 middle, 3 last. For example, tags A,A,B,C,C,C give 1,3,0,1,2,3. An entry
            // with a null tag keeps its previous status.
            if(!mList.isNullOrEmpty()) {
                for (i in mList!!.indices) {
                    if (i == 0) {
                        if (mList!![i].suspensionTag != null) {
                            if (mList!!.size > 1) {
                                if (!mList!![i].suspensionTag.equals(mList!![i + 1].suspensionTag)) {
                                    mList!![i].status = 0
                                } else {
                                    mList!![i].status = 1
                                }
                            } else {
                                mList!![i].status = 0
                            }
                        }
                    } else {
                        if (mList!![i].suspensionTag != null) {
                            if (i + 1 < mList!!.size) {
                                if (mList!![i].suspensionTag.equals(mList!![i - 1].suspensionTag) && mList!![i].suspensionTag.equals(mList!![i + 1].suspensionTag)) {
                                    mList!![i].status = 2
                                } else if (!mList!![i].suspensionTag.equals(mList!![i - 1].suspensionTag) && !mList!![i].suspensionTag.equals(mList!![i + 1].suspensionTag)) {
                                    mList!![i].status = 0
                                } else {
                                    if (!mList!![i].suspensionTag.equals(mList!![i - 1].suspensionTag)) {
                                        mList!![i].status = 1
                                    } else if (!mList!![i].suspensionTag.equals(mList!![i + 1].suspensionTag)) {
                                        mList!![i].status = 3
                                    }
                                }
                            } else {
                                if (!mList!![i].suspensionTag.equals(mList!![i - 1].suspensionTag)) {
                                    mList!![i].status = 0
                                } else {
                                    mList!![i].status = 3
                                }
                            }
                        }
                    }
                }
            }
            mFourAdapter.setNewData(mList)
            mFourAdapter.notifyDataSetChanged()
        })
    }

    /**
     * Both event types replace mMap with the event's data. The event is then removed so it is not
     * delivered again. Only searches run after this use the new map.
     */
    override fun receiveStickyEvent(event: Event<*>?) {
        super.receiveStickyEvent(event)
        if (event != null) {
            if (event.type == "mNumber") {
                mMap = event.data as MutableMap<String, LinkmanBeans>?
                EventBusUtils.removeStickyEvent(event!!)
            }
        }
        if (event != null) {
            if (event.type == "mNumbers") {
                mMap = event.data as MutableMap<String, LinkmanBeans>?
                EventBusUtils.removeStickyEvent(event!!)
            }
        }
    }

    override fun initListener() {
        v.back.setBackgroundResource(Utils.getUtils().getResource("layout_toolbar_back"))
        v.backLl.setOnClickListener { finish() }
        v.toolbarSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            // Only records the text; no search runs until a search action fires.
            override fun afterTextChanged(s: Editable) {
                mTeacherName = v.toolbarSearch.text.toString()
            }
        })
        // Returning true consumes the search or enter key after starting a search; other actions
        // fall through to the default handling.
        v.toolbarSearch.setOnEditorActionListener(TextView.OnEditorActionListener { _, i, keyEvent ->
            if (i == EditorInfo.IME_ACTION_SEARCH || keyEvent != null && KeyEvent.KEYCODE_ENTER === keyEvent!!.keyCode) {
                initRefresh()

                true
            } else false
        })
        v. toolbarRightTv.setOnClickListener {
            initRefresh()
        }
        // The row's phone and name go to the dialog only when CALL_PHONE is already granted. If it
        // is missing, the permission is requested with code 99 and no dialog opens on this tap. On
        // API levels below M, nothing happens.
        mFourAdapter.setOnItemClickListener { _, _, i ->
            val address = mFourAdapter.getItem(i)

            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    val permissionList: MutableList<String> = ArrayList()
                    if (activity.checkSelfPermission(permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                        permissionList.add(permission.CALL_PHONE)
                        if (permissionList.size >= 0) {
                            requestPermissions(permissionList.toTypedArray(),99)
                        }
                    } else {
                        initDialog(address?.phone?:"",address?.teacherName ?:"")
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }}

    /**
     * Builds a full-width dialog pinned to the screen bottom that shows the name and selectable
     * phone. Confirm places the call directly, so the CALL_PHONE check in the click listener must
     * come first.
     */
    private fun initDialog(phone:String,name:String) {
        val dialogLayout: View = LayoutInflater.from(activity).inflate(R.layout.lib_base_layout_linkman_phone_dialog_item, null)
        val dialog = Dialog(activity, R.style.dialog)
        dialog.setContentView(dialogLayout)
        val rlWhite = dialogLayout.findViewById<View>(R.id.photo_white_bg)
        rlWhite.background = MyDrawableUtils.setDrawable(activity, ContextCompat.getColor(activity, R.color.color_fff), 53f, false, 0f, 0)


        val viewBg = dialogLayout.findViewById<View>(R.id.view_bg)
        viewBg.background = MyDrawableUtils.setDrawable(activity, ContextCompat.getColor(activity, R.color.color_fff), 10f, 10f, 0f,
                0f, false, 0f, 0)
        val userPhone = dialogLayout.findViewById<TextView>(R.id.user_phone)
        userPhone.text = phone
        userPhone.setTextIsSelectable(true)

        val userName = dialogLayout.findViewById<TextView>(R.id.user_name)
        userName.text = name

        dialogLayout.findViewById<View>(R.id.tv_cancel).setOnClickListener {
            dialog.dismiss()
            dialog.cancel()
        }
        dialogLayout.findViewById<View>(R.id.tv_affirm).setOnClickListener {
            if (!TextUtils.isEmpty(phone)) {
                // Removes every whitespace character, so "138 0000 0000" becomes 11 digits and is
                // dialled. Any other length shows a toast instead.
                val originNum = phone.replace("\\s*".toRegex(), "")
                if (originNum.length == 11) {
                    val intent = Intent()
                    intent.action = Intent.ACTION_CALL
                    // Sets the new-task flag on the call intent before it is started.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    intent.data = Uri.parse("tel:$originNum")
                    startActivity(intent)
                } else {
                    Utils.getUtils().showToast("电话号码格式不正确")
                }
            } else {
                Utils.getUtils().showToast("电话号码不存在")
            }
        }
        val window = dialog.window
        // Width is set to the full display width in pixels after the gravity, so the dialog spans
        // the screen edge to edge.
        window!!.setGravity(Gravity.BOTTOM)
        val layoutParams = window.attributes
        layoutParams.width = resources.displayMetrics.widthPixels
        window.attributes = layoutParams
        dialog.show()
    }

    /**
     * Sets up the list, adapter, decoration and index bar; initView calls it after initEmpty.
     */
    private fun initRecycler() {
        mList = mutableListOf()
        mFourAdapter = LinkmanAdapter(R.layout.lib_base_layout_adapter_address_list_adapter, mList)
        val manager= LinearLayoutManager(activity)
        v.recyclerLl.layoutManager = manager
        v.recyclerLl.adapter = mFourAdapter
        // Receives the same list instance as the adapter; the observer also refreshes its data
        // through setmDatas.
        mDecoration = SuspensionDecoration(activity, mList)
        //如果add两个，那么按照先后顺序，依次渲染。
        if (v.recyclerLl.itemDecorationCount == 0) {
            v.recyclerLl.addItemDecoration(mDecoration!!)
        }
        // The index bar gets the recycler's layout manager and the hint view it shows while
        // pressed.
        v.indexBar.setmPressedShowTextView(v.sideBarHint) .setNeedRealIndex(false)
                .setmLayoutManager(manager)
    }

    private fun initEmpty() {
        // Inflated against the recycler's parent for layout parameters but not attached to it.
        mEmptyView = LayoutInflater.from(activity).inflate(R.layout.lib_base_layout_empty_view, v.recyclerLl.parent as ViewGroup, false)
        val emptyView: TextView? = mEmptyView?.findViewById(R.id.empty_view_tv)
        if(emptyView != null){
            emptyView.text = "暂无数据"
            // Tapping the empty view searches again with the current text.
            emptyView.setOnClickListener {
                initRefresh()
            }
        }
    }
    /**
     * Sends the current text to the view model; results arrive through the mLinkmanAllData
     * observer registered in initData.
     */
    private fun initRefresh() {
        vm.getLinkmanSearch(LinkmanSearch(mTeacherName))
    }
}
