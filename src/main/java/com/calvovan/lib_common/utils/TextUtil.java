package com.calvovan.lib_common.utils;

import android.widget.EditText;

import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Puts a text into a view; a null text shows as empty.
 */
public class TextUtil {

    public static void setContent(BaseViewHolder helper, int viewId, String content) {
        helper.setText(viewId, content == null ? "" : content);
    }

    public static void setContent(EditText editText, String content) {
        editText.setText(content == null ? "" : content);
    }
}
