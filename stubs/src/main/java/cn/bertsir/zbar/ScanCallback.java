// Stands in for the zbar scanner library (cn.bertsir.zbar), written from the project's calls.
package cn.bertsir.zbar;

import cn.bertsir.zbar.Qr.ScanResult;

/** Told of each code the camera preview reads. */
public interface ScanCallback {
    void onScanResult(ScanResult result);
}
