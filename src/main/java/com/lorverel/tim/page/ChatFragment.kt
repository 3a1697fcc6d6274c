/*
 * Shows the conversation list in a child fragment beneath a toolbar that carries a pop-up action
 * menu and an overlay shown when the user is not logged in. Login state is checked again on
 * resume, when the fragment becomes visible, and when the IM layer reports that the user was
 * kicked offline. An SDK listener rewrites the toolbar title to show connection progress. Both
 * listeners are registered in initListener and removed in onDestroyView through the same stored
 * references, so those fields must keep their instances between the two calls.
 */
package com.lorverel.tim.page

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import com.lorverel.tim.R
import com.lorverel.tim.databinding.FragmentChatBinding
import com.lorverel.tim.manager.TimManager
import com.lorverel.tim.utils.TUIUtils
import com.lorverel.tim.view.Menu
import com.wellebex.lib_base_mvvm.fragment.BaseFragment
import com.wellebex.lib_base_tools.StatusBarUtil
import com.wellebex.lib_base_tools.Utils
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMSDKListener
import com.tencent.qcloud.tuicore.TUICore
import com.tencent.qcloud.tuicore.interfaces.ITUINotification
import com.tencent.qcloud.tuikit.timcommon.component.action.PopActionClickListener
import com.tencent.qcloud.tuikit.timcommon.component.action.PopMenuAction
import com.tencent.qcloud.tuikit.tuiconversation.classicui.page.TUIConversationFragmentContainer

