// Stands in for the zbar scanner library (cn.bertsir.zbar), written from the project's calls.
package cn.bertsir.zbar.Qr;

/** A code read by the scanner: its text. */
public class ScanResult {
    private final String content;

    public ScanResult(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
