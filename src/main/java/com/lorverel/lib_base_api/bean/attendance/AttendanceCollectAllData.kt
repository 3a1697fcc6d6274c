package com.lorverel.lib_base_api.bean.attendance

import com.google.gson.annotations.SerializedName

/**
 * @Description:    考勤数据汇总
 */
data class AttendanceCollectAllData(
    @SerializedName("data")
    val mData: List<Data>,
    @SerializedName("date")
    val mDate: String,
    @SerializedName("guid")
    val mGuid: String,
    @SerializedName("id_card")
    val mIdCard: String,
    @SerializedName("status")
    val mStatus: String,
    @SerializedName("time")
    val mTime: String,
    @SerializedName("time_config")
    val mTimeConfig: String,
    @SerializedName("time_config_guid")
    val mTimeConfigGuid: String,
    @SerializedName("typePeriod")
    val mTypePeriod: String,
    val lateMinute: String,
    @SerializedName("BINDID")
    val mBINDID: String,
    @SerializedName("CONTENT")
    val mCONTENT: String,
    @SerializedName("CREATEDATE")
    val mCREATEDATE: String,
    @SerializedName("CREATEUSER")
    val mCREATEUSER: String,
    @SerializedName("DURATION")
    val mDURATION: String,
    @SerializedName("END_TIME")
    val mENDTIME: String,
    @SerializedName("ID")
    val mID: String,
    @SerializedName("IMAGE")
    val mIMAGE: String,
    @SerializedName("ISEND")
    val mISEND: String,
    @SerializedName("LEAVE_TYPE")
    val mLEAVETYPE: String,
    @SerializedName("NAME")
    val mNAME: String,
    @SerializedName("NAME_ID")
    val mNAMEID: String,
    @SerializedName("ORGID")
    val mORGID: String,
    @SerializedName("PROCESSDEFID")
    val mPROCESSDEFID: String,
    @SerializedName("REASON")
    val mREASON: String,
    @SerializedName("START_TIME")
    val mSTARTTIME: String,
    @SerializedName("TIME")
    val mTIME: String,
    @SerializedName("TITLE")
    val mTITLE: String,
    @SerializedName("UPDATEDATE")
    val mUPDATEDATE: String,
    @SerializedName("UPDATEUSER")
    val mUPDATEUSER: String,
    @SerializedName("ACCOUNTING")
    val mACCOUNTING: String,
    @SerializedName("ISFESTIVAL")
    val mISFESTIVAL: String,
    @SerializedName("ADDRESS")
    val mADDRESS: String,
    @SerializedName("DAYS")
    val mDAYS: String,
    @SerializedName("FILES")
    val mFILES: String,
    @SerializedName("LOCATION")
    val mLOCATION: String,
    @SerializedName("OUT_TYPE")
    val mOUTTYPE: String,
    @SerializedName("imageList")
    val mImageList: List<ImageList>,
)
