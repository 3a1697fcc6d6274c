/*
 * Shows the contact list fragment under a toolbar titled for conversation management, and its
 * navigation button finishes the activity. It is opened from the chat fragment's menu.
 */
package com.lorverel.tim.page

import com.lorverel.tim.R
import com.lorverel.tim.databinding.ActivityContactBinding
import com.wellebex.lib_base_mvvm.activity.BaseActivity
import com.wellebex.lib_base_tools.StatusBarUtil
import com.tencent.qcloud.tuikit.tuicontact.classicui.pages.TUIContactFragment

class ContactActivity :
    BaseActivity<ActivityContactBinding>()  {
    override fun initView() {
        initToolbar()
        initFragment()

    }

    private fun initToolbar() {
        // The status bar is made transparent first, and the toolbar then gets top padding so its
        // content is not drawn beneath the status bar.
        StatusBarUtil.setTransparentForWindow(this )
        StatusBarUtil.setPaddingTop(activity, v.contactToolbar.toolbar)
        v.contactToolbar.toolbarTitle.text = "会话管理"
        v.contactToolbar.toolbar.setNavigationOnClickListener {
            finish() }
    }

    private fun initFragment() {
        val supportFragmentManager = supportFragmentManager
        val transaction = supportFragmentManager.beginTransaction()

        val fragment = TUIContactFragment()


        // replace clears anything already in the container before adding the contact fragment.
        transaction.replace(R.id.fragment_container, fragment)
        transaction.commit()
    }



}
