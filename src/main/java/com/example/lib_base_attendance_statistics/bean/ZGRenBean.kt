/*
 * Bundles four ZGRenListBean lists and is Java Serializable.
 */
package com.example.lib_base_attendance_statistics.bean

import java.io.Serializable

/**
 * Only list3 is nullable and defaults to null; the other three are required.
 */
data class ZGRenBean(
	var list0: List<ZGRenListBean>,
	var list1: List<ZGRenListBean>,
	var list2: List<ZGRenListBean>,
	var list3: List<ZGRenListBean>? = null
):Serializable
