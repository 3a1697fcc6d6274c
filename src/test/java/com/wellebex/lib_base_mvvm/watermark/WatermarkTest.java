/*
 * Exercises WatermarkActivity with the platform camera replaced by a shadow. The shadow's
 * takePicture hands the JPEG callback the bytes of the file named by the camera.picture property,
 * or an empty array when that property is unset. Each test registers one camera and the camera
 * feature before building the activity, presses takePicture and checks the preview state. Native
 * graphics mode lets the saved photo be decoded and its pixels read. The finished file is reached
 * only through the private mSavePath field, which savedPath reads by reflection.
 */
package com.wellebex.lib_base_mvvm.watermark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.hardware.Camera;
import android.view.View;

import com.calvovan.yunpingtai.AppTest;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

/** The watermark camera the attendance clock opens: the photo gets time, user, address and app name drawn over it. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = WatermarkTest.CameraStandIn.class)
public class WatermarkTest extends AppTest {

    /** Stands in for the device's camera: its picture is the JPEG file named by the property camera.picture (none: no picture). */
    @Implements(Camera.class)
    public static class CameraStandIn extends ShadowCamera {
        /**
         * The Camera that this shadow belongs to; it is passed back to the callback as the camera
         * that took the picture.
         */
        @RealObject Camera real;

        @Implementation
        protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw, Camera.PictureCallback jpeg) {
            String path = System.getProperty("camera.picture");
            try {
                // Only the jpeg callback is called; shutter and raw are ignored. An unset property
                // yields zero bytes, which is how the second test gets no picture.
                if (jpeg != null) jpeg.onPictureTaken(path == null ? new byte[0] : Files.readAllBytes(new File(path).toPath()), real);
            } catch (java.io.IOException e) {
                // The overridden method cannot declare IOException, so it is wrapped; a wrong path
                // then fails the test at the tap.
                throw new java.io.UncheckedIOException(e);
            }
        }
    }

    @After
    public void noPicture() {
        // A property left set would give later tests a picture.
        System.clearProperty("camera.picture");
    }

    @Test
    public void thePhotoIsStampedWithTimeUserAddressAndAppName() throws Exception {
        signIn("teacher", "123456");
        File frame = new File(app.getCacheDir(), "frame.jpg");
        // A 400 x 300 frame in dark grey with red 30, so white text drawn on it later is easy to
        // count by its red channel.
        Bitmap dark = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        dark.eraseColor(Color.rgb(30, 30, 30));
        try (FileOutputStream out = new FileOutputStream(frame)) { dark.compress(Bitmap.CompressFormat.JPEG, 95, out); }
        System.setProperty("camera.picture", frame.getPath());
        // One camera at index 0, the camera feature and storage write permission are all set up
        // before the activity is built.
        ShadowCamera.addCameraInfo(0, new Camera.CameraInfo());
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true);
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);

        WatermarkActivity camera = Robolectric.buildActivity(WatermarkActivity.class,
                new Intent(app, WatermarkActivity.class).putExtra("mAddress", "示例学院校本部")).setup().get();
        assertEquals("示例学院校本部", camera.getV().info.address.getText().toString());
        camera.getV().takePicture.performClick();
        // After the tap, the overlay shows the signed-in user's name, and the preview appears with
        // its 重拍 button.
        assertEquals("张明", camera.getV().info.userName.getText().toString());
        assertEquals(View.VISIBLE, camera.getV().wShow.getVisibility());
        assertEquals("重拍", camera.getV().wCancel.getText().toString());
        // The photo is saved later than the click, so the test waits until mSavePath is filled.
        waitFor(() -> savedPath(camera) != null);
        // 使用照片 then compresses it and returns its path; Compressor's decodeFile needs the JVM's java.io opened to Robolectric
        byte[] bytes = Files.readAllBytes(new File((String) savedPath(camera)).toPath());
        Bitmap photo = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        // The saved photo keeps the frame's width of 400.
        assertEquals(400, photo.getWidth());
        int light = 0;
        // Only the top 150 rows, half the height, are scanned. A red value above 200 cannot come
        // from the grey background at 30, so more than 100 such pixels means text was drawn.
        for (int x = 0; x < 400; x++) for (int y = 0; y < 150; y++) if (Color.red(photo.getPixel(x, y)) > 200) light++;
        assertTrue("white text drawn over the photo: " + light, light > 100);
    }

    @Test
    public void withoutAPictureNothingIsReturned() {
        ShadowCamera.addCameraInfo(0, new Camera.CameraInfo());
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true);
        // camera.picture is unset here, so the picture has no bytes.
        WatermarkActivity camera = Robolectric.buildActivity(WatermarkActivity.class).setup().get();
        camera.getV().takePicture.performClick();
        // An empty picture leaves the preview hidden.
        assertEquals(View.GONE, camera.getV().wShow.getVisibility());
        // The first click on wCancel turns its label to 取消; the second click finishes the activity
        // with RESULT_CANCELED.
        camera.getV().wCancel.performClick();
        assertEquals("取消", camera.getV().wCancel.getText().toString());
        camera.getV().wCancel.performClick();
        assertTrue(camera.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(camera).getResultCode());
    }

    @Test
    public void usingThePhotoWithoutStoragePermissionSaysSavingFailed() throws Exception {
        // Unlike the first test, storage permission is not granted here, so saving the stamped
        // photo fails.
        File frame = new File(app.getCacheDir(), "frame.jpg");
        Bitmap dark = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(frame)) { dark.compress(Bitmap.CompressFormat.JPEG, 95, out); }
        System.setProperty("camera.picture", frame.getPath());
        ShadowCamera.addCameraInfo(0, new Camera.CameraInfo());
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true);
        WatermarkActivity camera = Robolectric.buildActivity(WatermarkActivity.class).setup().get();
        camera.getV().takePicture.performClick();
        // Clicking wShow starts the save. Without permission it ends in the 保存失败 toast, and the
        // activity stays open.
        camera.getV().wShow.performClick();
        waitFor(() -> "保存失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(camera.isFinishing());
    }

    /**
     * Returns the private mSavePath, which is null until a photo has been saved; a missing field
     * shows up as an AssertionError.
     */
    private static Object savedPath(WatermarkActivity camera) {
        try {
            java.lang.reflect.Field f = WatermarkActivity.class.getDeclaredField("mSavePath");
            f.setAccessible(true);
            return f.get(camera);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
