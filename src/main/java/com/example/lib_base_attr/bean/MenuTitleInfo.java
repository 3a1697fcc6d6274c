/*
 * A plain mutable holder with three constructors, each setting a different subset of fields.
 * Fields a constructor skips keep Java defaults (0, null, false). Adapters keep the same objects,
 * so setters change what they show on the next bind.
 */
package com.example.lib_base_attr.bean;

/**
 * One entry of a menu: its position (itemCode), its id, the shown name and whether it is chosen.
 */
public class MenuTitleInfo {
    private int itemCode;
    private String menuId;
    private String name;
    private boolean select;

    public MenuTitleInfo(int itemCode, String name) {
        this.itemCode = itemCode;
        this.name = name;
    }

    /**
     * The arguments come in the order name then menuId, the reverse of the four-argument
     * constructor, and itemCode stays 0.
     */
    public MenuTitleInfo(String name, String menuId) {
        this.name = name;
        this.menuId = menuId;
    }

    public MenuTitleInfo(int itemCode, String menuId, String name, boolean select) {
        this.itemCode = itemCode;
        this.menuId = menuId;
        this.name = name;
        this.select = select;
    }

    public int getItemCode() {
        return itemCode;
    }

    public void setItemCode(int itemCode) {
        this.itemCode = itemCode;
    }

    public String getMenuId() {
        return menuId;
    }

    public void setMenuId(String menuId) {
        this.menuId = menuId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
