package com.wellebex.lib_base_tools.picture_selector

import android.content.Context
import com.luck.picture.lib.style.PictureCropParameterStyle
import com.luck.picture.lib.style.PictureParameterStyle

/** PictureSelector looks shared by the screens that pick pictures. */
object PictureSelectorUtils {
    /** The picker style that numbers the chosen pictures. */
    @JvmStatic
    fun getNumStyle(context: Context): PictureParameterStyle = PictureParameterStyle.ofSelectNumberStyle()

    /** The crop screen's style, in the picker style's colours. */
    @JvmStatic
    fun getTailorStyle(context: Context, style: PictureParameterStyle): PictureCropParameterStyle =
        PictureCropParameterStyle(
            style.pictureTitleBarBackgroundColor, style.pictureStatusBarColor,
            style.pictureTitleTextColor, style.isChangeStatusBarFontColor
        )
}
