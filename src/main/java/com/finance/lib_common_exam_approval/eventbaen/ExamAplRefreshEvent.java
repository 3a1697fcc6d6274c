/*
 * Holds an apvType flag given to the only constructor, plus pages and pos values that stay 0 until
 * their setters run.
 */
package com.finance.lib_common_exam_approval.eventbaen;

/**
 * 考核审查列表刷新事件
 */
public class ExamAplRefreshEvent {
    private int pages;
    private int pos;

    /**
     * The false initializer is always overwritten, since the only constructor assigns apvType.
     */
    private boolean apvType = false;

    public ExamAplRefreshEvent(boolean apvType) {
        this.apvType = apvType;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public int getPos() {
        return pos;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    public boolean isApvType() {
        return apvType;
    }

    public void setApvType(boolean apvType) {
        this.apvType = apvType;
    }
}
