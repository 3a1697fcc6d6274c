/*
 * Carries one section of a dispatched document's page for a multi-type list. getItemType picks the
 * section's layout, and each constructor fills only the fields its section needs. Flags and
 * content, a list of ContentBean rows, or groups of added-people rows come through different
 * constructors. Whatever a constructor leaves out stays false or null.
 */
package com.calvovan.yunpingtai.bean.Dispatch;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * A section of a dispatched document's page: 1 title (with its four switches), 2 basic rows,
 * 4 opinion (editable?), 5 signature, 6 attachments, 7 people added (groups of rows).
 */
public class DetailMultiItemBean implements MultiItemEntity {

    /**
     * Final, so a bean's section type cannot change once made.
     */
    private final int itemType;
    private String content;
    private boolean add;
    private boolean flow;
    private boolean office;
    private boolean edit;
    private List<ContentBean> list;
    private ArrayList<ArrayList<MultiItemEntity>> addStaffList;

    public DetailMultiItemBean(int itemType, String content, boolean add, boolean flow, boolean office, boolean edit) {
        this.itemType = itemType;
        this.content = content;
        this.add = add;
        this.flow = flow;
        this.office = office;
        this.edit = edit;
    }

    /**
     * add, flow and office stay false here; only edit is set.
     */
    public DetailMultiItemBean(int itemType, String content, boolean edit) {
        this.itemType = itemType;
        this.content = content;
        this.edit = edit;
    }

    /**
     * All four flags stay false and both lists stay null.
     */
    public DetailMultiItemBean(int itemType, String content) {
        this.itemType = itemType;
        this.content = content;
    }

    /**
     * The list is stored as passed, not copied, so later changes by the caller show in the
     * section.
     */
    public DetailMultiItemBean(int itemType, List<ContentBean> list) {
        this.itemType = itemType;
        this.list = list;
    }

    /**
     * Each inner list is one group of rows; the outer list is stored as passed.
     */
    public DetailMultiItemBean(int itemType, ArrayList<ArrayList<MultiItemEntity>> addStaffList) {
        this.itemType = itemType;
        this.addStaffList = addStaffList;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public String getContent() {
        return content;
    }

    public boolean isAdd() {
        return add;
    }

    public boolean isFlow() {
        return flow;
    }

    public boolean isOffice() {
        return office;
    }

    public boolean isEdit() {
        return edit;
    }

    public List<ContentBean> getList() {
        return list;
    }

    public ArrayList<ArrayList<MultiItemEntity>> getAddStaffList() {
        return addStaffList;
    }

    /** A row: title and content, or an attachment (name, url, size). */
    public static class ContentBean {
        private final String title;
        private final String content;
        /**
         * Null unless the three-argument constructor is used; title and content are final.
         */
        private String size;

        public ContentBean(String title, String content) {
            this.title = title;
            this.content = content;
        }

        public ContentBean(String title, String content, String size) {
            this(title, content);
            this.size = size;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getSize() {
            return size;
        }
    }
}
