/*
 * Builds the clock-in screen as one RecyclerView whose ConcatAdapter joins four one-row adapters
 * and the record list. Each row reads the activity's fields whenever it is bound, so an update
 * sets a field and calls notifyItemChanged(0) on the rows that show it. The ViewModel's LiveData
 * supply the place, the clock permission, the rules, the counts and the records, and the AMap
 * location callback supplies mLocation. A clock passes through clock(), vm.getEarlyAttendance, the
 * mEarlyData observer, takePhoto, onActivityResult and vm.getAttendanceAdd. On a "200" answer the
 * place, the records and the counts are fetched again.
 */
package com.example.lib_base_attendance_statistics.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.maps.model.CircleOptions
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import com.example.lib_base_attendance_statistics.adapter.AttendanceInfoAdapter
import com.example.lib_base_attendance_statistics.bean.AttendanceAddressBean
import com.example.lib_base_attendance_statistics.bean.AttendanceInfoBean
import com.example.lib_base_attendance_statistics.bean.AttendanceInfoRulesBean
import com.example.lib_base_attendance_statistics.databinding.AttendanceActivityBinding
import com.example.lib_base_attendance_statistics.databinding.AttendanceAdapetTopButtonItemBinding
import com.example.lib_base_attendance_statistics.databinding.AttendanceAdapetTopInfoItemBinding
import com.example.lib_base_attendance_statistics.databinding.AttendanceAdapetTopMapItemBinding
import com.example.lib_base_attendance_statistics.databinding.AttendanceAdapterDayOrMonthBinding
import com.example.lib_base_attendance_statistics.viewmodel.AttendanceViewModel
import com.wellebex.lib_base_mvvm.activity.BaseMVVMActivity
import com.wellebex.lib_base_mvvm.watermark.WatermarkActivity
import com.wellebex.lib_base_tools.AllSchoolSetUtils
import com.wellebex.lib_base_tools.DateUtil
import com.wellebex.lib_base_tools.MyStringUtils
import com.wellebex.lib_base_tools.SPUtils
import com.wellebex.lib_base_tools.StatusBarUtil
import com.wellebex.lib_base_tools.Utils
import com.wellebex.lib_base_tools.dialog.HintDialogUtil
import com.wellebex.lib_base_tools.wheel.WheelSelectCustom
import pub.devrel.easypermissions.EasyPermissions

/**
 * 考勤打卡: the user, the rule, the map with the clock-in places, the clock button, today's and
 * this month's counts and today's records. A clock needs a rule, the server's leave to clock today,
 * a position inside one of the places' ranges and, when the server says it is early, the user's
 * confirmation; then a photo is taken, uploaded and the clock saved.
 */
class AttendanceActivity : BaseMVVMActivity<AttendanceViewModel, AttendanceActivityBinding>() {

    /**
     * Each of these adapters shows a single row; notifyItemChanged(0) rebinds that row from the
     * fields below.
     */
    private lateinit var mInfoAdapter: OneItemAdapter<AttendanceAdapetTopInfoItemBinding>
    private lateinit var mMapAdapter: OneItemAdapter<AttendanceAdapetTopMapItemBinding>
    private lateinit var mButtonAdapter: OneItemAdapter<AttendanceAdapetTopButtonItemBinding>
    private lateinit var mDayAdapter: OneItemAdapter<AttendanceAdapterDayOrMonthBinding>
    private lateinit var mRecordAdapter: AttendanceInfoAdapter
    private var mLocationClient: AMapLocationClient? = null
    /**
     * Holds the latest fix from the location callback, kept even when its errorCode is not 0. The
     * rows and checks test errorCode themselves.
     */
    private var mLocation: AMapLocation? = null
    // Every map view the map row was bound to, destroyed with the screen.
    private val mMapViews = mutableSetOf<MapView>()
    /**
     * null until mAttendanceData arrives; places() turns it into positions and ranges.
     */
    private var mPlace: AttendanceAddressBean? = null
    /** null while unknown; the server's message when it refuses a clock today */
    private var mCanClock: Boolean? = null
    private var mCanClockMessage: String? = null
    private val mRules: MutableList<AttendanceInfoRulesBean> = ArrayList()
    /**
     * Id and name of the chosen rule. An empty id means no rule, and clock() refuses to clock.
     */
    private var mSettingId = ""
    private var mRuleName = ""
    private var mDayNumber = 0
    private var mMonthNumber = 0
    private var mWheelSelectCustom: WheelSelectCustom? = null
    /**
     * Fixed as "yyyy-MM-dd" when the screen is created; used for the date line and the record
     * query.
     */
    private val mToday = DateUtil.currentDate("yyyy-MM-dd")

