/*
 * Holds one list entry with a required name and id, plus an image id and optional text, url, menu
 * type and uniapp fields.
 */
package com.lorverel.lib_common_mine_net.bean

data class MineNetBean(
    var img: Int = 0,
    val name: String,
    val id: Int,
    var content: String? = "",
    var url: String? = "",
    var mUrl: String? = "",
    var menu_type: String? = "",
    var uniapp_name: String? = "", var uniapp_page: String? = ""
) {
    /**
     * Prints only img, name, id, content and url, so mUrl, menu_type and the uniapp fields are
     * left out.
     */
    override fun toString(): String {
        return "MineNetBean(img=$img, name='$name', id=$id, content=$content, url=$url)"
    }
}
