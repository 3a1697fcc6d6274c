/*
 * After a mini program package has been updated, asks the user to confirm and then reopens the
 * mini program from the new package. Confirming finishes this activity, then 500 ms later the
 * running instance in AppCost.uniMP is closed, the mini program's run folder is deleted, and the
 * package at wgtPath is released into it. A release code of 1 opens the mini program through
 * CognitionPracticeActivity.openUniMP; any other code shows a toast.
 */
package com.calvovan.lib_base_uniapp.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.Toast;

import com.example.lib_base_attr.okutil.AppCost;
import com.example.lib_base_attr.utils.DialogAttrUtils;
import com.calvovan.lib_base_uniapp.R;

import io.dcloud.feature.sdk.DCUniMPSDK;

import java.io.File;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class UniUpdateActivity extends Activity {

    private String uni_name = null;
    private String wgtPath = null;
    private String open_uni_url = null;
    private JSONObject mJson = null;
    /**
     * Created while the activity is built on the main thread, so the delayed work posted below
     * runs on that thread even after finish().
     */
    Handler uiHandler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_uni_update);

        uni_name = getIntent().getStringExtra("u_name");
        wgtPath = getIntent().getStringExtra("u_wgtPath");
        open_uni_url = getIntent().getStringExtra("u_open_uni_url");
        String mJson_str = getIntent().getStringExtra("u_mJson");

        if (mJson_str != null) {
            try {
                mJson = new JSONObject(mJson_str);
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
        }

        // Nothing else happens until the user confirms, because every step below sits inside the
        // confirm callback.
        DialogAttrUtils.remindConfirmOnly(this, "温馨提示", "此功能已更新就绪，请点击【确定】重新打开", "确认", () -> {
            finish();
            uiHandler.postDelayed(() -> {
                if (AppCost.uniMP != null) {
                    AppCost.uniMP.closeUniMP();
                }
                // The folder path is the SDK base path with uni_name appended directly, with no
                // separator added here. Removing it before the release means the release starts
                // from an empty folder.
                deleteFolderFile(DCUniMPSDK.getInstance().getAppBasePath(UniUpdateActivity.this) + uni_name, true);
                DCUniMPSDK.getInstance().releaseWgtToRunPathFromePath(uni_name, wgtPath, (code, pArgs) -> {
                    // The callback must return a value, so null is returned on both branches.
                    if (code == 1) {
                        //资源释放成功，打开小程序
                        try {
                            CognitionPracticeActivity.openUniMP(UniUpdateActivity.this, uni_name, open_uni_url, mJson, "2");//打开小程序
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toast.makeText(UniUpdateActivity.this, "打开小程序失败", Toast.LENGTH_SHORT).show();
                        }


                    } else {
                        //资源释放失败
                        Toast.makeText(UniUpdateActivity.this, "资源释放失败", Toast.LENGTH_SHORT).show();
                    }
                    return null;
                });
            }, 500);
        });

    }
    /**
     * Deletes depth-first: each child is handled first, so a directory's listing is empty by the
     * time it is checked. For example, root holding a.js and www/index.html loses index.html, then
     * www, then a.js, then root. With deleteThisPath false the contents are removed but the top
     * folder stays. A null or empty path does nothing.
     */
    public static void deleteFolderFile(String filePath, boolean deleteThisPath) {
        if (!TextUtils.isEmpty(filePath)) {
            File file = new File(filePath);
            if (file.isDirectory()) {// 处理目录
                File files[] = file.listFiles();
                if (files != null) {
                    for (int i = 0; i < files.length; i++) {
                        deleteFolderFile(files[i].getAbsolutePath(), true);
                    }
                }
            }
            if (deleteThisPath) {
                if (!file.isDirectory()) {// 如果是文件，删除
                    file.delete();
                } else {// 目录
                    // A directory is deleted only if it is now empty, so a child that could not be
                    // removed keeps its parent folder in place.
                    if (Objects.requireNonNull(file.listFiles()).length == 0) {// 目录下没有文件或者目录，删除
                        file.delete();
                    }
                }
            }
        }
    }
}
