package com.calvovan.lib_common.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.contrarywind.interfaces.IPickerViewData;

/**
 * A row of a filter or form (CommonFilterAdapter, CommonShowEditAdapter): its title, the text
 * shown and the value submitted. selectType is "custom" (pick from customData, a list of
 * FilterShowBean), "date" (date picker in dateType format) or "edit"; itemType picks the
 * layout and styleType the binding. As a picker entry it shows showContent.
 */
public class FilterShowBean implements MultiItemEntity, IPickerViewData {

    private String title;
    private String showContent;
    private String submitContent;
    private String hint;
    private String selectType;
    private Object customData;
    private String dateType;
    private int styleType;
    private boolean edit;
    private int itemType;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getShowContent() {
        return showContent;
    }

    public void setShowContent(String showContent) {
        this.showContent = showContent;
    }

    public String getSubmitContent() {
        return submitContent;
    }

    public void setSubmitContent(String submitContent) {
        this.submitContent = submitContent;
    }

    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public String getSelectType() {
        return selectType;
    }

    public void setSelectType(String selectType) {
        this.selectType = selectType;
    }

    public Object getCustomData() {
        return customData;
    }

    public void setCustomData(Object customData) {
        this.customData = customData;
    }

    public String getDateType() {
        return dateType;
    }

    public void setDateType(String dateType) {
        this.dateType = dateType;
    }

    public int getStyleType() {
        return styleType;
    }

    public void setStyleType(int styleType) {
        this.styleType = styleType;
    }

    public boolean isEdit() {
        return edit;
    }

    public void setEdit(boolean edit) {
        this.edit = edit;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public String getPickerViewText() {
        return showContent;
    }
}
