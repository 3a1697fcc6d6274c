package com.calvovan.lib_common.base;

/**
 * What every MVP screen of this module offers its presenter: a message and a waiting indicator.
 */
public interface BaseView {

    void showToast(String msg);

    void showProgress();

    void hideProgress();
}
