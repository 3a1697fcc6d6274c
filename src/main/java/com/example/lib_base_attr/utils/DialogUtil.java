package com.example.lib_base_attr.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class DialogUtil {

    /**
     * Explains a request (e.g. a permission) before it is made. The listener runs only on
     * "确定"; "取消" just closes the dialog.
     */
    public static void showTipDialog(Context context, String tip, DialogInterface.OnClickListener listener) {
        new AlertDialog.Builder(context)
                .setTitle("温馨提示")
                .setMessage(tip)
                .setPositiveButton("确定", listener)
                .setNegativeButton("取消", null)
                .show();
    }
}
