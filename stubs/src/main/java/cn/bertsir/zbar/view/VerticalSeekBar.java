// Stands in for the zbar scanner library's zoom bar (cn.bertsir.zbar.view.VerticalSeekBar),
// written from the project's calls: a seek bar; the layout gives it its place.
package cn.bertsir.zbar.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

public class VerticalSeekBar extends SeekBar {
    public VerticalSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
