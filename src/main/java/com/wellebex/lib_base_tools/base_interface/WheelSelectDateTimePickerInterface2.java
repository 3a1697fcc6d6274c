package com.wellebex.lib_base_tools.base_interface;

import java.util.Date;

/** Called with the picker's type, the chosen date formatted, and the date itself. */
public interface WheelSelectDateTimePickerInterface2 {
    void select(String type, String time, Date date);
}
