// Stands in for the zbar scanner library's camera preview (cn.bertsir.zbar.CameraPreview), written
// from the project's calls. There is no camera here: a device stand-in. When started, it reports
// the code given by the setting "zbar.scan.content" (a Java system property, set by a test or
// by the start command with -Dzbar.scan.content=...) as if the camera had read it; with no
// setting it reads nothing. Flash and zoom are kept as state only.
package cn.bertsir.zbar;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import cn.bertsir.zbar.Qr.ScanResult;

public class CameraPreview extends FrameLayout {
    public static final String SETTING = "zbar.scan.content";
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ScanCallback callback;
    private boolean previewing;
    private boolean flashOn;
    private float zoom;

    public CameraPreview(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
    }

    public void setScanCallback(ScanCallback callback) {
        this.callback = callback;
    }

    /** Opens the camera; true when it is previewing. */
    public boolean start() {
        previewing = true;
        final String content = System.getProperty(SETTING);
        if (content != null && !content.isEmpty()) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (previewing && callback != null) callback.onScanResult(new ScanResult(content));
                }
            });
        }
        return true;
    }

    public void stop() {
        previewing = false;
        handler.removeCallbacksAndMessages(null);
    }

    /** Turns the torch on or off. */
    public void setFlash() {
        flashOn = !flashOn;
    }

    public boolean isFlashOn() {
        return flashOn;
    }

    /** Zoom from 0 (none) to 1 (the camera's most). */
    public void setZoom(float zoom) {
        this.zoom = Math.max(0f, Math.min(1f, zoom));
    }
}
