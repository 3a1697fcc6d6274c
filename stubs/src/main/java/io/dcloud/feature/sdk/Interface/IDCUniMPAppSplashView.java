/*
 * Stand-in for the DCloud uni-app mini program SDK (io.dcloud.feature.sdk.Interface.
 * IDCUniMPAppSplashView), written from this project's calls: the view shown while a mini program
 * starts, and its removal once it has started.
 */
package io.dcloud.feature.sdk.Interface;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public interface IDCUniMPAppSplashView {

    View getSplashView(Context context, String appid, String wgtPath, String defaultSplashIcon);

    void onCloseSplash(ViewGroup rootView);
}
