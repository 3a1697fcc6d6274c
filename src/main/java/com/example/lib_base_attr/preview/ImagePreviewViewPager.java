/*
 * A ViewPager with only the two standard constructors, so layouts can inflate it by class name; it
 * adds no behavior.
 */
package com.example.lib_base_attr.preview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * Pager of the image preview screen.
 */
public class ImagePreviewViewPager extends ViewPager {

    public ImagePreviewViewPager(Context context) {
        super(context);
    }

    public ImagePreviewViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
