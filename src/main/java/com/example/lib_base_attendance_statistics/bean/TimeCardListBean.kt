/*
 * Groups the morning and afternoon sign-in and sign-back sections with a user count.
 */
package com.example.lib_base_attendance_statistics.bean

/**
 * Every part defaults to null, so any may be missing.
 */
data class TimeCardListBean(
	var amSiginBackData: AmSiginBackData? = null,
	var amSigninData: AmSigninData? = null,
	var pmSignBackData: PmSignBackData? = null,
	var pmSigninData: PmSigninData? = null,
	var userCount: UserCount? = null
)
