/*
 * A screen that captures a hand-drawn signature, uploads it as an image and returns the uploaded
 * URL to whichever caller opened it. The confirm button renders the drawing and looks for
 * local_pic.png in the app's external documents directory. It uploads that file through
 * UploadImgPresent, and the presenter reports back through getUploadImg or getUploadImgFail. The
 * intent extras read at start decide where the result goes: a broadcast plus a mini-program event,
 * or a setResult carrying both the local path and the URL. The signClick flag is shared between
 * the button and both callbacks, so only one upload runs at a time.
 */
package com.example.lib_base_attr.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.example.lib_base_attr.Constants;
import com.example.lib_base_attr.R;
import com.example.lib_base_attr.UniSignatureOnBack;
import com.example.lib_base_attr.base.BaseActivityJV;
import com.example.lib_base_attr.bean.UploadImgInfo;
import com.example.lib_base_attr.call.UploadImgCall;
import com.example.lib_base_attr.okutil.AppCost;
import com.example.lib_base_attr.okutil.GsonUtil;
import com.example.lib_base_attr.present.UploadImgPresent;
import com.example.lib_base_attr.view.LineSignView;
import com.example.lib_base_attr.widget.TranslucentActionBar;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.io.File;

import me.jessyan.autosize.AutoSize;
import me.jessyan.autosize.internal.CancelAdapt;

import org.json.JSONObject;

import rx.functions.Action1;

/**
 * Implementing CancelAdapt opts this screen out of AutoSize's automatic adaptation. Density is
 * instead set by hand in initView and onConfigurationChanged.
 */
public class UserSignatureActivity extends BaseActivityJV implements UploadImgCall, CancelAdapt {

