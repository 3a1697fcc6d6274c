// Stands in for Android-PickerView 4.1.x (com.contrarywind:wheelview), written from the project's calls.
package com.contrarywind.interfaces;

/** An item that a picker wheel shows by this text instead of toString(). */
public interface IPickerViewData {
    String getPickerViewText();
}
