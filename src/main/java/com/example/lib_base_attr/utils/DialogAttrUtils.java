/*
 * Static helpers that build a dialog, show it at once and report the choice through a listener;
 * initRenewalDialog is the exception and only returns its dialog. remindDialog and
 * remindConfirmOnly both go through RemindDialog.Builder. categoryDialog builds its own
 * bottom-anchored dialog with an inline RecyclerView adapter over the given MenuTitleInfo list.
 */
package com.example.lib_base_attr.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.lib_base_attr.R;
import com.example.lib_base_attr.bean.MenuTitleInfo;
import com.example.lib_base_attr.databinding.AttrRecyclerCatgoryMenuBinding;
import com.example.lib_base_attr.databinding.DialogCategoryChoiceMenusBinding;
import com.example.lib_base_attr.dialog.RemindDialog;
import com.wellebex.lib_base_tools.dialog.DialogUtils;

import java.util.List;

/**
 * The dialogs the screens open: a two-button reminder, a one-button notice, the update wait
 * dialog and a bottom menu of categories.
 */
public class DialogAttrUtils {

    /**
     * Asks the user to agree or refuse; the choice goes to the listener. cancelable false keeps
     * the dialog open until a button is pressed.
     */
    public static void remindDialog(Context context, String title, String message, String okText,
                                    String cancelText, boolean cancelable,
                                    RemindDialog.Builder.ChoiceClickListener listener) {
        // A new dialog is shown on every call and no reference is returned. It closes only through
        // its buttons or, when cancelable, through back and outside touches.
        new RemindDialog.Builder(context, title, message, okText, cancelText, cancelable, listener)
                .create().show();
    }

    /**
     * A notice with one button; the listener runs when it is pressed.
     */
    public static void remindConfirmOnly(Activity activity, String title, String message, String okText,
                                         OnConfirmListener listener) {
        // The null cancel text hides the cancel button and false blocks back and outside touches,
        // so the confirm button is the only way out.
        new RemindDialog.Builder(activity, title, message, okText, null, false,
                new RemindDialog.Builder.ChoiceClickListener() {
                    @Override
                    public void onClickListener() {
                        if (listener != null) {
                            listener.onConfirm();
                        }
                    }

                    @Override
                    public void onCancelListener() {
                    }
                }).create().show();
    }

    /**
     * Wait dialog shown while an update is downloaded and installed; the caller shows and
     * dismisses it.
     */
    public static Dialog initRenewalDialog(Context context) {
        // How the dialog looks and whether it can be cancelled come from
        // DialogUtils.initLoadingDialog; this method only supplies the message.
        return DialogUtils.initLoadingDialog(context, "正在更新，请稍候…");
    }

    /**
     * Bottom menu listing the names of menus; a tap closes it and reports that entry's menuId and
     * name.
     */
    public static void categoryDialog(Activity activity, List<MenuTitleInfo> menus, OnCategoryListener listener) {
        Dialog dialog = new Dialog(activity, R.style.RemindDialog);
        DialogCategoryChoiceMenusBinding v = DialogCategoryChoiceMenusBinding.inflate(LayoutInflater.from(activity));
        dialog.setContentView(v.getRoot());
        v.categoryRecycler.setLayoutManager(new LinearLayoutManager(activity));
        // The adapter reads menus directly and is never notified, so the list must not change
        // while the dialog is open. A null menus shows an empty dialog because getItemCount
        // returns 0 and no row is ever bound.
        v.categoryRecycler.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                AttrRecyclerCatgoryMenuBinding item = AttrRecyclerCatgoryMenuBinding.inflate(
                        LayoutInflater.from(parent.getContext()), parent, false);
                // The holder is an empty anonymous subclass because RecyclerView.ViewHolder is
                // abstract. The binding is recovered with bind in onBindViewHolder instead of
                // being stored.
                return new RecyclerView.ViewHolder(item.getRoot()) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                AttrRecyclerCatgoryMenuBinding item = AttrRecyclerCatgoryMenuBinding.bind(holder.itemView);
                MenuTitleInfo info = menus.get(position);
                item.categoryName.setText(info.getName());
                // categoryLine is hidden on the last row only: with three menus, rows 0 and 1 show
                // it and row 2 does not.
                item.categoryLine.setVisibility(position == menus.size() - 1 ? View.GONE : View.VISIBLE);
                // info is captured at bind time, so a tap reports the entry bound to this row. The
                // dialog closes before the listener runs.
                holder.itemView.setOnClickListener(view -> {
                    dialog.dismiss();
                    if (listener != null) {
                        listener.onCategory(info.getMenuId(), info.getName());
                    }
                });
            }

            @Override
            public int getItemCount() {
                return menus == null ? 0 : menus.size();
            }
        });
        if (dialog.getWindow() != null) {
            WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
            // The dialog takes the full display width and wraps its content height, is anchored to
            // the bottom and uses popupWindow_anim_style. The changed attributes take effect only
            // once they are written back with setAttributes.
            lp.width = activity.getResources().getDisplayMetrics().widthPixels;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            lp.gravity = Gravity.BOTTOM;
            lp.windowAnimations = R.style.popupWindow_anim_style;
            dialog.getWindow().setAttributes(lp);
        }
        dialog.show();
    }

    public interface OnConfirmListener {
        void onConfirm();
    }

    public interface OnCategoryListener {
        void onCategory(String id, String name);
    }
}
