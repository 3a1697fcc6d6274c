/*
 * Holds one incoming document as read from its source: a block of basic information, three handler
 * strings, a clerk, a description, a signature, and two lists, one of added staff and one of
 * attachments. Every field is private with only a getter, and nothing in these classes assigns
 * them, so each value stays null unless set reflectively, as a JSON mapper does. Callers should
 * check for null before reading the nested information block or walking either list.
 */
package com.calvovan.yunpingtai.bean.incoming_dispatches;

import java.util.List;

/** An incoming document to handle: information, handlers (comma-separated names), signature, attachments. */
public class CommissionBean {
    private String description;
    private String clerkUser;
    private String signature;
    /**
     * The three handler fields are separate strings, so each may be null or empty on its own,
     * independent of the other two.
     */
    private String xzgw_swApproveUser;
    private String xzgw_swDerectUser;
    private String xzgw_swJointyUser;
    /**
     * Null when the source has no such block, so any read of documentCode, documentTitle and the
     * rest must first check this reference.
     */
    private XzgwSwBasicInfoModelBean xzgw_swBasicInfoModel;
    /**
     * Both getters below return the list held here, not a copy, so a caller that changes a
     * returned list changes this bean too.
     */
    private List<AddStaffListBean> addStaffList;
    private List<EnclosureInfoListBean> enclosureInfoList;

    public String getDescription() {
        return description;
    }

    public String getClerkUser() {
        return clerkUser;
    }

    public String getSignature() {
        return signature;
    }

    public String getXzgw_swApproveUser() {
        return xzgw_swApproveUser;
    }

    public String getXzgw_swDerectUser() {
        return xzgw_swDerectUser;
    }

    public String getXzgw_swJointyUser() {
        return xzgw_swJointyUser;
    }

    public XzgwSwBasicInfoModelBean getXzgw_swBasicInfoModel() {
        return xzgw_swBasicInfoModel;
    }

    public List<AddStaffListBean> getAddStaffList() {
        return addStaffList;
    }

    public List<EnclosureInfoListBean> getEnclosureInfoList() {
        return enclosureInfoList;
    }

    /** The incoming document's basic information. */
    public static class XzgwSwBasicInfoModelBean {
        /**
         * If a reflective mapper fills these fields, it matches them by name, so renaming any
         * field, writtingDate and xzgw_swDerectUser included, would leave that value null.
         */
        private String documentCode;
        private String documentTitle;
        private String incomingType;
        private String dispatchDepartment;
        private String emergencyLevel;
        private String fileState;
        private String sourceOfRecip;
        /**
         * The dates are kept as plain strings and are never parsed here, so their format is
         * whatever the source sends.
         */
        private String writtingDate;
        private String signDate;
        private String remark;

        public String getDocumentCode() {
            return documentCode;
        }

        public String getDocumentTitle() {
            return documentTitle;
        }

        public String getIncomingType() {
            return incomingType;
        }

        public String getDispatchDepartment() {
            return dispatchDepartment;
        }

        public String getEmergencyLevel() {
            return emergencyLevel;
        }

        public String getFileState() {
            return fileState;
        }

        public String getSourceOfRecip() {
            return sourceOfRecip;
        }

        public String getWrittingDate() {
            return writtingDate;
        }

        public String getSignDate() {
            return signDate;
        }

        public String getRemark() {
            return remark;
        }

    }
    /** People added to the document by one person (new ids and names comma-separated). */
    public static class AddStaffListBean {
        /**
         * Each entry stands for one adder; the pair of old and new fields is read through getters
         * named exactly after the fields, addOldId next to adderOldName included.
         */
        private String addOldId;
        private String adderOldName;
        private String adderNewId;
        private String adderNewName;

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
    /** An attached file. */
    public static class EnclosureInfoListBean {
        /**
         * fileSize is a string, not a number, so a caller that needs to compare or add sizes must
         * parse it first; path is handed on unchanged.
         */
        private String fileName;
        private String path;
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
}
