package com.wellebex.lib_base_tools.base_interface;

/** Called with the text searched for in the picker's search box. */
public interface WheelSelectSearchListener {
    void onSearch(String key);
}
