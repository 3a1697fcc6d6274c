package com.lorverel.lib_base_workbench.bean;

import com.wellebex.lib_base_tools.bean.WorkbenchContentBean;

import java.util.List;

/**
 * One section of the favourites editor ("常用应用" or "全部应用"): its title, whether it is unfolded,
 * and its functions. The list is kept by reference, so moves made by the adapter show in it.
 */
public class FunWorkTabMenuInfo {
    private final String menuTab;
    private boolean unfold;
    private final List<WorkbenchContentBean> menuDatas;

    public FunWorkTabMenuInfo(String menuTab, boolean unfold, List<WorkbenchContentBean> menuDatas) {
        this.menuTab = menuTab;
        this.unfold = unfold;
        this.menuDatas = menuDatas;
    }

    public String getMenuTab() {
        return menuTab;
    }

    public boolean isUnfold() {
        return unfold;
    }

    public void setUnfold(boolean unfold) {
        this.unfold = unfold;
    }

    public List<WorkbenchContentBean> getMenuDatas() {
        return menuDatas;
    }
}
