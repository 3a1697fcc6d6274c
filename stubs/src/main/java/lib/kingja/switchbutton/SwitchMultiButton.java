// Stands in for kingja SwitchMultiButton 1.1.x (lib.kingja.switchbutton), written from the project's calls.
package lib.kingja.switchbutton;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.Arrays;

/**
 * A row of tabs inside a rounded outline; the selected tab is filled. Its XML attributes
 * (switchTabs: a string array, selectedTab, selectedColor, strokeRadius, strokeWidth, textSize) are
 * looked up by name in the app's resources, since the library's R class is not available here. A tap
 * on another tab selects it and calls the OnSwitchListener.
 */
public class SwitchMultiButton extends View {
    public interface OnSwitchListener {
        void onSwitch(int position, String tabText);
    }

    private static final String[] ATTRS = {"switchTabs", "selectedTab", "selectedColor", "strokeRadius", "strokeWidth", "textSize"};
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String[] tabs = new String[0];
    private int selectedTab;
    private int selectedColor = 0xFFEB7B00;
    private float strokeRadius, strokeWidth, textSize;
    private OnSwitchListener onSwitchListener;

    public SwitchMultiButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        strokeRadius = 0;
        strokeWidth = density;
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics());
        readAttrs(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    private void readAttrs(Context context, AttributeSet attrs) {
        if (attrs == null) {
            return;
        }
        // obtainStyledAttributes wants the attribute ids in ascending order.
        long[] idAndSlot = new long[ATTRS.length];
        int n = 0;
        for (int i = 0; i < ATTRS.length; i++) {
            int id = getResources().getIdentifier(ATTRS[i], "attr", context.getPackageName());
            if (id != 0) {
                idAndSlot[n++] = ((long) id << 8) | i;
            }
        }
        long[] sorted = Arrays.copyOf(idAndSlot, n);
        Arrays.sort(sorted);
        int[] ids = new int[n];
        for (int i = 0; i < n; i++) {
            ids[i] = (int) (sorted[i] >> 8);
        }
        TypedArray a = context.obtainStyledAttributes(attrs, ids);
        try {
            for (int i = 0; i < n; i++) {
                if (!a.hasValue(i)) {
                    continue;
                }
                switch (ATTRS[(int) (sorted[i] & 0xFF)]) {
                    case "switchTabs":
                        CharSequence[] texts = a.getTextArray(i);
                        if (texts != null) {
                            tabs = new String[texts.length];
                            for (int t = 0; t < texts.length; t++) {
                                tabs[t] = String.valueOf(texts[t]);
                            }
                        }
                        break;
                    case "selectedTab":
                        selectedTab = a.getInt(i, 0);
                        break;
                    case "selectedColor":
                        selectedColor = a.getColor(i, selectedColor);
                        break;
                    case "strokeRadius":
                        strokeRadius = a.getDimension(i, strokeRadius);
                        break;
                    case "strokeWidth":
                        strokeWidth = a.getDimension(i, strokeWidth);
                        break;
                    default:
                        textSize = a.getDimension(i, textSize);
                        break;
                }
            }
        } finally {
            a.recycle();
        }
    }

    public SwitchMultiButton setOnSwitchListener(OnSwitchListener listener) {
        onSwitchListener = listener;
        return this;
    }

    public SwitchMultiButton setSelectedTab(int tab) {
        selectedTab = tab;
        invalidate();
        return this;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        paint.setTextSize(textSize);
        int h = (int) (paint.getFontSpacing() * 1.8f + strokeWidth * 2);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (tabs.length == 0) {
            return;
        }
        float half = strokeWidth / 2;
        RectF outline = new RectF(half, half, getWidth() - half, getHeight() - half);
        float tabWidth = outline.width() / tabs.length;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(selectedColor);
        canvas.save();
        canvas.clipRect(outline.left + tabWidth * selectedTab, 0, outline.left + tabWidth * (selectedTab + 1), getHeight());
        canvas.drawRoundRect(outline, strokeRadius, strokeRadius, paint);
        canvas.restore();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        canvas.drawRoundRect(outline, strokeRadius, strokeRadius, paint);
        for (int i = 1; i < tabs.length; i++) {
            canvas.drawLine(outline.left + tabWidth * i, outline.top, outline.left + tabWidth * i, outline.bottom, paint);
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(textSize);
        Paint.FontMetrics fm = paint.getFontMetrics();
        for (int i = 0; i < tabs.length; i++) {
            paint.setColor(i == selectedTab ? 0xFFFFFFFF : selectedColor);
            canvas.drawText(tabs[i], outline.left + tabWidth * (i + 0.5f), getHeight() / 2f - (fm.ascent + fm.descent) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP && tabs.length > 0 && getWidth() > 0) {
            int index = Math.max(0, Math.min(tabs.length - 1, (int) (event.getX() / (getWidth() / (float) tabs.length))));
            if (index != selectedTab) {
                selectedTab = index;
                invalidate();
                if (onSwitchListener != null) {
                    onSwitchListener.onSwitch(index, tabs[index]);
                }
            }
        }
        return true;
    }
}
