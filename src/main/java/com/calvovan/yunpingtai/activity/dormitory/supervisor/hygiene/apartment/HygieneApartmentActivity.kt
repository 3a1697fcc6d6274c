/*
 * Shows the apartment list for dormitory assessment as a two-column grid of 21 HygieneBean entries
 * generated in memory. initView prepares the transparent status bar, the toolbar and the recycler.
 * initData attaches a touch listener to that recycler. initPresenter builds the presenter with
 * this activity as its view.
 */
package com.calvovan.yunpingtai.activity.dormitory.supervisor.hygiene.apartment

import android.view.MotionEvent
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.wellebex.lib_base_tools.StatusBarUtil
import com.wellebex.lib_base_tools.Utils
import com.calvovan.lib_common.base.BaseMVPActivity
import com.calvovan.yunpingtai.R
import com.calvovan.yunpingtai.adapter.dormitory.supervisor.HygieneApartmentAdapter
import com.calvovan.yunpingtai.bean.dormitory.supervisor.HygieneBean
import kotlinx.android.synthetic.main.activity_hygiene_apartment.*

/**
 * 功能描述：宿舍考核-公寓页面
 */
class HygieneApartmentActivity : BaseMVPActivity<HygieneApartment.presenter>(), HygieneApartment.view {
    // Holds the beans built in initRecycler and stays null until that method runs.
    private var mList: ArrayList<HygieneBean>? = null    //源数组
    private var mAdapter: HygieneApartmentAdapter? = null   //Adapter

    /**
     * 功能描述：控制器和V层绑定
     */
    override fun initPresenter(): HygieneApartmentPresenter {
        // The activity passes itself to the presenter as the HygieneApartment view.
        return HygieneApartmentPresenter(this as HygieneApartment.view)
    }

    override fun showToast(msg: String) {
        Utils.getUtils().showToast(msg)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_hygiene_apartment
    }

    override fun hideProgress() {
        hideWaitingDialog()
    }

    override fun showProgress() {
        showWaitingDialog()
    }

    override fun initView() {
        StatusBarUtil.setTransparentForWindow(this)//格式化状态栏
        // hygiene_apartment is the same toolbar view whose navigation click closes the screen in
        // initToolbar.
        StatusBarUtil.setPaddingTop(this, hygiene_apartment)
        initToolbar()  //格式化Tool
        initRecycler()  //格式化recycler
    }

    override fun initData() {
        initListener()  //设置监听器
    }

    public override fun setHygieneApartment() {

    }

    /**
     * 功能描述：设置监听器
     */
    private fun initListener() {
        hygiene_apartment_recycler.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
            // Returning false means the listener never claims a gesture, so touches still reach
            // the item views and scrolling.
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
            // i runs from 0 to 20, giving 21 beans. For i = 0, 3, …, 18 (7 beans) the first label
            // variant and flag 1 are used, and the other 14 beans get the second label and flag 0.
            mList?.add(HygieneBean("${if (i % 3 == 0) "男" else "女"}生公寓", "东楼", if (i % 3 == 0) 1 else 0))
        }
        mAdapter = HygieneApartmentAdapter(mList)
        // With 2 spans, the 21 beans fill 11 rows, and the last row holds a single cell.
        hygiene_apartment_recycler.layoutManager = GridLayoutManager(this, 2)
        hygiene_apartment_recycler.adapter = mAdapter
    }

    /**
     * 功能描述：格式化Toolbar
     */
    private fun initToolbar() {
        toolbar_title.text = "宿舍考核"  //设置头布局
        hygiene_apartment.setNavigationOnClickListener {
            //返回按钮
            finish()
        }

        // Only the button text is set here; this class attaches no click handler to the button.
        hygiene_apartment_button.text = "查询"
    }
}
