package com.lorverel.lib_common_linkman_net.fragment

import android.view.inputmethod.EditorInfo
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.lorverel.lib_common_linkman_net.bean.LinkmanBeans
import com.lorverel.lib_common_linkman_net.databinding.LinkmanFragmentBinding
import com.lorverel.lib_common_linkman_net.viewmodel.LinkmanViewModel
import com.wellebex.lib_base_mvvm.fragment.BaseMVVMFragment
import com.wellebex.lib_base_tools.AllSchoolSetUtils
import com.wellebex.lib_base_tools.BaseViewPagerAdapter
import com.wellebex.lib_base_tools.StatusBarUtil
import com.wellebex.lib_base_tools.eventbus.Event
import com.wellebex.lib_base_tools.eventbus.EventBusUtils

/**
 * Contacts tab: a search field over the staff page (LinkmanTeacherFragment, which filters on the
 * "PATH_MAIN_LINKMAN_NET_TEACHER" event) and the entry to the organisation tree. Before the tree
 * opens, the staff list is loaded and its office/department names by staff number are posted as
 * the sticky "mNumber" event the organisation screens read.
 */
@Route(path = "/lib_common_linkman_net/fragment/LinkmanNetFragment")
class LinkmanNetFragment : BaseMVVMFragment<LinkmanViewModel, LinkmanFragmentBinding>() {

    private val mTitle = arrayOf("教职工")

    /** Set by a tap on the organisation row, so only that staff load opens the tree. */
    private var mOpenOrganization = false

    override fun initView() {
        StatusBarUtil.setPaddingTop(requireActivity(), v.organizationInclude.toolbar)
        v.organizationInclude.toolbar.navigationIcon = null
        v.organizationInclude.toolbarTitle.text = "通讯录"
        val fragments: MutableList<Fragment> = mutableListOf(LinkmanTeacherFragment())
        v.viewpager.adapter = BaseViewPagerAdapter(childFragmentManager, fragments, mTitle.toMutableList())
        v.tabLayout.setViewPager(v.viewpager)
    }

    override fun initData() {
        vm.mLinkmanJavaData.observe(this) {
            if (!mOpenOrganization) return@observe
            mOpenOrganization = false
            val map = HashMap<String, LinkmanBeans>()
            it.result?.forEach { bean ->
                map[bean.gonghao.orEmpty()] = LinkmanBeans(bean.ks.orEmpty(), bean.zzGuidDictValue.orEmpty())
            }
            EventBusUtils.sendStickyEvent(Event("mNumber", map))
            ARouter.getInstance()
                .build("/lib_common_calendar_net/linkman/activity/OrganizationalAllActivity")
                .withString("parentId", "0")
                .navigation()
        }
    }

    override fun initListener() {
        v.toolbarRightTv.setOnClickListener { search() }
        v.toolbarSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search()
                true
            } else false
        }
        v.organizationLl.setOnClickListener {
            mOpenOrganization = true
            if (AllSchoolSetUtils.getLinkJavaOrNet()) vm.getLinkmanJava() else vm.getLinkman()
        }
    }

    private fun search() {
        EventBusUtils.sendEvent(Event("PATH_MAIN_LINKMAN_NET_TEACHER", v.toolbarSearch.text.toString()))
    }
}
