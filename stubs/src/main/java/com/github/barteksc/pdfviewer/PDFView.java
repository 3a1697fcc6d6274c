// Stands in for AndroidPdfViewer's PDFView (com.github.barteksc.pdfviewer), written from the
// project's calls. The served viewer renders through pdfium's native code, which can't run here,
// so this plain view takes the same calls (scrolling, paging and rendering settings have no
// effect), checks that the file is there and is a PDF, and draws the document's name and page
// count (counted from the file's page objects) instead of its pages.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.barteksc.pdfviewer.scroll.ScrollHandle;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PDFView extends View {
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![a-zA-Z])");
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private File document;
    private int pageCount;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.DKGRAY);
        paint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    /** Counts the page objects of the file; 0 when it can't be read or is no PDF. */
    private static int countPages(File file) {
        try (InputStream in = new FileInputStream(file)) {
            byte[] bytes = new byte[(int) file.length()];
            int n = 0;
            while (n < bytes.length) {
                int r = in.read(bytes, n, bytes.length - n);
                if (r < 0) break;
                n += r;
            }
            String text = new String(bytes, 0, n, StandardCharsets.ISO_8859_1);
            if (!text.startsWith("%PDF")) return 0;
            Matcher m = PAGE.matcher(text);
            int count = 0;
            while (m.find()) count++;
            return count;
        } catch (IOException e) {
            return 0;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (document == null) return;
        float x = getPaddingLeft() + 16 * getResources().getDisplayMetrics().density;
        float y = getPaddingTop() + 32 * getResources().getDisplayMetrics().density;
        canvas.drawText(document.getName(), x, y, paint);
        String pages = pageCount > 0 ? "共 " + pageCount + " 页" : "无法打开此文件";
        canvas.drawText(pages, x, y + paint.getTextSize() * 1.6f, paint);
    }

    /** The settings of one load, applied by load(). */
    public class Configurator {
        private final File file;

        private Configurator(File file) {
            this.file = file;
        }

        public Configurator enableSwipe(boolean enableSwipe) {
            return this;
        }

        public Configurator swipeHorizontal(boolean swipeHorizontal) {
            return this;
        }

        public Configurator enableDoubletap(boolean enableDoubletap) {
            return this;
        }

        public Configurator defaultPage(int defaultPage) {
            return this;
        }

        /** Annotations are never drawn by this stand-in. */
        public Configurator enableAnnotationRendering(boolean annotationRendering) {
            return this;
        }

        /** Encrypted documents are not opened by this stand-in. */
        public Configurator password(String password) {
            return this;
        }

        public Configurator scrollHandle(ScrollHandle scrollHandle) {
            return this;
        }

        public Configurator enableAntialiasing(boolean antialiasing) {
            paint.setAntiAlias(antialiasing);
            return this;
        }

        public Configurator spacing(int spacing) {
            return this;
        }

        public void load() {
            document = file;
            pageCount = file != null && file.isFile() ? countPages(file) : 0;
            invalidate();
        }
    }
}
