package com.wellebex.lib_base_tools.base_interface;

/** Called with the picker's type and the chosen index in each of up to three wheels. */
public interface WheelSelectCustomTimePickerInterface {
    void select(String type, int index, int start, int end);
}
