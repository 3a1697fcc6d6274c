// Stands in for SuspensionIndexBar 1.0.0 (com.mcxtzhang.indexlib), written from the project's calls.
package com.mcxtzhang.indexlib.IndexBar.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean;

import net.sourceforge.pinyin4j.PinyinHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * The A-Z (and "#") side bar. setmSourceDatas gives each item the pinyin of its target and, as its
 * tag, the pinyin's first letter when it is A-Z ("#" otherwise), then sorts the list by tag ("#"
 * last) and pinyin. Touching a letter shows it in the hint TextView and scrolls the list to the first
 * item with that tag. Chinese characters are spelled with pinyin4j (com.belerweb:pinyin4j).
 */
public class IndexBar extends View {
    private static final List<String> ALL = new ArrayList<>();

    static {
        for (char c = 'A'; c <= 'Z'; c++) {
            ALL.add(String.valueOf(c));
        }
        ALL.add("#");
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<String> indexes = ALL;
    private List<? extends BaseIndexPinyinBean> sourceDatas;
    private TextView pressedShowTextView;
    private LinearLayoutManager layoutManager;
    private boolean needRealIndex;
    private int pressedIndex = -1;

    public IndexBar(Context context, AttributeSet attrs) {
        // The attrs are passed on to View but never read, so the letter size stays at 12sp and the
        // color at 0xFF666666. The library's IndexBar takes its text size (indexBarTextSize) and
        // its pressed background (indexBarPressBackground) from these XML attributes.
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
        paint.setColor(0xFF666666);
    }

    /** Upper-case pinyin of the text; characters without a pinyin reading stay as they are. */
    static String pinyin(String text) {
        StringBuilder sb = new StringBuilder();
        for (char ch : (text == null ? "" : text).toCharArray()) {
            String spelled = null;
            if (Character.UnicodeScript.of(ch) == Character.UnicodeScript.HAN) {
                String[] readings = PinyinHelper.toHanyuPinyinStringArray(ch);
                if (readings != null && readings.length > 0) {
                    spelled = readings[0].replaceAll("[^a-zA-Z]", "");
                }
            }
            sb.append(spelled != null ? spelled : String.valueOf(ch));
        }
        return sb.toString().toUpperCase(Locale.ROOT);
    }

    public IndexBar setmSourceDatas(List<? extends BaseIndexPinyinBean> datas) {
        sourceDatas = datas;
        if (datas != null) {
            for (BaseIndexPinyinBean bean : datas) {
                String py = pinyin(bean.getTarget());
                bean.setBaseIndexPinyin(py);
                char first = py.isEmpty() ? '#' : py.charAt(0);
                bean.setBaseIndexTag(first >= 'A' && first <= 'Z' ? String.valueOf(first) : "#");
            }
            Collections.sort(datas, (a, b) -> {
                boolean aHash = "#".equals(a.getBaseIndexTag()), bHash = "#".equals(b.getBaseIndexTag());
                if (aHash != bHash) {
                    return aHash ? 1 : -1;
                }
                int byTag = a.getBaseIndexTag().compareTo(b.getBaseIndexTag());
                return byTag != 0 ? byTag : a.getBaseIndexPinyin().compareTo(b.getBaseIndexPinyin());
            });
        }
        updateIndexes();
        return this;
    }

    /** With a real index the bar lists only the tags the data has; otherwise A-Z and "#". */
    public IndexBar setNeedRealIndex(boolean needRealIndex) {
        this.needRealIndex = needRealIndex;
        updateIndexes();
        return this;
    }

    private void updateIndexes() {
        if (needRealIndex && sourceDatas != null) {
            List<String> tags = new ArrayList<>();
            for (BaseIndexPinyinBean bean : sourceDatas) {
                if (!tags.contains(bean.getBaseIndexTag())) {
                    tags.add(bean.getBaseIndexTag());
                }
            }
            indexes = tags;
        } else {
            indexes = ALL;
        }
        requestLayout();
        invalidate();
    }

    public IndexBar setmPressedShowTextView(TextView textView) {
        pressedShowTextView = textView;
        return this;
    }

    public IndexBar setmLayoutManager(LinearLayoutManager manager) {
        layoutManager = manager;
        return this;
    }

    private float rowHeight() {
        return indexes.isEmpty() ? 0 : (float) (getHeight() - getPaddingTop() - getPaddingBottom()) / indexes.size();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = (int) (paint.getTextSize() * 2) + getPaddingLeft() + getPaddingRight();
        int h = (int) (paint.getFontSpacing() * indexes.size()) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float row = rowHeight();
        Paint.FontMetrics fm = paint.getFontMetrics();
        for (int i = 0; i < indexes.size(); i++) {
            float cy = getPaddingTop() + row * i + row / 2;
            // While a letter is held, this stub only draws that letter in bold. It never changes
            // the bar's background, where the library switches to its pressed background.
            paint.setFakeBoldText(i == pressedIndex);
            canvas.drawText(indexes.get(i), getWidth() / 2f, cy - (fm.ascent + fm.descent) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float row = rowHeight();
        if (row <= 0) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                int index = Math.max(0, Math.min(indexes.size() - 1, (int) ((event.getY() - getPaddingTop()) / row)));
                if (index != pressedIndex) {
                    pressedIndex = index;
                    onIndexPressed(indexes.get(index));
                    invalidate();
                }
                return true;
            default:
                pressedIndex = -1;
                if (pressedShowTextView != null) {
                    pressedShowTextView.setVisibility(View.GONE);
                }
                invalidate();
                return true;
        }
    }

    private void onIndexPressed(String tag) {
        if (pressedShowTextView != null) {
            pressedShowTextView.setVisibility(View.VISIBLE);
            pressedShowTextView.setText(tag);
        }
        if (layoutManager != null && sourceDatas != null) {
            for (int i = 0; i < sourceDatas.size(); i++) {
                if (tag.equals(sourceDatas.get(i).getBaseIndexTag())) {
                    layoutManager.scrollToPositionWithOffset(i, 0);
                    return;
                }
            }
        }
    }
}