    override fun initView() {
        StatusBarUtil.setTransparentForWindow(this)
        StatusBarUtil.setPaddingTop(activity, v.timetableManager.toolbar)
        // The title depends on AllSchoolSetUtils.getAttendanceLocal(): 0 picks one title, and any
        // other value picks the other.
        v.timetableManager.toolbarTitle.text = if (AllSchoolSetUtils.getAttendanceLocal() == 0) "外出考勤" else "考勤签到"
        v.timetableManager.toolbar.setNavigationOnClickListener { finish() }
        mWheelSelectCustom = WheelSelectCustom(activity, 0)
        mInfoAdapter = OneItemAdapter(AttendanceAdapetTopInfoItemBinding::inflate) { b ->
            val name = SPUtils.get(activity, "user_name", "") as String
            b.userName.text = name
            b.userPhotoName.text = MyStringUtils.getName(name)
            b.tvTime.text = "$mToday ${DateUtil.getWeek(mToday, "yyyy-MM-dd", "星期")}"
            b.tvContent.text = if (mRuleName.isEmpty()) "考勤规则：暂无" else "考勤规则：$mRuleName"
            b.tvContent.setOnClickListener {
                // The picker opens only when there are two rules or more. Its choice arrives in
                // the listener set in initListener.
                if (mRules.size > 1) mWheelSelectCustom?.setDataShowTimePickerView("", 1, mRules, null, null)
            }
        }
        mMapAdapter = OneItemAdapter(AttendanceAdapetTopMapItemBinding::inflate) { b ->
            b.map.onCreate(null)
            mMapViews.add(b.map)
            val location = mLocation
            b.tvAddress.text = when {
                location == null -> "正在定位…"
                // On an error the address line shows the error text. A good fix without an address
                // shows "latitude,longitude".
                location.errorCode != 0 -> location.errorInfo
                else -> location.address.ifEmpty { "${location.latitude},${location.longitude}" }
            }
            b.tvAddressAdjust.setOnClickListener { startLocation() }
            drawMap(b)
        }
        mButtonAdapter = OneItemAdapter(AttendanceAdapetTopButtonItemBinding::inflate) { b ->
            b.tvButton.text = "打卡\n${rangeHint()}"
            b.tvButton.setOnClickListener { clock() }
        }
        mDayAdapter = OneItemAdapter(AttendanceAdapterDayOrMonthBinding::inflate) { b ->
            b.tvDay.text = "今日打卡\n${mDayNumber}次"
            b.tvMonth.text = "本月打卡\n${mMonthNumber}次"
            b.viewDay.setOnClickListener {
                ARouter.getInstance().build("/lib_base_attendance_statistics/activity/AttendanceInfoActivity").navigation()
            }
            b.viewMonth.setOnClickListener {
                ARouter.getInstance().build("/lib_base_attendance_statistics/activity/MyAttendanceActivity").navigation()
            }
        }
        mRecordAdapter = AttendanceInfoAdapter(ArrayList())
        v.recycler.layoutManager = LinearLayoutManager(activity)
        // Rows in order: user and rule, map, clock button, counts, then today's records.
        v.recycler.adapter = ConcatAdapter(mInfoAdapter, mMapAdapter, mButtonAdapter, mDayAdapter, mRecordAdapter)
        if (EasyPermissions.hasPermissions(activity, Manifest.permission.ACCESS_FINE_LOCATION)) {
            startLocation()
        } else {
            // Without the permission a request is made with REQUEST_LOCATION, and
            // onRequestPermissionsResult starts locating if it is granted.
            EasyPermissions.requestPermissions(activity, "打卡需要获取您的位置", REQUEST_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        }
    }

    override fun initData() {
        // Three requests run at start: the place and clock permission, the rules, and the counts.
        // The records wait until a rule is known.
        vm.getAttendance()
        vm.getAttendanceRulesNom()
        vm.getAttendanceHasNumber()
        vm.mAttendanceData.observe(this) {
            mPlace = it.attendanceAddressBean?.result
            val canClock = it.attendanceIsCanClockBean
            // A missing answer counts as refused: a null status is not "200", so mCanClock becomes
            // false and the hint falls back to its default text.
            mCanClock = canClock?.status == "200"
            mCanClockMessage = canClock?.message
            // Both rows depend on the place or the permission: the map redraws its circles, and
            // the button recomputes its hint.
            mMapAdapter.notifyItemChanged(0)
            mButtonAdapter.notifyItemChanged(0)
        }
        vm.mAttendanceRulesData.observe(this) {
            mRules.clear()
            if (!it.result.isNullOrEmpty()) {
                // The first rule is chosen by default and its records fetched. With no rules the
                // id and name are left as they were, which at first is "".
                mRules.addAll(it.result!!)
                mSettingId = mRules[0].mId
                mRuleName = mRules[0].mBatchName
                getRecords()
            }
            mInfoAdapter.notifyItemChanged(0)
        }
        vm.mAttendanceHasNumberData.observe(this) {
            mDayNumber = it.result?.mDayNumber ?: 0
            mMonthNumber = it.result?.mMonthNumber ?: 0
            mDayAdapter.notifyItemChanged(0)
        }
        vm.mAttendanceInfoData.observe(this) {
            mRecordAdapter.setNewData(it.result ?: ArrayList())
        }
        vm.mEarlyData.observe(this) {
            // A null answer means the early check failed. The user is asked to retry, and no photo
            // is taken.
            if (it == null) return@observe Utils.getUtils().showToast("早退判定失败，请重试")
            // true means clocking now counts as leaving early, so the user confirms first;
            // cancelling ends the clock.
            if (it.result == true) {
                object : HintDialogUtil() {
                    override fun toDo() = takePhoto()
                    override fun toCancle() {}
                }.Hint(activity, "提示", "现在打卡将记为早退，确定打卡吗？")
            } else {
                takePhoto()
            }
        }
        vm.mAttendanceAddData.observe(this) {
            // Only a "200" answer refreshes the place, the records and the counts; other answers
            // change nothing here.
            if (it.status == "200") {
                Utils.getUtils().showToast("打卡成功")
                vm.getAttendance()
                getRecords()
                vm.getAttendanceHasNumber()
            }
        }
    }

    override fun initListener() {
        mWheelSelectCustom?.setWheelSelectCustomListenner { _, position, _, _ ->
            if (mSettingId != mRules[position].mId) {
                mSettingId = mRules[position].mId
                mRuleName = mRules[position].mBatchName
                mInfoAdapter.notifyItemChanged(0)
                getRecords()
            }
        }
    }

    /** Today's records of the chosen rule. */
    private fun getRecords() {
        // Reads the "username" setting, a different key from the "user_name" shown in the info
        // row.
        val username = SPUtils.get(activity, "username", "") as String
        // Passes today three times, along with the rule id and the username.
        vm.getAttendanceInfo(AttendanceInfoBean(mToday, mToday, mSettingId, username, mToday))
    }

    private fun startLocation() {
        // One client is created on first use and then reused; each call sets the listener and the
        // option again.
        val client = mLocationClient ?: AMapLocationClient(activity).also { mLocationClient = it }
        client.setLocationListener { location ->
            mLocation = location
            mMapAdapter.notifyItemChanged(0)
            mButtonAdapter.notifyItemChanged(0)
        }
        val option = AMapLocationClientOption()
        option.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
        option.locationPurpose = AMapLocationClientOption.AMapLocationPurpose.SignIn
        client.setLocationOption(option)
        // Stopping first makes this call restart locating even when a request is already running.
        client.stopLocation()
        client.startLocation()
    }

    /** Each clock-in place as (position, range in metres): the main one and those of latitudeList. */
    private fun places(): List<Pair<LatLng, Double>> {
        val place = mPlace ?: return emptyList()
        // The main place's fields and each latitudeList entry become (lat, lng, range) strings; a
        // null field in an entry becomes "".
        val all = mutableListOf(Triple(place.mLatitude, place.mLongitude, place.mRange))
        place.latitudeList?.forEach { all.add(Triple(it.mLatitude ?: "", it.mLongitude ?: "", it.mRange ?: "")) }
        // Entries whose latitude or longitude does not parse are dropped, and an unparsable range
        // becomes 0.0. Example: ("30.5", "114.3", "300") gives (LatLng(30.5, 114.3), 300.0), while
        // ("", "114.3", "300") is dropped.
        return all.mapNotNull { (lat, lng, range) ->
            val la = lat.toDoubleOrNull()
            val lo = lng.toDoubleOrNull()
            if (la == null || lo == null) null else LatLng(la, lo) to (range.toDoubleOrNull() ?: 0.0)
        }
    }

    /** Distance in metres to the nearest place, and whether it lies within that place's range. */
    private fun nearest(): Pair<Float, Boolean>? {
        val location = mLocation ?: return null
        // A failed fix gives null, as does a missing one. With no places, minByOrNull also gives
        // null.
        if (location.errorCode != 0) return null
        val here = LatLng(location.latitude, location.longitude)
        // The range flag is that of the nearest place alone. Example: distances of 120 m and 40 m
        // with ranges 100 and 50 give (40.0, true).
        return places().map { (p, range) ->
            val d = AMapUtils.calculateLineDistance(here, p)
            d to (d <= range)
        }.minByOrNull { it.first }
    }

    private fun rangeHint(): String {
        // Order matters: a refusal is shown before anything about the position, then a still
        // unknown permission, then the location state.
        if (mCanClock == false) return mCanClockMessage ?: "今日无法打卡"
        if (mCanClock == null) return "正在获取考勤信息…"
        // When nearest() is null, the hint tells a failed fix from a pending one. A good fix with
        // no places also reads as pending.
        val near = nearest() ?: return if (mLocation?.errorCode ?: 0 != 0) "定位失败" else "正在定位…"
        return if (near.second) "已进入考勤范围" else "不在考勤范围内（距考勤点${near.first.toInt()}米）"
    }

    private fun drawMap(b: AttendanceAdapetTopMapItemBinding) {
        val map = b.map.map
        // Clearing first keeps repeated binds from stacking circles and markers.
        map.clear()
        places().forEach { (p, range) ->
            map.addCircle(CircleOptions().center(p).radius(range)
                .fillColor(Color.parseColor("#203454D0")).strokeColor(Color.parseColor("#3454D0")).strokeWidth(2f))
            map.addMarker(MarkerOptions().position(p).title("考勤点"))
        }
        val location = mLocation
        val here = if (location != null && location.errorCode == 0) LatLng(location.latitude, location.longitude) else null
        here?.let { map.addMarker(MarkerOptions().position(it).title("我的位置")) }
        (here ?: places().firstOrNull()?.first)?.let { map.moveCamera(CameraUpdateFactory.newLatLngZoom(it, 16f)) }
    }

    private fun clock() {
        // Checks run in this order, each ending the clock with a toast: no rule, a refused or
        // unknown permission, no good fix (which also restarts locating), no place, and out of
        // range.
        if (mSettingId.isEmpty()) return Utils.getUtils().showToast("暂无考勤规则，无法打卡")
        if (mCanClock != true) return Utils.getUtils().showToast(mCanClockMessage ?: "今日无法打卡")
        val location = mLocation
        if (location == null || location.errorCode != 0) {
            Utils.getUtils().showToast(location?.errorInfo ?: "正在定位，请稍候")
            return startLocation()
        }
        val near = nearest() ?: return Utils.getUtils().showToast("未获取到考勤地点")
        if (!near.second) return Utils.getUtils().showToast("您不在考勤范围内，无法打卡")
        // The answer arrives in the mEarlyData observer, which shows the confirm dialog or goes
        // straight to takePhoto.
        vm.getEarlyAttendance(mSettingId)
    }

    private fun takePhoto() {
        // The current address goes in as "mAddress". The photo's path comes back in
        // onActivityResult under REQUEST_PHOTO.
        startActivityForResult(Intent(activity, WatermarkActivity::class.java).putExtra("mAddress", address()), REQUEST_PHOTO)
    }

    private fun address(): String = mLocation?.address ?: ""

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result of the photo request goes on; other requests and cancels are
        // ignored.
        if (requestCode != REQUEST_PHOTO || resultCode != Activity.RESULT_OK) return
        val path = data?.getStringExtra("save_signature_path")
        if (path.isNullOrEmpty()) return Utils.getUtils().showToast("请拍照后打卡")
        // Without a fix at this point, nothing is saved and no message appears.
        val location = mLocation ?: return
        // Sends the position as "latitude,longitude" of the current fix, with the rule id, the
        // address and the photo path. The answer reaches the mAttendanceAddData observer.
        vm.getAttendanceAdd(mSettingId, address(), "${location.latitude},${location.longitude}", path)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_LOCATION) {
            if (EasyPermissions.hasPermissions(activity, Manifest.permission.ACCESS_FINE_LOCATION)) startLocation()
            else Utils.getUtils().showToast("未获得定位权限，无法打卡")
        }
    }

    override fun onDestroy() {
        mLocationClient?.onDestroy()
        // Every bound MapView and the location client are destroyed before super.onDestroy().
        mMapViews.forEach { it.onDestroy() }
        super.onDestroy()
    }

    /** A one-row adapter over a ViewBinding; [bind] fills the row from the screen's state. */
    private class OneItemAdapter<B : ViewBinding>(
        private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> B,
        private val bind: (B) -> Unit
    ) : RecyclerView.Adapter<OneItemAdapter.Holder<B>>() {
        /**
         * Holds the binding so that bind receives it each time the row is bound.
         */
        class Holder<B : ViewBinding>(val b: B) : RecyclerView.ViewHolder(b.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: Holder<B>, position: Int) = bind(holder.b)
        /**
         * Always one row, so the row's position is 0, which the notifyItemChanged(0) calls rely
         * on.
         */
        override fun getItemCount() = 1
    }

    companion object {
        private const val REQUEST_LOCATION = 1
        private const val REQUEST_PHOTO = 2
    }
}
