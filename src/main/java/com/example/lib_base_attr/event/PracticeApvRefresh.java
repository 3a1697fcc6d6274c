package com.example.lib_base_attr.event;

/**
 * EventBus event posted after an approval, asking lists to reload.
 */
public class PracticeApvRefresh {
    private final boolean refresh;

    public PracticeApvRefresh(boolean refresh) {
        this.refresh = refresh;
    }

    public boolean isRefresh() {
        return refresh;
    }
}
