package com.calvovan.lib_common.base;

import android.os.Bundle;

/**
 * BaseActivity with a presenter. The presenter is made before the layout, so initView and
 * initData can use mPresenter; its requests are cancelled when the activity is destroyed.
 */
public abstract class BaseMVPActivity<P> extends BaseActivity {

    protected P mPresenter;

    protected abstract P initPresenter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        mPresenter = initPresenter();
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        if (mPresenter instanceof BasePresenterImpl) {
            ((BasePresenterImpl<?>) mPresenter).detach();
        }
        super.onDestroy();
    }
}
