/*
 * Builds a bottom-anchored popup menu with two buttons and reports which button was tapped. The
 * Builder holds the host Activity and an optional listener. Create() inflates the layout into a
 * new dialog and sets the window to the display's width, a near-opaque alpha and a slide
 * animation. It then wires both buttons so that each one passes its own view id to the listener
 * before closing the dialog.
 */
package com.example.lib_base_attr.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import com.example.lib_base_attr.R;

public class BottomMenuDialog extends Dialog {
    public BottomMenuDialog(Context context) {
        super(context);
    }

    public BottomMenuDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected BottomMenuDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }


    public static class Builder {
        private MenuClickListener mListener;
        /**
         * Applied as the window's alpha in Create(); 0.98 leaves the dialog almost fully opaque.
         */
        private float bgDis = (float) 0.98;
        private Activity context;
        public Builder(Activity context) {
            this.context = context;
        }

        /**
         * Each call builds a new dialog. The button handlers read mListener only when a button is
         * tapped, so setMenuListener still takes effect if it is called after Create().
         */
        public BottomMenuDialog Create(){
            final BottomMenuDialog dialog = new BottomMenuDialog(context, R.style.RemindDialog);
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(context.LAYOUT_INFLATER_SERVICE);
            final View layout = inflater.inflate(R.layout.dialog_menu_bottom, null);
            dialog.addContentView(layout, new WindowManager.LayoutParams(
                    WindowManager.LayoutParams.FILL_PARENT, WindowManager.LayoutParams.FILL_PARENT));
            //获得窗口对象
            Display d = context.getWindowManager().getDefaultDisplay();
            //获得窗口属性
            WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
            //设置窗口宽度为充满全屏
            lp.width = d.getWidth();
            //设置窗口背景色透明度
            lp.alpha = bgDis;
            // With the width set to the full display width, bottom gravity pins the dialog along
            // the screen's bottom edge.
            lp.gravity = Gravity.BOTTOM;
            lp.windowAnimations = R.style.popupWindow_anim_style;
            //设置窗口属性
            dialog.getWindow().setAttributes(lp);
            dialog.setContentView(layout);
            Button mAddFile = (Button) layout.findViewById(R.id.dialog_menu_add_file);
            Button mCancel = (Button) layout.findViewById(R.id.dialog_menu_cancel);
            // Both handlers send the tapped button's resource id, so the listener tells them apart
            // by comparing it with the R.id values. The dialog is dismissed even when no listener
            // is set.
            mAddFile.setOnClickListener(view -> {
                if(mListener != null){
                    mListener.menuListener(mAddFile.getId());
                }
                dialog.dismiss();
            });
            mCancel.setOnClickListener(view -> {
                if(mListener != null){
                    mListener.menuListener(mCancel.getId());
                }
                dialog.dismiss();
            });


            return dialog;
        }

        /**
         * Replaces any earlier listener; passing null makes the buttons only dismiss the dialog.
         */
        public void setMenuListener(MenuClickListener mListener){
            this.mListener = mListener;
        }

        public interface MenuClickListener{
            /**
             * 弹窗选项的监听信息
             * @param id
             */
            void menuListener(int  id);
        }

    }
}
