package com.lorverel.lib_base_file_read.activity

import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption

/**
 * These are top-level properties, so they are shared across the whole process rather than held per
 * activity.
 */
private var mLocationClient: AMapLocationClient? = null
private var mLocationOption: AMapLocationClientOption? = null

 /**
  * Both stay 0.0 until something assigns them.
  */
 var longitude = 0.0 //经度
 var latitude = 0.0  //纬度
