/*
 * Holds the detail of a dispatched document's draft: basic information with its extra named
 * fields, the approval opinion and the attached files, each as its own nested type. Every type
 * exposes getters only, so a field or list not filled in from outside reads as null. The
 * attachment type repeats the fields of CirculateDetailBean's attachment but is a distinct class,
 * so the two are not interchangeable.
 */
package com.calvovan.yunpingtai.bean.Dispatch;

import java.util.List;

/** A dispatched document's draft or examine detail. */
public class DraftDetailBean {
    /**
     * Null when the basic part was not filled; each getter inside it can return null as well.
     */
    private BasicInfoBean basicInfo;
    /**
     * Null when no approval part was filled, so check it before reading isApproval.
     */
    private ApprovalInfoBean approvalInfo;
    private List<EnclosureInfoListBean> enclosureInfoList;

    public BasicInfoBean getBasicInfo() {
        return basicInfo;
    }

    public ApprovalInfoBean getApprovalInfo() {
        return approvalInfo;
    }

    public List<EnclosureInfoListBean> getEnclosureInfoList() {
        return enclosureInfoList;
    }

    /** The document's basic information. */
    public static class BasicInfoBean {
        private String officeId;
        private String documentCode;
        private String documentTitle;
        private String documentType;
        private String sendType;
        private String dispatchOffice;
        private String dispatchDepartment;
        private String emergencyLevel;
        private String circulationDepartment;
        /**
         * Kept as text; no date parsing happens here.
         */
        private String storageTime;
        private String mainSendingOrgan;
        private String copyOffice;
        /**
         * Null rather than empty when the document has no extra fields.
         */
        private List<XzgwFwngGwzdListBean> xzgw_fwng_gwzdList;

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

        public String getSendType() {
            return sendType;
        }

        public String getDispatchOffice() {
            return dispatchOffice;
        }

        public String getDispatchDepartment() {
            return dispatchDepartment;
        }

        public String getEmergencyLevel() {
            return emergencyLevel;
        }

        public String getCirculationDepartment() {
            return circulationDepartment;
        }

        public String getStorageTime() {
            return storageTime;
        }

        public String getMainSendingOrgan() {
            return mainSendingOrgan;
        }

        public String getCopyOffice() {
            return copyOffice;
        }

        public List<XzgwFwngGwzdListBean> getXzgw_fwng_gwzdList() {
            return xzgw_fwng_gwzdList;
        }

        /** An extra field of the document: name and value. */
        public static class XzgwFwngGwzdListBean {
            private String gwzdmc;
            private String value;

            public String getGwzdmc() {
                return gwzdmc;
            }

            public String getValue() {
                return value;
            }

        }
    }
    /** The approval opinion; isApproval "0" while it is still to be given. */
    public static class ApprovalInfoBean {
        private String approvalContent;
        /**
         * Held as a String, so a check for "0" must compare text, not an int.
         */
        private String isApproval;

        public String getApprovalContent() {
            return approvalContent;
        }

        public String getIsApproval() {
            return isApproval;
        }

    }
    /** An attached file. */
    public static class EnclosureInfoListBean {
        private String fileName;
        private String path;
        /**
         * The size is text, shown as given.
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
}
