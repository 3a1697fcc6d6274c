// Stands in for SuspensionIndexBar 1.0.0 (com.mcxtzhang.indexlib), written from the project's calls.
package com.mcxtzhang.indexlib.suspension;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Draws a title bar with the tag above the first item of each group (items whose suspension tag
 * differs from the one before), and keeps the current group's title floating at the top of the list,
 * pushed up by the next group's title. Adapter positions are indexes into the data list.
 */
public class SuspensionDecoration extends RecyclerView.ItemDecoration {
    /**
     * The colours and sizes are fixed here, and header views are not counted. The library's
     * decoration has setters for these, such as setColorTitleBg, setTitleFontSize and
     * setHeaderViewCount.
     */
    private static final int TITLE_BG = 0xFFEEEEEE, TITLE_TEXT = 0xFF999999;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int titleHeight;
    private final int textPadding;
    private List<? extends ISuspensionInterface> datas;

    public SuspensionDecoration(Context context, List<? extends ISuspensionInterface> datas) {
        this.datas = datas;
        titleHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30, context.getResources().getDisplayMetrics());
        textPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, context.getResources().getDisplayMetrics());
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, context.getResources().getDisplayMetrics()));
    }

    public SuspensionDecoration setmDatas(List<? extends ISuspensionInterface> datas) {
        this.datas = datas;
        return this;
    }

    private String tag(int position) {
        if (datas == null || position < 0 || position >= datas.size() || !datas.get(position).isShowSuspension()) {
            return null;
        }
        return datas.get(position).getSuspensionTag();
    }

    private boolean startsGroup(int position) {
        String tag = tag(position);
        return tag != null && (position == 0 || !tag.equals(tag(position - 1)));
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (startsGroup(parent.getChildAdapterPosition(view))) {
            outRect.set(0, titleHeight, 0, 0);
        } else {
            outRect.set(0, 0, 0, 0);
        }
    }

    private void drawTitle(Canvas c, int left, int right, int bottom, String tag) {
        paint.setColor(TITLE_BG);
        c.drawRect(left, bottom - titleHeight, right, bottom, paint);
        paint.setColor(TITLE_TEXT);
        Paint.FontMetrics fm = paint.getFontMetrics();
        c.drawText(tag, left + textPadding, bottom - titleHeight / 2f - (fm.ascent + fm.descent) / 2, paint);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (startsGroup(position)) {
                RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
                drawTitle(c, parent.getPaddingLeft(), parent.getWidth() - parent.getPaddingRight(), child.getTop() - lp.topMargin, tag(position));
            }
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (parent.getChildCount() == 0) {
            return;
        }
        View first = parent.getChildAt(0);
        int position = parent.getChildAdapterPosition(first);
        String tag = tag(position);
        if (tag == null) {
            return;
        }
        int top = parent.getPaddingTop();
        int bottom = top + titleHeight;
        String next = tag(position + 1);
        if (next != null && !next.equals(tag) && first.getBottom() < bottom) {
            bottom = Math.max(top, first.getBottom());
        }
        c.save();
        c.clipRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + titleHeight);
        drawTitle(c, parent.getPaddingLeft(), parent.getWidth() - parent.getPaddingRight(), bottom, tag);
        c.restore();
    }
}
