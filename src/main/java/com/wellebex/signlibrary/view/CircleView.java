/*
 * Paints one disc sized to the view's shorter side, so a non-square view still shows a round
 * swatch; the colour is read once at inflation and has no setter.
 */
package com.wellebex.signlibrary.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** A filled circle in the colour given by android:color in the layout (a pen colour swatch). */
public class CircleView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.color});
        // Black when the layout gives no android:color.
        paint.setColor(a.getColor(0, Color.BLACK));
        a.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Example: a 40x60 px view gives radius 20, centred at (20, 30).
        float r = Math.min(getWidth(), getHeight()) / 2f;
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, r, paint);
    }
}
