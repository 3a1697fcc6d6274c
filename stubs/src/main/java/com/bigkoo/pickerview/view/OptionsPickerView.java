// Stands in for Android-PickerView 4.1.x, written from the project's calls.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.Collections;
import java.util.List;

/**
 * Up to three linked wheels: the second shows options2Items.get(first position), the third
 * options3Items.get(first).get(second). Wheels without data are hidden.
 */
public class OptionsPickerView<T> extends BasePickerView {
    private final WheelView wheel1, wheel2, wheel3;
    private List<List<T>> options2Items;
    private List<List<List<T>>> options3Items;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        wheel1 = wheel("options1", null);
        wheel2 = wheel("options2", null);
        wheel3 = wheel("options3", null);
        if (wheel1 != null) {
            wheel1.setOnItemSelectedListener(index -> fillSecond());
        }
        if (wheel2 != null) {
            wheel2.setOnItemSelectedListener(index -> fillThird());
        }
        onLayoutReady();
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        this.options2Items = options2Items;
        this.options3Items = options3Items;
        if (wheel1 != null) {
            wheel1.setItems(options1Items);
        }
        if (wheel2 != null) {
            wheel2.setVisibility(options2Items == null ? View.GONE : View.VISIBLE);
        }
        if (wheel3 != null) {
            wheel3.setVisibility(options3Items == null ? View.GONE : View.VISIBLE);
        }
        fillSecond();
    }

    private static <E> List<E> at(List<E> list, int i) {
        return list != null && i >= 0 && i < list.size() ? Collections.singletonList(list.get(i)) : Collections.emptyList();
    }

    private void fillSecond() {
        if (wheel2 != null && options2Items != null) {
            List<List<T>> sub = at(options2Items, position(wheel1));
            wheel2.setItems(sub.isEmpty() ? null : sub.get(0));
        }
        fillThird();
    }

    private void fillThird() {
        if (wheel3 != null && options3Items != null) {
            List<List<List<T>>> sub = at(options3Items, position(wheel1));
            List<List<T>> inner = sub.isEmpty() ? null : sub.get(0);
            List<List<T>> sub2 = at(inner, position(wheel2));
            wheel3.setItems(sub2.isEmpty() ? null : sub2.get(0));
        }
    }

    private static int position(WheelView w) {
        return w == null ? 0 : w.getCurrentItem();
    }

    /** Moves the first wheel to this position (and refills the linked wheels). */
    public void setSelectOptions(int option1) {
        if (wheel1 != null) {
            wheel1.setCurrentItem(option1);
            fillSecond();
        }
    }

    /** Calls the OnOptionsSelectListener with the wheels' positions. */
    public void returnData() {
        if (mPickerOptions.optionsSelectListener != null) {
            mPickerOptions.optionsSelectListener.onOptionsSelect(position(wheel1), position(wheel2), position(wheel3), contentView);
        }
    }
}
