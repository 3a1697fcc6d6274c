/*
 * Data holder that Gson fills from JSON, with each property read from the key named in its
 * SerializedName annotation rather than its own name.
 */
package com.wellebex.lib_base_tools.bean

import com.google.gson.annotations.SerializedName

/**
 * The separate keys installUrl and install_url go to mInstallUrl and mInstallUrlS, and updated_at
 * must parse as an Int.
 */
data class UpDataFirBean(
    @SerializedName("binary")
    val mBinary: Binary,
    @SerializedName("build")
    val mBuild: String,
    @SerializedName("changelog")
    val mChangelog: String,
    @SerializedName("direct_install_url")
    val mDirectInstallUrl: String,
    @SerializedName("installUrl")
    val mInstallUrl: String,
    @SerializedName("install_url")
    val mInstallUrlS: String,
    @SerializedName("name")
    val mName: String,
    @SerializedName("update_url")
    val mUpdateUrl: String,
    @SerializedName("updated_at")
    val mUpdatedAt: Int,
    @SerializedName("version")
    val mVersion: String,
    @SerializedName("versionShort")
    val mVersionShort: String
)