    private TranslucentActionBar actionBar;
    private UploadImgPresent present;
    private LineSignView signHand;
    private ImageView signImg;
    private TextView sAffirm, sDelete;
    private File mFile;
    private RxPermissions rxPermissions;
    private String uploadType = null;
    private int intExtra;
    /**
     * While false, an upload is in flight and further confirm taps only show a toast. Both upload
     * callbacks set it back to true.
     */
    private boolean signClick = true;

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Global density is reapplied only when the new orientation is landscape. A switch back to
        // portrait keeps whatever density is current.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            AutoSize.autoConvertDensityOfGlobal(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_user_signature;
    }

    @Override
    protected void initView() {
        // Scales this screen against the 720 dp design height, because isBaseOnWidth is false,
        // rather than against a design width.
        AutoSize.autoConvertDensity(this, Constants.sizeHeightIdp, false);
        present = new UploadImgPresent(this);
        // Extras are read before the click listeners are set, so uploadType and intExtra are
        // filled in before any upload result arrives.
        initPassValue();
        initPicView();
        initActionBar();
        if (signHand != null) {
            signHand.setBackColor(Color.WHITE);
            signHand.setPaintWidth(15);
            signHand.setPenColor(Color.BLACK);
        }
        sAffirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing is rendered or uploaded until the view reports it has been touched.
                // Otherwise the user sees a "no signature yet" toast.
                if (signHand.getTouched()) {
                    signHand.compressImage(UserSignatureActivity.this, true, 10);
                    File documentsFile = null;
                    // getExternalFilesDirs lists app-specific directories, with index 0 being
                    // primary external storage. If no entry is available, the tap ends silently
                    // with no toast and no upload.
                    File[] externalMediaDirs = getApplicationContext().getExternalFilesDirs(Environment.DIRECTORY_DOCUMENTS);
                    if (externalMediaDirs != null) {
                        if (externalMediaDirs.length > 0) {
                            //应用的文档目录
                            documentsFile = externalMediaDirs[0];
                        }
                    }
                    if (documentsFile == null) {
                        return;
                    }
                    File file = new File(documentsFile.getAbsolutePath(), "local_pic.png");
                    // mkdirs only ensures the directory exists. The upload below still happens
                    // only if local_pic.png is already present after compressImage.
                    if (!file.exists()) {
                        //不存在时创建其所在目录
                        file.getParentFile().mkdirs();
                    }
                    String absolutePath = file.getAbsolutePath();
                    File file2 = new File(absolutePath);
                    if (file2.exists()) {
                        // mFile is recorded before the upload starts. The result branch that calls
                        // setResult reads its absolute path.
                        mFile = file2;
                        if (signClick) {
                            // The flag is cleared before the request is sent, so a second tap
                            // during the upload reaches the else branch instead of starting
                            // another request.
                            signClick = false;
                            present.getImgUploadSingle("signature", file2);
                        } else {
                            Toast.makeText(UserSignatureActivity.this, "正在提交签名", Toast.LENGTH_SHORT).show();
                        }
                    }
                } else {
                    Toast.makeText(UserSignatureActivity.this, "还没有签名", Toast.LENGTH_SHORT).show();
                }
            }
        });
        sDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing resets the pen settings as well. The values repeat those set in
                // initView so the canvas looks the same as on first open.
                signHand.clear();
                signHand.setBackColor(Color.WHITE);
                signHand.setPaintWidth(15);
                signHand.setPenColor(Color.BLACK);
            }
        });

    }

    private void initPermission() {
        rxPermissions = new RxPermissions(this);
        rxPermissions.request(Manifest.permission.CAMERA,//文件读写
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean granted) {
                if (granted) {
                }
            }
        });
    }

    private void initPassValue() {
        Intent intent = getIntent();
        if (intent != null) {
            // "uni_key_sign" and "is_uni_app" (default 0) are later checked in getUploadImg to
            // choose between the broadcast routes and the setResult route.
            uploadType = intent.getStringExtra("uni_key_sign");
            intExtra = getIntent().getIntExtra("is_uni_app", 0);
        }
    }

    private void initPicView() {
        actionBar = (TranslucentActionBar) findViewById(R.id.action_bar);
        signHand = (LineSignView) findViewById(R.id.sign_hand);
        sAffirm = (TextView) findViewById(R.id.sign_affirm);
        sDelete = (TextView) findViewById(R.id.sign_delete);
        signImg = (ImageView) findViewById(R.id.sign_img);
    }

    /**
     * 初始化头部
     */
    private void initActionBar() {
        if (actionBar != null) {
            actionBar.setContext(this);
            actionBar.setStatusBar(true);
            actionBar.setTitle("签名");
            actionBar.setTitleColor(R.color.text_font_white);
            actionBar.setBarBgColor(R.drawable.toolbar_bg_color);
            actionBar.setStatusLine(true);
            actionBar.setStatusLeftIcon(true);
            actionBar.getIconLeft().setImageResource(R.mipmap.ic_back_left);
            actionBar.setOnClickLeftIcon(this);
            // 设置监听器
            actionBar.setOnLeftIconListener(new TranslucentActionBar.OnLeftIconListener() {
                @Override
                public void OnClickLeftImg() {
                    finish();
                }

            });
        }
    }

    @Override
    protected void onDestroy() {
        // Resets any requested orientation to unspecified as the screen closes.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        super.onDestroy();
    }

    @Override
    public void getUploadImg(String success) {
        Log.i("hhhhh", "uuuuuuuuuuuuuu04 ");
        // The response body is parsed as UploadImgInfo, and only the first entry of its result
        // list is used as the signature URL. A null parse or an empty list skips every branch and
        // only re-enables the button.
        UploadImgInfo uploadImgInfo = GsonUtil.GsonToBean(success, UploadImgInfo.class);
        if (uploadImgInfo != null && uploadImgInfo.getResult() != null) {
            if (uploadImgInfo.getResult() != null && uploadImgInfo.getResult().size() > 0) {
                String s = uploadImgInfo.getResult().get(0);
                Log.i("hhhhh", "VVVVVVVVVVVVV sign_img  " + s);
                // Notifies UniSignatureOnBack with the uploaded URL, then sends the signature event
                // with {"sign_pic": url}.
                if (uploadType != null && uploadType.equals("uni_sign")) {
                    try {
                        Intent intent = new Intent(UniSignatureOnBack.BROADCAST_UNI_SIGNATURE);
                        intent.putExtra("filePath", s);
                        sendBroadcast(intent);
                        JSONObject data = new JSONObject();
                        data.put("sign_pic", s);
                        if (AppCost.uniMP != null) {
                            AppCost.uniMP.sendUniMPEvent("OpenSignatureVC", data);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // The mini-program route sends the URL under "filePath", whereas the
                    // "uni_sign" route above uses "sign_pic".
                    if (intExtra == 1) {
                        Intent intent1 = new Intent(UniSignatureOnBack.BROADCAST_UNI_SIGNATURE);
                        intent1.putExtra("filePath", s);
                        sendBroadcast(intent1);
                        JSONObject data = new JSONObject();
                        try {
                            data.put("filePath", s);
                            if (AppCost.uniMP != null) {
                                Log.i("hhhhh", "uuuuuuuuuuuuuu05 ");
                                AppCost.uniMP.sendUniMPEvent("OpenSignatureVC", data);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        finish();
                    } else {
                        // The caller receives both the local file path under "set_data" and the
                        // uploaded URL under "signature_img" with RESULT_OK.
                        String filePath = mFile.getAbsolutePath();
                        Intent intent = new Intent();
                        intent.putExtra("set_data", filePath);
                        intent.putExtra("signature_img", s);
                        setResult(RESULT_OK, intent);
                    }
                }
                finish();
            }
        }
        // Runs in every case, including a response with no URL, so the user can tap confirm again.
        signClick = true;
    }

    @Override
    public void getUploadImgFail(String msg) {
        // A failed upload re-enables the confirm button before showing the error, so the user can
        // retry at once.
        signClick = true;
        showToast(msg);
    }
}
