package com.calvovan.yunpingtai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.calvovan.lib_common.utils.RSAUtil;
import com.lorverel.lib_base_file_read.activity.FileReadActivity;
import com.lorverel.lib_base_main.activity.MainNetActivity;
import com.wellebex.lib_base_tools.SPUtils;
import com.wellebex.lib_common_login.login.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyFactory;
import java.security.interfaces.RSAPrivateCrtKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.RSAPublicKeySpec;
import java.util.Base64;

import javax.crypto.Cipher;

/** The launcher: consent on first start, the timer on later starts, vocedu:// links and shared files. */
public class StartTest extends AppTest {

    @Test
    public void firstStartAsksConsentThenOpensLogin() {
        // setup() runs create, start and resume, so the consent dialog is already shown when the
        // test reads it.
        LoadingScreenActivity splash = Robolectric.buildActivity(LoadingScreenActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get();
        assertEquals("示例学院", ((TextView) splash.findViewById(R.id.loading_app_name)).getText().toString());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("隐私协议", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());

        dialog.findViewById(R.id.tv_cancel).performClick();
        assertFalse(dialog.isShowing());
        splash.findViewById(R.id.splash_img).performClick();
        dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        dialog.findViewById(R.id.tv_confirm).performClick();
        // Confirming stores 1 under is_read_service_agreement. laterStartGoesToLoginAfterTheTimer
        // sets the same value beforehand to skip the dialog.
        assertEquals(1, SPUtils.get(app, "is_read_service_agreement", 0));
        assertTrue(follow(splash) instanceof LoginActivity);
    }

    @Test
    public void consentLinksShowTheSchoolsAgreementAndPrivacyTexts() throws Exception {
        LoadingScreenActivity splash = Robolectric.buildActivity(LoadingScreenActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get();
        TextView content = ShadowDialog.getLatestDialog().findViewById(R.id.tv_content);
        // The consent text holds its clickable spans in text order: the first opens the user
        // agreement page and the second the privacy policy page.
        ClickableSpan[] links = ((Spanned) content.getText()).getSpans(0, content.length(), ClickableSpan.class);
        links[0].onClick(content);
        assertTrue(webPage(splash, "用户协议").startsWith("示例学院用户协议"));
        links[1].onClick(content);
        assertTrue(webPage(splash, "隐私政策").startsWith("示例学院隐私政策"));
    }

    @Test
    public void laterStartGoesToLoginAfterTheTimer() {
        SPUtils.put(app, "is_read_service_agreement", 1);
        LoadingScreenActivity splash = Robolectric.buildActivity(LoadingScreenActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get();
        assertTrue(follow(splash) instanceof LoginActivity);
    }

    @Test
    public void vocEduLinkPointsTheAppAtItsServerAndLogsItsUserIn() throws Exception {
        SPUtils.put(app, "is_read_service_agreement", 1);
        SPUtils.put(app, "Agree", 2);
        // A different server address is stored first, so the test can show that the link replaces
        // it with the backend's base URL.
        SPUtils.put(app, "ip_address", "http://127.0.0.1:1/jeecg-boot/");
        // appUrl joins a prefix and the backend base URL with two more fields, separated by &.
        String payload = "{\"appUrl\":\"hxkr:" + backend.baseUrl() + "&S01&示例学院\",\"employeeId\":\"u1001\",\"uuid\":\"a3f1c2d4e5b6\"}";
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("vocedu://" + Uri.encode(encryptForTheApp(payload))));
        ActivityController<LoadingScreenActivity> splash = Robolectric.buildActivity(LoadingScreenActivity.class, link).setup();
        LoginActivity login = follow(splash.get());
        splash.pause().stop().destroy(); // the finished splash's timer stops, as on a device
        assertTrue(follow(login) instanceof MainNetActivity);
        assertEquals(backend.baseUrl(), SPUtils.get(app, "ip_address", ""));
        assertEquals("u1001", SPUtils.get(app, "user_id", ""));
    }

    @Test
    public void aSharedFileIsKeptAndTheRunningMainScreenOpensIt() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        signIn("teacher", "123456");
        File shared = new File(app.getCacheDir(), "plan.pdf");
        // A few bytes are enough, because the test checks only the file's path and name.
        Files.write(shared.toPath(), "%PDF-1.4".getBytes(StandardCharsets.UTF_8));
        Intent send = new Intent(Intent.ACTION_SEND).setType("application/pdf").putExtra(Intent.EXTRA_STREAM, Uri.fromFile(shared));
        ActivityController<LoadingScreenActivity> splash = Robolectric.buildActivity(LoadingScreenActivity.class, send).setup();
        // The path is stored as soon as the launcher handles ACTION_SEND, before any other screen
        // opens.
        assertEquals(shared.getAbsolutePath(), SPUtils.get(app, "open_file_path", ""));

        MainNetActivity main = follow(splash.get());
        splash.pause().stop().destroy();
        Intent[] read = new Intent[1];
        // The file reader starts some time after the main screen, so the test waits for the next
        // started intent.
        waitFor(() -> (read[0] = nextStarted(main)) != null);
        assertEquals(FileReadActivity.class.getName(), read[0].getComponent().getClassName());
        assertEquals("plan.pdf", read[0].getStringExtra("name"));
        // Once the reader has been started, the stored path is an empty string again.
        assertEquals("", SPUtils.get(app, "open_file_path", ""));
    }

    /** What the link's maker does: RSA with the app's public key (the one that pairs with the key the app holds). */
    private static String encryptForTheApp(String text) throws Exception {
        // Reads RSAUtil's PRIVATE_KEY field by reflection as Base64 PKCS#8 text. Its CRT form
        // holds the modulus and the public exponent, and the matching public key is built from
        // them. The payload is encrypted in a single block with PKCS#1 padding, so it must fit
        // within the key size minus 11 bytes; the result is Base64-encoded.
        Field f = RSAUtil.class.getDeclaredField("PRIVATE_KEY");
        f.setAccessible(true);
        KeyFactory rsa = KeyFactory.getInstance("RSA");
        RSAPrivateCrtKey key = (RSAPrivateCrtKey) rsa.generatePrivate(new PKCS8EncodedKeySpec(Base64.getDecoder().decode((String) f.get(null))));
        Cipher c = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        c.init(Cipher.ENCRYPT_MODE, rsa.generatePublic(new RSAPublicKeySpec(key.getModulus(), key.getPublicExponent())));
        return Base64.getEncoder().encodeToString(c.doFinal(text.getBytes(StandardCharsets.UTF_8)));
    }
}
