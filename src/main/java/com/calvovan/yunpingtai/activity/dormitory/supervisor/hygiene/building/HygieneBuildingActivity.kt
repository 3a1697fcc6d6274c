/*
 * Shows the rooms of a building for dormitory assessment as a two-column grid of 21 HygieneBean
 * entries generated in memory. initView sets up the transparent status bar, the toolbar with its
 * back action, and the recycler. initData adds a touch listener that intercepts nothing. The
 * presenter receives this activity as its view.
 */
package com.calvovan.yunpingtai.activity.dormitory.supervisor.hygiene.building

import android.view.MotionEvent
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.wellebex.lib_base_tools.StatusBarUtil
import com.wellebex.lib_base_tools.Utils
import com.calvovan.lib_common.base.BaseMVPActivity
import com.calvovan.yunpingtai.R
import com.calvovan.yunpingtai.adapter.dormitory.supervisor.HygieneBuildingAdapter
import com.calvovan.yunpingtai.bean.dormitory.supervisor.HygieneBean
import kotlinx.android.synthetic.main.activity_hygiene_building.*

/**
 * 功能描述：宿舍考核-楼栋页面
 */
class HygieneBuildingActivity : BaseMVPActivity<HygieneBuilding.presenter>(), HygieneBuilding.view {
    // Filled in initRecycler and null before that method runs.
    private var mList: ArrayList<HygieneBean>? = null    //源数组
    private var mAdapter: HygieneBuildingAdapter? = null   //Adapter

    /**
     * 功能描述：控制器和V层绑定
     */
    override fun initPresenter(): HygieneBuildingPresenter {
        // The activity hands itself to the presenter as the HygieneBuilding view.
        return HygieneBuildingPresenter(this as HygieneBuilding.view)
    }

    override fun showToast(msg: String) {
        Utils.getUtils().showToast(msg)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_hygiene_building
    }

    override fun hideProgress() {
        hideWaitingDialog()
    }

    override fun showProgress() {
        showWaitingDialog()
    }

    override fun initView() {
        StatusBarUtil.setTransparentForWindow(this)//格式化状态栏
        // Pads hygiene_building, which is also the toolbar whose navigation click calls finish.
        StatusBarUtil.setPaddingTop(this, hygiene_building)
        initToolbar()  //格式化Tool
        initRecycler()  //格式化recycler
    }

    override fun initData() {
        initListener()  //设置监听器
    }

    public override fun setHygieneBuilding() {

    }

    /**
     * 功能描述：设置监听器
     */
    private fun initListener() {
        hygiene_building_recycler.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
            // Returning false leaves every touch to the item views and normal scrolling.
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean = false

            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}

            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
        })
    }

    /**
     * 功能描述：格式化Recycler
     */
    private fun initRecycler() {
        mList = ArrayList()
        for (i in 0..20) {
            // The room label is "1" followed by i padded to two digits, so i = 5 gives 105 and i =
            // 12 gives 112. When i is divisible by 3, the occupancy text begins with 1 + random ×
            // 7 truncated, which gives 1 to 7, and the flag is 0. All other rooms get the
            // full-room text and flag 1, the reverse of the apartment screen's flags. The random
            // counts differ on each build.
            mList?.add(HygieneBean("1${if (i < 10) "0$i" else "$i"}", if (i % 3 == 0) "${(1 + Math.random() * (8 - 1)).toInt()}未满" else "8人满员", if (i % 3 == 0) 0 else 1))
        }
        mAdapter = HygieneBuildingAdapter(mList)
        // With two spans, the 21 rooms occupy 11 rows.
        hygiene_building_recycler.layoutManager = GridLayoutManager(this, 2)
        hygiene_building_recycler.adapter = mAdapter
    }

    /**
     * 功能描述：格式化Toolbar
     */
    private fun initToolbar() {
        toolbar_title.text = "宿舍考核"  //设置头布局
        hygiene_building.setNavigationOnClickListener {
            //返回按钮
            finish()
        }
    }
}
