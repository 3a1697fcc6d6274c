/*
 * Describes one section of an incoming document's page for a multi-type list adapter, which calls
 * getItemType to choose a layout. Each constructor fills only the fields its kind of section uses
 * and leaves the others at null, false or 0. A view holder must therefore read just the fields
 * that match the item type. The added-people section holds nested lists of MultiItemEntity, such
 * as CommissionNewAddTitleBean and CommissionNewAddContentBean.
 */
package com.calvovan.yunpingtai.bean.incoming_dispatches;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * A section of an incoming document's page: 1 title (flow section?, may add people?), 2 basic
 * rows, 3 flow (hint, handlers), 4 opinion, 5 signature picture (contentType 1 none, 2 shown),
 * 6 attachments, 7 people added (groups of rows).
 */
public class CommissionMultiItemBean implements MultiItemEntity {

    /**
     * Final and set by every constructor, so a section's layout type never changes after it is
     * built.
     */
    private final int itemType;
    private String title;
    private boolean flow;
    private boolean add;
    private int contentType;
    private List<BasicBean> list;
    private ArrayList<ArrayList<MultiItemEntity>> addStaffList;

    /**
     * Title section: flow and add are flags for the renderer, while list, contentType and
     * addStaffList stay null or 0.
     */
    public CommissionMultiItemBean(int itemType, String title, boolean flow, boolean add) {
        this.itemType = itemType;
        this.title = title;
        this.flow = flow;
        this.add = add;
    }

    /**
     * Untitled block of rows; title stays null and both flags stay false.
     */
    public CommissionMultiItemBean(int itemType, List<BasicBean> list) {
        this.itemType = itemType;
        this.list = list;
    }

    /**
     * Titled block of rows; flow and add default to false, and contentType to 0.
     */
    public CommissionMultiItemBean(int itemType, String title, List<BasicBean> list) {
        this.itemType = itemType;
        this.title = title;
        this.list = list;
    }

    /**
     * Signature section; contentType is stored as passed and never checked, so a value outside the
     * two listed states reaches the renderer unchanged.
     */
    public CommissionMultiItemBean(int itemType, String title, int contentType) {
        this.itemType = itemType;
        this.title = title;
        this.contentType = contentType;
    }

    /**
     * The nested list is stored as given, not copied, so later changes the caller makes to it show
     * up in this section.
     */
    public CommissionMultiItemBean(int itemType, ArrayList<ArrayList<MultiItemEntity>> addStaffList) {
        this.itemType = itemType;
        this.addStaffList = addStaffList;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public String getTitle() {
        return title;
    }

    public boolean isFlow() {
        return flow;
    }

    public boolean isAdd() {
        return add;
    }

    public int getContentType() {
        return contentType;
    }

    public List<BasicBean> getList() {
        return list;
    }

    public ArrayList<ArrayList<MultiItemEntity>> getAddStaffList() {
        return addStaffList;
    }

    /**
     * A row: title and content (edit: may be changed), an attachment (name, url, size), or a
     * flow role (title, type "pb"/"zb"/"xb", inner document?, the people as opinions).
     */
    public static class BasicBean {
        private String title;
        private String content;
        private String size;
        private String type;
        private boolean edit;
        private List<OpinionBean> opinionList;

        /**
         * Plain row; size, type and opinionList stay null.
         */
        public BasicBean(String title, String content, boolean edit) {
            this.title = title;
            this.content = content;
            this.edit = edit;
        }

        /**
         * Attachment row: content carries the url and size the file size, both as given, and edit
         * stays false.
         */
        public BasicBean(String title, String content, String size) {
            this.title = title;
            this.content = content;
            this.size = size;
        }

        /**
         * Flow role row: content stays null, so a renderer has to take the names from opinionList;
         * edit is reused here with the flow-role meaning given above.
         */
        public BasicBean(String title, String type, boolean edit, List<OpinionBean> opinionList) {
            this.title = title;
            this.type = type;
            this.edit = edit;
            this.opinionList = opinionList;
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

        public String getType() {
            return type;
        }

        public boolean isEdit() {
            return edit;
        }

        public List<OpinionBean> getOpinionList() {
            return opinionList;
        }

        /** A person of a flow role (id, name). */
        public static class OpinionBean {
            /**
             * Both fields are final and set once, so a person cannot change after construction.
             */
            private final String id;
            private final String name;

            public OpinionBean(String id, String name) {
                this.id = id;
                this.name = name;
            }

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }
    }
}
