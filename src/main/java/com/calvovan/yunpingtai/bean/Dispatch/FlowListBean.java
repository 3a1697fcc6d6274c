/*
 * Describes a dispatched document's flow as one drafting step followed by a list of review steps
 * and a list of distribution steps. Each step carries handling records of the shared
 * XzgwSwHandlerListBean type. The review and distribution types have the same three fields yet are
 * separate classes. All types expose getters only, so unset fields and lists read as null.
 */
package com.calvovan.yunpingtai.bean.Dispatch;

import java.util.List;

/** The flow of a dispatched document: drafting, reviews, distributions. */
public class FlowListBean {
    private SendDraftModelBean sendDraftModel;
    /**
     * Kept in the order filled in; nothing here sorts the steps.
     */
    private List<DocReviewListBean> docReviewList;
    private List<DocDistributionModelListBean> docDistributionModelList;

    public SendDraftModelBean getSendDraftModel() {
        return sendDraftModel;
    }

    public List<DocReviewListBean> getDocReviewList() {
        return docReviewList;
    }

    public List<DocDistributionModelListBean> getDocDistributionModelList() {
        return docDistributionModelList;
    }

    /** The drafting step. */
    public static class SendDraftModelBean {
        private String userName;
        private String sendDraftCotent;
        private String sendDraftTime;
        private List<XzgwSwHandlerListBean> xzgw_swHandlerList;

        public String getUserName() {
            return userName;
        }

        /**
         * The getter keeps the field's spelling, getSendDraftCotent.
         */
        public String getSendDraftCotent() {
            return sendDraftCotent;
        }

        /**
         * Times are text here and are not parsed.
         */
        public String getSendDraftTime() {
            return sendDraftTime;
        }

        public List<XzgwSwHandlerListBean> getXzgw_swHandlerList() {
            return xzgw_swHandlerList;
        }

    }
    /** A review step. */
    public static class DocReviewListBean {
        private String userName;
        /**
         * agreeResult is text, not a boolean, so its values are compared as strings.
         */
        private String agreeResult;
        private List<XzgwSwHandlerListBean> xzgw_swHandlerList;

        public String getUserName() {
            return userName;
        }

        public String getAgreeResult() {
            return agreeResult;
        }

        public List<XzgwSwHandlerListBean> getXzgw_swHandlerList() {
            return xzgw_swHandlerList;
        }

    }
    /** A distribution step. */
    public static class DocDistributionModelListBean {
        private String userName;
        private String agreeResult;
        private List<XzgwSwHandlerListBean> xzgw_swHandlerList;

        public String getUserName() {
            return userName;
        }

        public String getAgreeResult() {
            return agreeResult;
        }

        public List<XzgwSwHandlerListBean> getXzgw_swHandlerList() {
            return xzgw_swHandlerList;
        }

    }
    /** A handling record: opinion and time. */
    public static class XzgwSwHandlerListBean {
        /**
         * Used by all three step types, so a change here affects each of them.
         */
        private String handlerInfo;
        private String handlerTime;

        public String getHandlerInfo() {
            return handlerInfo;
        }

        public String getHandlerTime() {
            return handlerTime;
        }

    }
}
