package com.wellebex.lib_base_tools.base_interface;

/** Called with the chosen date, formatted. */
public interface WheelSelectDateTimePickerInterface {
    void select(String time);
}
