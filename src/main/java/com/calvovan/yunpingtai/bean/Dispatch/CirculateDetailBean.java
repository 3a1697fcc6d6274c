/*
 * Holds a circulated document's detail: its text fields, a list of attached files and a list of
 * staff additions. Neither this class nor its nested types sets any field or offers setters.
 * Anything not filled in from outside reads as null through its getter, lists included.
 */
package com.calvovan.yunpingtai.bean.Dispatch;

import java.util.List;

/** A document in circulation: its information, attachments and added people. */
public class CirculateDetailBean {
    private String officeId;
    private String documentCode;
    private String documentTitle;
    private String documentType;
    private String dispatchOffice;
    private String emergencyLevel;
    private String clyj;
    /**
     * Null rather than empty when no attachments were filled, so callers check before iterating.
     */
    private List<EnclosureInfoListBean> enclosureInfoList;
    private List<AddStaffListBean> addStaffList;

    public String getOfficeId() {
        return officeId;
    }

    public String getDocumentCode() {
        return documentCode;
    }

    public String getDocumentTitle() {
        return documentTitle;
    }

    public String getDocumentType() {
        return documentType;
    }

    public String getDispatchOffice() {
        return dispatchOffice;
    }

    public String getEmergencyLevel() {
        return emergencyLevel;
    }

    public String getClyj() {
        return clyj;
    }

    public List<EnclosureInfoListBean> getEnclosureInfoList() {
        return enclosureInfoList;
    }

    public List<AddStaffListBean> getAddStaffList() {
        return addStaffList;
    }

    /** An attached file. */
    public static class EnclosureInfoListBean {
        private String fileName;
        private String path;
        /**
         * The size stays text, shown as given with no unit conversion here.
         */
        private String fileSize;

        public String getFileName() {
            return fileName;
        }

        public String getPath() {
            return path;
        }

        public String getFileSize() {
            return fileSize;
        }

    }
    /** People added to the document by one person (new ids and names comma-separated). */
    public static class AddStaffListBean {
        private String addOldId;
        private String adderOldName;
        private String adderNewId;
        private String adderNewName;

        /**
         * This getter is getAddOldId, without the adder prefix the other three getters use.
         */
        public String getAddOldId() {
            return addOldId;
        }

        public String getAdderOldName() {
            return adderOldName;
        }

        public String getAdderNewId() {
            return adderNewId;
        }

        public String getAdderNewName() {
            return adderNewName;
        }

    }
}
