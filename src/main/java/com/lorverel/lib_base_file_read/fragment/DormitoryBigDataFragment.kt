package com.lorverel.lib_base_file_read.fragment

import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption

lateinit var mLocationClient: AMapLocationClient
lateinit var mLocationOption: AMapLocationClientOption
/**
 * Stays 0.0, itself a real coordinate, until a location fix is assigned.
 */
var latitude: Double = 0.0//纬度
var longitude: Double = 0.0//经度
