/*
 * Describes one workbench menu entry, shown in a multi-item adapter and passed between Android
 * components as a Parcelable. It takes two sets of names for the same data: reader fields such as
 * image, url and list, and server-side aliases such as imageName, menuPath and subBean, which init
 * copies over the reader fields. writeToParcel and the Parcel constructor handle the reader fields
 * in one fixed order, so the two must change together. The aliases are not parceled; their values
 * survive only through the fields init copied them into.
 */
package com.wellebex.lib_base_tools.bean

import android.os.Parcel
import android.os.Parcelable
import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * Every parameter has a default, so callers set only what their source provides: empty strings for
 * reader fields, null for aliases.
 */
data class WorkbenchContentBean(
        var image: String? = "",     //图片名称
        val name: String? = "",     //中文名称
        val title: String? = "", //英文名称，例如：BOSS、WMS
        val fun_code: String? = "", //模块Code，例如：1001（NC）,1002 （FPM）,1003 （ding）,1004 （智能办公）,1005 （办公审批）
        var urlJava: String? = "", //java地址
        var urlNet: String? = "", //net地址
        val id: String? = "",
        var uniApp: String? = "",   //uni-app的appid,例如：__uniapp__wms
        var uniAppFieldName: String? = "",//uni-app的appid  post请求时用,例如：__uniapp__wms
        var uniTable: String? = "", //uni-app的table名称，例如：orgStructure
        var url: String? = "", //url地址,例如：/static/imgs/smartAdmin/apps/WMS.png
        var urlImage: String? = "", //url地址，全称
        val paperlessId: String? = "",
        var isShow: String? = "",//是否在主页面显示 1为显示,2为不显示
        var list: MutableList<WorkbenchContentBean>? = ArrayList(),
        //net
        var children: List<WorkbenchNetBean> = ArrayList(),
        val applicationType: String? = "",
        val applicationName: String? = "",
        var menuType: String? = "",
        val redirect: String? = "",
        val parentId: String? = "",
        // WorkbenchData's names for the server menu's fields; init copies each into the field the readers use
        val imageName: String? = null, val menuPath: String? = null, val coverImg: String? = null,
        val isShipARouter: String? = null, val triggeringNetWork: String? = null, val applicationUrl: String? = null,
        val applicationId: String? = null, val applicationTable: String? = null, val type: String? = null,
        val subBean: MutableList<WorkbenchContentBean>? = null,
) :
        MultiItemEntity,
        Parcelable {
    // A non-null alias wins over its reader field even when both are passed:
    // WorkbenchContentBean(url = "/a", menuPath = "/b") ends with url "/b".
    init {
        imageName?.let { image = it }; menuPath?.let { url = it }; coverImg?.let { urlImage = it }
        isShipARouter?.let { urlJava = it }; triggeringNetWork?.let { urlNet = it }
        applicationUrl?.let { uniApp = it }; applicationId?.let { uniAppFieldName = it }
        // subBean is assigned, not copied, so list and subBean then refer to the same list.
        applicationTable?.let { uniTable = it }; type?.let { menuType = it }; subBean?.let { list = it }
    }

    override
    // Every instance reports type 1, so a multi-item adapter cannot tell entries apart by type.
    fun getItemType(): Int = 1

    override
    fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeString(image)
        writeString(name)
        writeString(title)
        writeString(fun_code)
        writeString(urlJava)
        writeString(urlNet)
        writeString(id)
        writeString(uniApp)
        writeString(uniAppFieldName)
        writeString(uniTable)
        writeString(url)
        writeString(urlImage)
        writeString(paperlessId)
        writeString(isShow)
        // Nested entries are written through their own writeToParcel; the reading constructor
        // always fills a new ArrayList, so list is never null after a round trip.
        writeList(list as List<*>?)
        writeString(applicationType)
        writeString(applicationName)
        writeString(menuType)
        writeString(redirect)
        // children is written last, so the reading constructor must read it last too.
        writeString(parentId)
        //net
        writeList(children)
    }

    override
    // 0 means the parcel holds no file descriptors.
    fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WorkbenchContentBean> = object : Parcelable.Creator<WorkbenchContentBean> {
            override
            fun createFromParcel(source: Parcel): WorkbenchContentBean =
                    WorkbenchContentBean(source)

            override
            fun newArray(size: Int): Array<WorkbenchContentBean?> = arrayOfNulls(size)
        }
    }

    // Reads the fields in the same order as writeToParcel writes them
    constructor(source: Parcel) : this(
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            ArrayList<WorkbenchContentBean>().apply { source.readList(this as MutableList<Any?>, WorkbenchContentBean::class.java.classLoader) },
            applicationType = source.readString(),
            applicationName = source.readString(),
            menuType = source.readString(),
            redirect = source.readString(),
            parentId = source.readString(),
            //net
            children = ArrayList<WorkbenchNetBean>().apply { source.readList(this as MutableList<Any?>, WorkbenchNetBean::class.java.classLoader) },
    )

    // Prints only some fields, leaving out fun_code, uniTable, paperlessId, isShow, children and
    // the application and menu fields, so logs never show them.
    override fun toString(): String {
        return "WorkbenchContentBean(image=$image, name=$name, title=$title, urlJava=$urlJava, urlNet=$urlNet, id=$id, uniApp=$uniApp, uniAppFieldName=$uniAppFieldName, url=$url, urlImage=$urlImage, list=$list)"
    }


}
