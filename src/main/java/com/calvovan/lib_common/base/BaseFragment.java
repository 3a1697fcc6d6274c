/*
 * mContext is set in onAttach, so it is ready for every later lifecycle step; at most one loading
 * dialog is tracked, in mLoading, and it is dismissed when the view is torn down.
 */
package com.calvovan.lib_common.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.wellebex.lib_base_tools.dialog.DialogUtils;

/**
 * Fragment counterpart of BaseActivity: inflates getContentViewLayout(), binds ButterKnife views,
 * then calls initView and initData once the view exists.
 */
public abstract class BaseFragment extends Fragment {

    /**
     * Set in onAttach and never cleared; showWaitingDialog builds the dialog from it.
     */
    protected Context mContext;

    private Unbinder unBinder;

    private Dialog mLoading;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View view = inflater.inflate(getContentViewLayout(), container, false);
        unBinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView runs before initData, so data loading can rely on views set up there.
        initView(view);
        initData();
    }

    @Override
    public void onDestroyView() {
        // The dialog is dismissed before the views go away, so it does not outlive the screen that
        // showed it.
        hideWaitingDialog();
        // unBinder is null if onCreateView never ran; unbind clears the bound view fields.
        if (unBinder != null) unBinder.unbind();
        super.onDestroyView();
    }

    /** Shows the loading dialog; an earlier one is dismissed first. */
    public void showWaitingDialog() {
        hideWaitingDialog();
        mLoading = DialogUtils.initLoadingDialog(mContext);
        mLoading.show();
    }

    public void hideWaitingDialog() {
        if (mLoading != null) {
            mLoading.dismiss();
            // Nulling the field makes a second call do nothing.
            mLoading = null;
        }
    }

    protected abstract int getContentViewLayout();

    protected abstract void initView(View view);

    protected abstract void initData();
}
