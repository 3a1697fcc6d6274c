// Stands in for Android-PickerView 4.1.x, written from the project's calls.
package com.bigkoo.pickerview.listener;

/** Called by returnData() with the positions of the three wheels. */
public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, android.view.View v);
}
