/*
 * Wraps the list of notices shown on the home page. Nothing here sets the list or any notice
 * field, so each may be null until filled from outside.
 */
package com.calvovan.yunpingtai.bean.message;

import java.util.List;

/** The home page's notices. */
public class HomeCommissionBean {

    private List<ColumnPubInformationModelListBean> columnPubInformationModelList;

    public List<ColumnPubInformationModelListBean> getColumnPubInformationModelList() {
        return columnPubInformationModelList;
    }

    /** A published notice; isRead "1" once the user opened it, else "0". */
    public static class ColumnPubInformationModelListBean {
        private String themeId;
        private String theme;
        private String officeName;
        private String userName;
        private String addDate;
        /**
         * Kept as a string, not a boolean. It is the only field with a setter, so a caller can
         * mark a notice read in place, for example with setIsRead("1").
         */
        private String isRead;

        public String getThemeId() {
            return themeId;
        }

        public String getTheme() {
            return theme;
        }

        public String getOfficeName() {
            return officeName;
        }

        public String getUserName() {
            return userName;
        }

        public String getAddDate() {
            return addDate;
        }

        public String getIsRead() {
            return isRead;
        }

        public void setIsRead(String isRead) {
            this.isRead = isRead;
        }
    }
}
