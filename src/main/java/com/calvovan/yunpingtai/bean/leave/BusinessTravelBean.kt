package com.calvovan.yunpingtai.bean.leave

/** One leg of a business trip: the place and its times. */
data class BusinessTravelBean(
    val causePlace: String? = null,
    val startTime: String? = null,
    val endTime: String? = null
)
