package com.calvovan.lib_base_uniapp;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.calvovan.lib_base_uniapp.activity.UniInstallActivity;
import com.calvovan.yunpingtai.AppTest;
import com.calvovan.yunpingtai.LoadingScreenActivity;
import com.lorverel.lib_base_main.activity.MainNetActivity;
import com.lorverel.lib_base_workbench.fragment.WorkbenchNetFragment;
import com.lorverel.lib_common_mine_net.fragment.MineNetFragment;
import com.wellebex.lib_base_tools.SPUtils;
import com.wellebex.lib_common_login.login.LoginActivity;

import org.robolectric.Robolectric;

import java.util.List;

import io.dcloud.feature.sdk.DCUniMPSDK;
import io.dcloud.feature.sdk.DCUniMPSDK.OpenedUniMP;

/** Helpers of the outside hosts' tests: the start through the launcher, workbench items, the mini program's bridge. */
public abstract class HostsBase extends AppTest {

    /** From the launcher (consents given before) through the login screen to the main screen. */
    protected MainNetActivity start(String user) {
        SPUtils.put(app, "is_read_service_agreement", 1);
        SPUtils.put(app, "Agree", 2);
        LoginActivity login = follow(Robolectric.buildActivity(LoadingScreenActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get());
        login.getV().loginUserName.setText(user);
        login.getV().loginUserPassword.setText("123456");
        login.getV().loginButton.performClick();
        return follow(login);
    }

    /** Taps the workbench tab, then the function of this name. */
    protected void openFromWorkbench(MainNetActivity main, String name) {
        ((ViewGroup) main.getV().mainCommonTab.getChildAt(0)).getChildAt(1).performClick();
        View[] item = new View[1];
        waitFor(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments())
                if (f instanceof WorkbenchNetFragment w && w.getView() != null) {
                    RecyclerView list = w.getV().recycler;
                    for (int i = 0; item[0] == null && i < list.getAdapter().getItemCount(); i++) {
                        list.scrollToPosition(i);
                        idle();
                        item[0] = find(list.getLayoutManager().findViewByPosition(i), name);
                    }
                }
            return item[0] != null;
        });
        View v = item[0];
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
    }

    /** Taps the Mine tab and returns the view showing this text there, once it shows. */
    protected View onMine(MainNetActivity main, String text) {
        ((ViewGroup) main.getV().mainCommonTab.getChildAt(0)).getChildAt(3).performClick();
        View[] found = new View[1];
        waitFor(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments())
                if (f instanceof MineNetFragment && f.getView() != null) found[0] = find(f.getView(), text);
            return found[0] != null;
        });
        return found[0];
    }

    /** Opens a workbench item's mini program (its package installed first when the server has a newer one). */
    protected OpenedUniMP openMiniProgram(MainNetActivity main, String name) {
        int before = opened().size();
        openFromWorkbench(main, name);
        return awaitOpened(before);
    }

    /** The mini program opened after the first `before` ones, following the install screen if one starts. */
    protected OpenedUniMP awaitOpened(int before) {
        Intent[] next = new Intent[1];
        waitFor(() -> opened().size() > before || (next[0] = started()) != null);
        if (next[0] != null) {
            org.junit.Assert.assertEquals(UniInstallActivity.class.getName(), next[0].getComponent().getClassName());
            Robolectric.buildActivity(UniInstallActivity.class, next[0]).setup();
            waitFor(() -> opened().size() > before);
        }
        return opened().get(opened().size() - 1);
    }

    /** The next activity the app started, from whichever screen or context. */
    protected Intent started() {
        return shadowOf(app).getNextStartedActivity();
    }

    /** The class of the next activity the app started. */
    protected String startedClass() {
        Intent i = started();
        return i == null ? null : i.getComponent().getClassName();
    }

    protected static List<OpenedUniMP> opened() {
        return DCUniMPSDK.getInstance().getOpened();
    }

    /** Calls a method of the app's native module as the mini program's page does; returns its answer. */
    protected Object call(OpenedUniMP uni, String method, String options) throws Exception {
        Object[] answer = new Object[1];
        uni.callModule("NativeModule", method, options, data -> answer[0] = data);
        idle();
        return answer[0];
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
