/*
 * Holds one row of a message list for a multi-type adapter. getItemType picks the row's layout.
 * Both constructors set the title; the five-argument one chains to the two-argument one, then adds
 * column, author and time.
 */
package com.calvovan.yunpingtai.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/** A row of the message list: 1 a column title, 2 a message (title, column, author, time). */
public class MassageUseMultiItemBean implements MultiItemEntity {

    private final int itemType;
    private final String title;
    private String column;
    private String author;
    private String time;

    /**
     * Rows made this way leave column, author and time null.
     */
    public MassageUseMultiItemBean(int itemType, String title) {
        this.itemType = itemType;
        this.title = title;
    }

    public MassageUseMultiItemBean(int itemType, String title, String column, String author, String time) {
        this(itemType, title);
        this.column = column;
        this.author = author;
        this.time = time;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public String getTitle() {
        return title;
    }

    public String getColumn() {
        return column;
    }

    public String getAuthor() {
        return author;
    }

    public String getTime() {
        return time;
    }
}
