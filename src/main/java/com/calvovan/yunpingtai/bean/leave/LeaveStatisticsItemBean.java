package com.calvovan.yunpingtai.bean.leave;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * A row of the monthly statistics. A group row (title, content = the total) holds its sub-rows in
 * list; itemType 1 overtime/trips, 2 attendance days, 3 leave. A sub-row is a day (time), a
 * record text with the page it opens (content, url), or a leave type (title, content = duration,
 * leaveTypeId, url).
 */
public class LeaveStatisticsItemBean implements MultiItemEntity {

    private String title;
    private String content;
    private String time;
    private String url;
    private String leaveTypeId;
    private boolean show;
    private List<LeaveStatisticsItemBean> list;
    private int itemType;

    public LeaveStatisticsItemBean(String time) {
        this.time = time;
    }

    public LeaveStatisticsItemBean(String title, String content) {
        this.title = title;
        this.content = content;
    }

    public LeaveStatisticsItemBean(boolean show, String content, String url) {
        this.show = show;
        this.content = content;
        this.url = url;
    }

    public LeaveStatisticsItemBean(String title, String content, String leaveTypeId, String url) {
        this.title = title;
        this.content = content;
        this.leaveTypeId = leaveTypeId;
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getTime() {
        return time;
    }

    public String getUrl() {
        return url;
    }

    public String getLeaveTypeId() {
        return leaveTypeId;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public List<LeaveStatisticsItemBean> getList() {
        return list;
    }

    public void setList(List<LeaveStatisticsItemBean> list) {
        this.list = list;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
