/*
 * create inflates attr_remind_dialog, fills the title, message and button texts from the Builder's
 * final fields, and then sizes the window. Because the Builder only stores values, one Builder can
 * create several independent dialogs. Showing the dialog is left to the caller.
 */
package com.example.lib_base_attr.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.lib_base_attr.R;

/**
 * Centered dialog with a title, a message and a confirm button, plus a cancel button when a
 * cancel text is given. Either button closes the dialog and then reports to the listener.
 */
public class RemindDialog extends Dialog {

    /**
     * themeResId is passed to Dialog as its style; create always passes R.style.RemindDialog.
     */
    public RemindDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder {
        private final Context context;
        private final String title;
        private final String message;
        private final String okText;
        private final String cancelText;
        private final boolean cancelable;
        private final ChoiceClickListener listener;

        /**
         * A null or empty cancelText shows the confirm button only. cancelable says whether back
         * and outside touches close the dialog.
         */
        public Builder(Context context, String title, String message, String okText,
                       String cancelText, boolean cancelable, ChoiceClickListener listener) {
            this.context = context;
            this.title = title;
            this.message = message;
            this.okText = okText;
            this.cancelText = cancelText;
            this.cancelable = cancelable;
            this.listener = listener;
        }

        public RemindDialog create() {
            final RemindDialog dialog = new RemindDialog(context, R.style.RemindDialog);
            // The view is inflated with a null parent, so the root's own layout params are
            // dropped; the width comes from the window layout set below.
            View root = LayoutInflater.from(context).inflate(R.layout.attr_remind_dialog, null);
            dialog.setContentView(root);
            TextView confirm = root.findViewById(R.id.remind_confirm);
            TextView cancel = root.findViewById(R.id.remind_cancel);
            ((TextView) root.findViewById(R.id.remind_title)).setText(title);
            ((TextView) root.findViewById(R.id.remind_message)).setText(message);
            confirm.setText(okText);
            // TextUtils.isEmpty treats null and "" alike. The remind_line view is hidden together
            // with the cancel button.
            if (TextUtils.isEmpty(cancelText)) {
                cancel.setVisibility(View.GONE);
                root.findViewById(R.id.remind_line).setVisibility(View.GONE);
            } else {
                cancel.setText(cancelText);
            }
            confirm.setOnClickListener(view -> {
                dialog.dismiss();
                if (listener != null) {
                    listener.onClickListener();
                }
            });
            // This listener is attached even when cancel is gone, but a gone view takes no taps.
            // Closing the dialog with back or an outside touch calls neither listener method.
            cancel.setOnClickListener(view -> {
                dialog.dismiss();
                if (listener != null) {
                    listener.onCancelListener();
                }
            });
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(cancelable);
            if (dialog.getWindow() != null) {
                // The width is 80% of the display width in pixels, truncated (1080 px gives 864
                // px), and the height wraps the content.
                int width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8);
                dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            return dialog;
        }

        /**
         * Both methods run after dismiss. With a null listener the buttons only close the dialog.
         */
        public interface ChoiceClickListener {
            /**
             * 确认按钮
             */
            void onClickListener();

            /**
             * 取消按钮
             */
            void onCancelListener();
        }
    }
}
