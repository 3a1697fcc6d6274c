// Stands in for Android-PickerView 4.1.x, written from the project's calls.
package com.bigkoo.pickerview.listener;

/** Receives the root of the caller's picker layout once it is inflated. */
public interface CustomListener {
    void customLayout(android.view.View v);
}
