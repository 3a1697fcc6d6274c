package com.finance.lib_common_credit_manage.eventbean;

/**
 * Posted after an approval was submitted, so the lists reload.
 */
public class CreditApvRefresh {
    private final boolean refresh;

    public CreditApvRefresh(boolean refresh) {
        this.refresh = refresh;
    }

    public boolean isRefresh() {
        return refresh;
    }
}
