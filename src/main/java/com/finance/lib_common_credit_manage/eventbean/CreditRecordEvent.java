package com.finance.lib_common_credit_manage.eventbean;

/**
 * Number of pending applications, for the title of the tab at pos.
 */
public class CreditRecordEvent {
    private final int num;
    private final int pos;

    public CreditRecordEvent(int num, int pos) {
        this.num = num;
        this.pos = pos;
    }

    public int getNum() {
        return num;
    }

    public int getPos() {
        return pos;
    }
}
