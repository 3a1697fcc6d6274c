package com.example.lib_base_attr.bean;

import java.util.List;

/**
 * One level of a nested picker (year, term, batch): menu is the id, menuIntro the shown text and
 * multiMenu the entries of the next level.
 */
public class MultiMenuInfo {
    private String menu;
    private String menuIntro;
    private List<MultiMenuInfo> multiMenu;

    public String getMenu() {
        return menu;
    }

    public String getMenuIntro() {
        return menuIntro;
    }

    public List<MultiMenuInfo> getMultiMenu() {
        return multiMenu;
    }
}
