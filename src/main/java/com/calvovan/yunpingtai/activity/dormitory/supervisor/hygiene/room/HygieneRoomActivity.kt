/*
 * Shows the room assessment form: one hygiene section holding three scoring criteria, listed
 * vertically under a sticky group header. initRecycler first builds the data, then the adapter,
 * then the header decoration, whose callbacks read the same mList by position. The toolbar's
 * navigation button logs the adapter data before closing the screen. The presenter receives this
 * activity as its view.
 */
package com.calvovan.yunpingtai.activity.dormitory.supervisor.hygiene.room

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.wellebex.lib_base_tools.StatusBarUtil
import com.wellebex.lib_base_tools.Utils
import com.wellebex.lib_base_tools.my_recycler.PowerfulStickyDecoration
import com.wellebex.lib_base_tools.my_recycler.listener.PowerGroupListener
import com.calvovan.lib_common.base.BaseMVPActivity
import com.calvovan.lib_common.utils.LogUtils
import com.calvovan.yunpingtai.R
import com.calvovan.yunpingtai.adapter.dormitory.supervisor.HygieneRoomAdapter
import com.calvovan.yunpingtai.bean.dormitory.supervisor.HygieneRoomBean
import com.calvovan.yunpingtai.bean.dormitory.supervisor.HygieneRoomContentBean
import kotlinx.android.synthetic.main.activity_hygiene_room.*

/**
 * 功能描述：宿舍考核-房间页面
 */
class HygieneRoomActivity : BaseMVPActivity<HygieneRoom.presenter>(), HygieneRoom.view {
    // After initRecycler it holds exactly one HygieneRoomBean, and both decoration callbacks index
    // into it.
    private var mList: ArrayList<HygieneRoomBean>? = null    //源数组
    // initRecycler turns each title into one content row, so the single section always has three
    // rows.
    private val mTitle = arrayOf("标准一：地面是否有垃圾（5分）", "标准二 ：地面是否有垃圾（5分）", "标准三：地面是否有垃圾（5分）")
    private var mAdapter: HygieneRoomAdapter? = null   //Adapter

    /**
     * 功能描述：控制器和V层绑定
     */
    override fun initPresenter(): HygieneRoomPresenter {
        return HygieneRoomPresenter(this as HygieneRoom.view)
    }

    override fun showToast(msg: String) {
        Utils.getUtils().showToast(msg)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_hygiene_room
    }

    override fun hideProgress() {
        hideWaitingDialog()
    }

    override fun showProgress() {
        showWaitingDialog()
    }

    override fun initView() {
        StatusBarUtil.setTransparentForWindow(this)//格式化状态栏
        StatusBarUtil.setPaddingTop(this, hygiene_room)
        initToolbar()  //格式化Tool
        initRecycler()  //格式化recycler
    }

    override fun initData() {
        initListener()
    }

    public override fun setHygieneRoom() {

    }

    private fun initListener() {
    }


    /**
     * 功能描述：格式化Recycler
     */
    private fun initRecycler() {
        mList = ArrayList()
        val mContentList = ArrayList<HygieneRoomContentBean>()
        for (element in mTitle){
            // Each row starts with an empty second field, the prompt text as its third field, and
            // 0 as its last value.
            mContentList.add(HygieneRoomContentBean(element, "","请输入分值", 0))
        }
        // Only one group is added, so mList.size is 1 for the header callbacks below.
        mList?.add(HygieneRoomBean("评比内容：卫生", mContentList))

        mAdapter = HygieneRoomAdapter(mList)
        hygiene_room_recycler.layoutManager = LinearLayoutManager(this)
        hygiene_room_recycler.adapter = mAdapter
        // The decoration is built after mList is filled, because both callbacks dereference mList
        // with !!, which would throw on null.
        val sectionDecoration = PowerfulStickyDecoration.Builder
            .init(object : PowerGroupListener {
                override fun getGroupName(position: Int): String? {
                    // With one group, position 0 returns the section title, and position 1 or
                    // higher returns null.
                    if (mList?.size!! > position) {
                        return mList!![position].title
                    }
                    return null
                }

                override fun getGroupView(position: Int): View? {
                    return if (mList?.size!! > position) {
                        // The header view is inflated without a parent. Its statistics_number text
                        // is then set to the title of the group at that position.
                        val view = layoutInflater.inflate(R.layout.layout_adapter_make_up_suspension_item, null, false)
                        view.findViewById<TextView>(R.id.statistics_number).text = mList!![position].title
                        view
                    } else {
                        null
                    }
                }
            }).setGroupBackground(Color.parseColor("#F1F1F1"))
            .setCacheEnable(true)
            .setGroupHeight(Utils.dipToPx(mContext, 39f))
            .build()
        // The decoration is attached after the adapter, so headers are drawn over the rows already
        // bound.
        hygiene_room_recycler.addItemDecoration(sectionDecoration)
    }

    /**
     * 功能描述：格式化Toolbar
     */
    private fun initToolbar() {
        toolbar_title.text = "宿舍考核"  //设置头布局
        // The navigation button logs the adapter data, then closes the screen as the other hygiene
        // screens do.
        hygiene_room.setNavigationOnClickListener {
            //导航按钮：打印当前Adapter数据
            LogUtils.e("+++++++",mAdapter?.data.toString())
            // The screen closes only after the adapter data has been logged.
            finish()
        }
    }
}
