/*
 * Holds one section of a notice's page for a multi-type list. getItemType picks the layout. Each
 * of the three constructors fills one payload (the title, the information rows or the attachments)
 * and leaves the other two null. Argument order is what tells the constructors apart.
 */
package com.calvovan.yunpingtai.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/** A section of a notice's page: 1 title, 2 information rows, 3 attachments. */
public class TransactionLookMultiItemBean implements MultiItemEntity {

    private final int itemType;
    private String title;
    private List<InformationBean> mInformation;
    private List<AccessoryBean> accessory;

    public TransactionLookMultiItemBean(String title, int itemType) {
        this.itemType = itemType;
        this.title = title;
    }

    public TransactionLookMultiItemBean(int itemType, List<InformationBean> information) {
        this.itemType = itemType;
        this.mInformation = information;
    }

    /**
     * The list comes first here because (int, List<AccessoryBean>) would have the same erasure as
     * the (int, List<InformationBean>) constructor and would not compile.
     */
    public TransactionLookMultiItemBean(List<AccessoryBean> accessory, int itemType) {
        this.itemType = itemType;
        this.accessory = accessory;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public String getTitle() {
        return title;
    }

    /**
     * The getter is named getmInformation, after the field's m prefix.
     */
    public List<InformationBean> getmInformation() {
        return mInformation;
    }

    public List<AccessoryBean> getAccessory() {
        return accessory;
    }

    /** An information row: name, content, a longer comment; file: the content is a file name. */
    public static class InformationBean {
        /**
         * All four fields are final, so a row cannot change after it is made.
         */
        private final String name;
        private final String content;
        private final String comment;
        /**
         * Set by the caller; nothing here checks that content really names a file.
         */
        private final boolean file;

        public InformationBean(String name, String content, String comment, boolean file) {
            this.name = name;
            this.content = content;
            this.comment = comment;
            this.file = file;
        }

        public String getName() {
            return name;
        }

        public String getContent() {
            return content;
        }

        public String getComment() {
            return comment;
        }

        public boolean isFile() {
            return file;
        }
    }

    /** An attachment: file name and size. */
    public static class AccessoryBean {
        private final String fileName;
        /**
         * The size is text, shown as given.
         */
        private final String fileSize;

        public AccessoryBean(String fileName, String fileSize) {
            this.fileName = fileName;
            this.fileSize = fileSize;
        }

        public String getFileName() {
            return fileName;
        }

        public String getFileSize() {
            return fileSize;
        }
    }
}
