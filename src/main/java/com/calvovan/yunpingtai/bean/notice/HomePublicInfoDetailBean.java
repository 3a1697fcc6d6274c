package com.calvovan.yunpingtai.bean.notice;

import java.util.List;

/** The approval trail of a published notice. */
public class HomePublicInfoDetailBean {

    private List<AuditListBean> auditList;

    public List<AuditListBean> getAuditList() {
        return auditList;
    }

    /**
     * A step of the trail: who (userType "1" the initiator, "2" an approver), when, the result
     * ("审核中" while pending), the opinion and the signature picture.
     */
    public static class AuditListBean {
        private String userId;
        private String userName;
        private String userNum;
        private String userType;
        private String auditTime;
        private String result;
        private String examinationText;
        private String auditImgPath;

        public String getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public String getUserNum() {
            return userNum;
        }

        public String getUserType() {
            return userType;
        }

        public String getAuditTime() {
            return auditTime;
        }

        public String getResult() {
            return result;
        }

        public String getExaminationText() {
            return examinationText;
        }

        public String getAuditImgPath() {
            return auditImgPath;
        }
    }
}
