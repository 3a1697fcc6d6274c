package com.calvovan.lib_common.base;

import android.os.Bundle;

import androidx.annotation.Nullable;

/**
 * BaseFragment with a presenter, made in onCreate (before the view, so initView and initData can
 * use it); its requests are cancelled when the fragment is destroyed.
 */
public abstract class BaseMvpFragment<P> extends BaseFragment {

    protected P mPresenter;

    protected abstract P initPresenter();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = initPresenter();
    }

    @Override
    public void onDestroy() {
        if (mPresenter instanceof BasePresenterImpl) {
            ((BasePresenterImpl<?>) mPresenter).detach();
        }
        super.onDestroy();
    }
}
