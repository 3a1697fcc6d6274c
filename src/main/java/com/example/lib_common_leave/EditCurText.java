package com.example.lib_common_leave;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * An input whose cursor goes to the end of its text when it gains focus, so a value already
 * filled in (e.g. the computed hours) is extended rather than split.
 */
public class EditCurText extends AppCompatEditText {

    public EditCurText(Context context) {
        super(context);
    }

    public EditCurText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        if (focused && getText() != null) {
            setSelection(getText().length());
        }
    }
}
