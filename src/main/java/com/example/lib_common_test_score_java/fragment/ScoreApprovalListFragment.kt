/*
 * Shows score-approval categories as tabs of a view pager, one ScoreApprovalAllFragment page per
 * category. initData asks the view model for the list and observes mScoreApprovalTypeData, whose
 * value carries a type response (the categories) and a time response (recent entries for the
 * pages). When the type status is not "200" or its result is empty, the tab group is hidden, the
 * ll layout is shown and the type message is toasted. mType and mName are read only when the pages
 * are built, so getType must be called before the data arrives to take effect.
 */
package com.example.lib_common_test_score_java.fragment

import android.view.View
import androidx.fragment.app.Fragment
import com.example.lib_common_test_score_java.databinding.TestScoreFragmentScoreApprovalListBinding
import com.example.lib_common_test_score_java.viewmodel.TestScoreViewModel
import com.wellebex.lib_base_mvvm.fragment.BaseMVVMFragment
import com.wellebex.lib_base_tools.BaseViewPagerAdapter
import com.wellebex.lib_base_tools.Utils
import com.wellebex.lib_base_tools.bean.RecentlyBean
import com.wellebex.lib_base_tools.bean.ScoreApprovalListBean

class ScoreApprovalListFragment : BaseMVVMFragment<TestScoreViewModel, TestScoreFragmentScoreApprovalListBinding>() {
    private var fragment: ScoreApprovalAllFragment? = null
    private var mType=""
    private var mName=""
    override fun initData() {
        vm.getScoreApprovalList()
        vm.mScoreApprovalTypeData.observe(this){

            if (it.type.status == "200"){
                if (it.type.result.isNullOrEmpty()){
                    v.group.visibility=View.GONE
                    v.ll.visibility= View.VISIBLE
                    Utils.getUtils().showToast(it.type.message)
                }else{
                    v.group.visibility=View.VISIBLE
                    v.ll.visibility= View.GONE

                    if (it.time.status=="200"){
                        // Each page gets the time result. When the time request failed, the next
                        // branch still builds the tabs but with an empty list, and toasts the time
                        // message.
                        initFragment(it.type.result!!, it.time.result)
                    }else{
                        initFragment(it.type.result!!, arrayListOf())
                        Utils.getUtils().showToast(it.time.message)
                    }
                }
            }else{
                v.group.visibility=View.GONE
                v.ll.visibility= View.VISIBLE
                Utils.getUtils().showToast(it.type.message)
            }
        }
    }

    private fun initFragment(result: List<ScoreApprovalListBean>, result1: List<RecentlyBean>?) {
        // The fragment field is overwritten on every pass, so afterwards it holds only the last
        // page created.
        v.viewpager.clearDisappearingChildren()
        val fList: MutableList<Fragment> = ArrayList()
        val titles = ArrayList<String>()
        var i = 0
        for (j in result.indices) {
            fragment = ScoreApprovalAllFragment.newInstance(
                result[j].no,
                mType,
                ArrayList(result1.orEmpty())
            )
            titles.add(result[j].showName)
            // remember the tab whose title matches the requested name
            if (mName==result[j].showName){
                // If no showName matches mName, i stays 0 and the first tab is selected. With
                // duplicate names, the last match wins.
                i=j
            }
            fragment?.let { fList.add(it) }
        }

        val adapter = BaseViewPagerAdapter(childFragmentManager, fList, titles)
        v.viewpager.adapter = adapter
        v.tabLayout.setViewPager(v.viewpager)
        // The tab is selected only after the tab layout is bound to the pager, which supplies its
        // tabs.
        v.tabLayout.currentTab = i
    }

    fun getType(type:String,name:String){
        mType=type
        mName=name
    }

}