class ChatFragment :
    BaseFragment<FragmentChatBinding>() {

    /**
     * Created in initMenu. The toolbar's right image toggles it open and closed, and every menu
     * action hides it after running.
     */
    private var mMenu: Menu? = null

    /**
     * Restores the default title half a second after a successful connection.
     */
    private val mHandler = Handler()

    /**
     * Kept so that onDestroyView can unregister the exact object that was registered.
     */
    private var mKickedNotification: ITUINotification? = null

    private var mSdkListener: V2TIMSDKListener? = null

    /**
     * initToolbar builds the menu as its last step, so the menu exists before the right toolbar
     * image can be tapped.
     */
    override fun initView() {
        initToolbar()
        initFragment()
    }

    override fun initListener() {
        // The overlay is hidden before the login result arrives. It reappears only when checkPage
        // runs again, on resume, on unhide or on a kick event.
        v.btReLogin.setOnClickListener {
            v.llNotLogin.visibility=View.GONE
            //重新登陆，页面不动，等待回调显示了就判定用户都成功了
            TimManager.getInstance().timLogin(activity)
        }
        // Every kicked-offline event only re-evaluates login state. The key, subKey and params are
        // ignored.
        mKickedNotification = ITUINotification { key, subKey, param -> checkPage() }
        TUICore.registerEvent(
            "eventLoginStateChanged",
            "eventSubKeyUserKickedOffline",
            mKickedNotification)
        mSdkListener = object : V2TIMSDKListener() {

            override fun onConnecting() {
                v.chatToolbar.toolbarTitle.text="连接中..."
            }

            override fun onConnectSuccess() {
                v.chatToolbar.toolbarTitle.text="连接成功"
                // After 500 ms this puts back the same default title that initToolbar sets.
                mHandler.postDelayed({ v.chatToolbar.toolbarTitle.text="圈子" }, 500)
            }

            override fun onConnectFailed(code: Int, error: String?) {
                v.chatToolbar.toolbarTitle.text="未连接"
            }
        }
        V2TIMManager.getInstance().addIMSDKListener(mSdkListener)

    }

    override fun onResume() {
        super.onResume()
        // Login may have changed while the fragment was off screen, so the overlay is refreshed
        // here.
        checkPage()

    }

    override fun onDestroyView() {
        TUICore.unRegisterEvent("eventLoginStateChanged", "eventSubKeyUserKickedOffline", mKickedNotification)
        // Removal uses the same instance that was added in initListener. A new listener object
        // would not be removed.
        V2TIMManager.getInstance().removeIMSDKListener(mSdkListener)
        super.onDestroyView()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        //显示的时候校验
        if (!hidden) {
            // Hide and show transactions do not call onResume, so becoming visible needs its own
            // check.
            checkPage()
        }
    }

    //弹出菜单
    private fun initToolbar() {
        StatusBarUtil.setPaddingTop(activity, v.chatToolbar.toolbar)
        v.chatToolbar.toolbarTitle.text="圈子"
        v.chatToolbar.toolbarRightScan.visibility = View.GONE
        v.chatToolbar.toolbarRightImg.visibility = View.VISIBLE
        v.chatToolbar.toolbarRightImg.setBackgroundResource(R.mipmap.demo_title_bar_more_serious)
        v.chatToolbar.toolbarRightImg.setOnClickListener {
            // The login check comes before the toggle, so a logged-out user gets a toast and the
            // menu never opens.
            if (!TimManager.getInstance().isLogin()) {
                Utils.getUtils().showToast("请重新登录")
                return@setOnClickListener
            }
            if (mMenu == null) {
                return@setOnClickListener
            }
            if (mMenu!!.isShowing) {
                mMenu!!.hide()
            } else {
                mMenu!!.show()
            }
        }
        initMenu()
    }

    private fun initMenu() {
        mMenu = Menu(activity, v.chatToolbar.toolbarRightImg)
        // One listener serves every action. It chooses a branch by comparing the action's display
        // name with the same resource string used when the action was built, so a renamed string
        // still matches. The values 0 to 3 in the "type" extra select the kind of group that
        // StartGroupChatActivity creates.
        val listener = PopActionClickListener { view, object1 ->
            val action = object1 as PopMenuAction
            if (TextUtils.equals(action.actionName, resources.getString(R.string.start_conversation))
            ) {
                TUIUtils.startActivity("StartC2CChatActivity", null)
            }
            if (TextUtils.equals(
                    action.actionName,
                    resources.getString(R.string.create_private_group)
                )
            ) {
                val bundle = Bundle()
                bundle.putInt("type", 0)
                TUIUtils.startActivity("StartGroupChatActivity", bundle)
            }
            if (TextUtils.equals(
                    action.actionName,
                    resources.getString(R.string.create_group_chat)
                )
            ) {
                val bundle = Bundle()
                bundle.putInt("type", 1)
                TUIUtils.startActivity("StartGroupChatActivity", bundle)
            }
            if (TextUtils.equals(
                    action.actionName,
                    resources.getString(R.string.create_chat_room)
                )
            ) {
                val bundle = Bundle()
                bundle.putInt("type", 2)
                TUIUtils.startActivity("StartGroupChatActivity", bundle)
            }
            if (TextUtils.equals(
                    action.actionName,
                    resources.getString(R.string.create_community)
                )
            ) {
                val bundle = Bundle()
                bundle.putInt("type", 3)
                TUIUtils.startActivity("StartGroupChatActivity", bundle)
            }

            // This name is a literal rather than a resource, so it must stay identical to the
            // literal assigned when the action is built below.
            if (TextUtils.equals(
                    action.actionName,
                    "会话管理"
                )
            ) {
                startActivity(Intent(activity,ContactActivity::class.java))
            }


            // This runs after whichever branch matched, so the menu closes on any selection.
            if (mMenu != null) {
                mMenu!!.hide()
            }
        }
        // Entries appear in insertion order: start conversation, create group chat, then
        // conversation management.
        val dataSource: MutableList<PopMenuAction> = ArrayList<PopMenuAction>()
        var popAction: PopMenuAction = PopMenuAction()
        popAction.actionName = resources.getString(R.string.start_conversation)
        popAction.actionClickListener = listener
        popAction.iconResId = R.mipmap.create_c2c
        dataSource.add(popAction)
        popAction = PopMenuAction()
        popAction.actionName = resources.getString(R.string.create_group_chat)
        popAction.iconResId = R.mipmap.group_icon
        popAction.actionClickListener = listener
        dataSource.add(popAction)


        popAction = PopMenuAction()
        popAction.actionName="会话管理"
        popAction.iconResId = R.mipmap.group_icon
        popAction.actionClickListener = listener
        dataSource.add(popAction)

        if (mMenu != null) {
            mMenu!!.setMenuAction(dataSource)
        }
    }

    //设置会话界面
    private fun initFragment() {
        // The child fragment manager ties the conversation list's lifecycle to this fragment.
        val manager = childFragmentManager
        val transaction = manager.beginTransaction()

        val fragment = TUIConversationFragmentContainer()
        // replace swaps out whatever the container already holds, so calling this again does not
        // stack lists.
        transaction.replace(R.id.fragment_container, fragment)
        transaction.commit()
    }

    private fun checkPage() {
        // This only toggles the overlay's visibility. The relogin button, the resume and unhide
        // checks and the kick notification all route through it.
        if (TimManager.getInstance().isLogin()) {
            v.llNotLogin.visibility=View.GONE
        } else {
            v.llNotLogin.visibility=View.VISIBLE
        }
    }


}
