/*
 * Top-level header row of an expandable added-people list. The base class keeps this row's child
 * CommissionNewAddContentBean items and whether it is expanded. Level 0 together with item type 0
 * marks it as the header, since content rows report type 1.
 */
package com.calvovan.yunpingtai.bean.incoming_dispatches;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

/** The person who added people to a document (isMe: the user), expanding to those people. */
public class CommissionNewAddTitleBean extends AbstractExpandableItem<CommissionNewAddContentBean> implements MultiItemEntity {

    private final String id;
    private final String name;
    private final boolean me;

    public CommissionNewAddTitleBean(String id, String name, boolean me) {
        this.id = id;
        this.name = name;
        this.me = me;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isMe() {
        return me;
    }

    @Override
    public int getLevel() {
        // Level 0 marks the outermost row, the one whose children are shown or hidden when it is
        // expanded or collapsed.
        return 0;
    }

    @Override
    public int getItemType() {
        return 0;
    }
}
