/*
 * Covers two signature screens in native graphics mode, so saved images can be decoded and their
 * pixels read. SignatureActivity is opened through ARouter from the main screen, as an approval
 * screen would open it. Strokes are drawn on its PaintView, and confirm writes a PNG and returns
 * its path. UserSignatureActivity uploads its drawing and returns the local file path and the
 * uploaded image's URL, whose bytes must match. stroke sends one down event, ten moves and one up
 * event, so each line is continuous.
 */
package com.wellebex.signlibrary;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calvovan.yunpingtai.AppTest;
import com.calvovan.yunpingtai.R;
import com.example.lib_base_attr.activity.UserSignatureActivity;
import com.lorverel.lib_base_main.activity.MainNetActivity;
import com.wellebex.signlibrary.view.PaintView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;

/** Hand signatures: the signature pad that approval screens open, and the signature that is uploaded. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SignatureTest extends AppTest {

    @Test
    public void signatureIsDrawnClearedAndSavedAsPng() throws Exception {
        // Storage write permission lets the confirm step save the file.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        SignatureActivity sign = openPad();
        PaintView pad = sign.findViewById(R.id.signature_view);
        View clear = sign.findViewById(R.id.signature_empty);
        // The clear button is enabled only while the pad holds a stroke.
        assertFalse(clear.isEnabled());
        // A horizontal stroke at y 60 that is cleared afterwards, so that row must be transparent
        // in the saved PNG.
        stroke(pad, 40, 60, 240, 60);
        assertTrue(clear.isEnabled());
        clear.performClick();
        assertTrue(pad.isEmpty());
        assertFalse(clear.isEnabled());

        // The stroke that stays, at y 100; its midpoint x 140, halfway between 40 and 240, is
        // checked for black.
        stroke(pad, 40, 100, 240, 100);
        sign.findViewById(R.id.signature_confirm).performClick();
        // The save finishes after the click, so the test waits for the activity to finish.
        waitFor(sign::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(sign).getResultCode());
        String path = shadowOf(sign).getResultIntent().getStringExtra("save_signature_path");
        assertTrue(path.endsWith(".png"));
        byte[] bytes = Files.readAllBytes(new File(path).toPath());
        Bitmap png = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        assertEquals(Color.BLACK, png.getPixel(140, 100));
        // A transparent pixel on the cleared row shows that clearing removed the first stroke and
        // that the PNG keeps transparency.
        assertEquals(Color.TRANSPARENT, png.getPixel(140, 60));
    }

    @Test
    public void savingAnEmptyPadIsRefused() {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        SignatureActivity sign = openPad();
        // With nothing drawn, confirm shows 没有写入任何文字 and keeps the pad open.
        sign.findViewById(R.id.signature_confirm).performClick();
        assertEquals("没有写入任何文字", ShadowToast.getTextOfLatestToast());
        assertFalse(sign.isFinishing());
    }

    @Test
    public void userSignatureIsUploadedAndReturned() throws Exception {
        signIn("teacher", "123456");
        // An empty Intent is passed, so the screen starts without extras.
        UserSignatureActivity sign = Robolectric.buildActivity(UserSignatureActivity.class, new Intent()).setup().get();
        View affirm = sign.findViewById(R.id.sign_affirm);
        affirm.performClick();
        // Confirm before drawing shows 还没有签名 and does not finish the screen.
        assertEquals("还没有签名", ShadowToast.getTextOfLatestToast());

        stroke(sign.findViewById(R.id.sign_hand), 40, 100, 240, 100);
        affirm.performClick();
        waitFor(sign::isFinishing);
        Intent result = shadowOf(sign).getResultIntent();
        byte[] local = Files.readAllBytes(new File(result.getStringExtra("set_data")).toPath());
        // The signature_img URL is fetched and its bytes compared with the local file, so the
        // uploaded image must be byte for byte the saved one.
        try (var in = new URL(result.getStringExtra("signature_img")).openStream()) {
            assertArrayEquals(local, in.readAllBytes());
        }
        assertEquals(Color.BLACK, BitmapFactory.decodeByteArray(local, 0, local.length).getPixel(110, 17));
    }

    /** The pad as an approval screen opens it. */
    private SignatureActivity openPad() {
        MainNetActivity main = signIn("teacher", "123456");
        // Request code 100 starts the pad for a result, so its result code and intent can be read
        // from its shadow.
        ARouter.getInstance().build("/signlibrary/SignatureActivity").navigation(main, 100);
        return follow(main);
    }

    /** A finger stroke from (x1, y1) to (x2, y2). */
    private static void stroke(View view, float x1, float y1, float x2, float y2) {
        // All events share the down time t and advance by 1 ms each. Each move covers a tenth of
        // the way: from x 40 to 240, the moves land at 60, 80 and so on up to 240.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x1, y1, 0));
        for (int i = 1; i <= 10; i++)
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i, MotionEvent.ACTION_MOVE, x1 + (x2 - x1) * i / 10, y1 + (y2 - y1) * i / 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 11, MotionEvent.ACTION_UP, x2, y2, 0));
    }
}
