// Stands in for SuspensionIndexBar 1.0.0 (com.mcxtzhang.indexlib), written from the project's calls.
package com.mcxtzhang.indexlib.IndexBar.bean;

/** An item indexed by the pinyin of getTarget(); IndexBar.setmSourceDatas fills the pinyin and tag. */
public abstract class BaseIndexPinyinBean extends BaseIndexBean {
    private String baseIndexPinyin;

    public String getBaseIndexPinyin() {
        return baseIndexPinyin;
    }

    public void setBaseIndexPinyin(String baseIndexPinyin) {
        this.baseIndexPinyin = baseIndexPinyin;
    }

    /** The text the item is indexed by, for example a person's name. */
    public abstract String getTarget();
}
