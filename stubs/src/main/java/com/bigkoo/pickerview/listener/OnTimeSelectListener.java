// Stands in for Android-PickerView 4.1.x, written from the project's calls.
package com.bigkoo.pickerview.listener;

/** Called by returnData() with the date the wheels show. */
public interface OnTimeSelectListener {
    void onTimeSelect(java.util.Date date, android.view.View v);
}
