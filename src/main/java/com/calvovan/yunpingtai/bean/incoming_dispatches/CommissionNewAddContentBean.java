/*
 * One item type serves both a single added person and the row that groups such people, and which
 * constructor ran tells them apart. A person has name, id and me set and list null. A group has
 * only list set.
 */
package com.calvovan.yunpingtai.bean.incoming_dispatches;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/** A person added to a document (removable when me), or the row holding all of them (list). */
public class CommissionNewAddContentBean implements MultiItemEntity {

    private String name;
    private String id;
    private boolean me;
    private List<CommissionNewAddContentBean> list;

    public CommissionNewAddContentBean(String name, String id, boolean me) {
        this.name = name;
        this.id = id;
        this.me = me;
    }

    /**
     * The group constructor leaves name and id null and me false, so a renderer tells a group from
     * a person only by a non-null list.
     */
    public CommissionNewAddContentBean(List<CommissionNewAddContentBean> list) {
        this.list = list;
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }

    public boolean isMe() {
        return me;
    }

    public List<CommissionNewAddContentBean> getList() {
        return list;
    }

    @Override
    public int getItemType() {
        // Always 1, while the title bean reports 0, so person and group rows share one layout and
        // differ only in their fields.
        return 1;
    }
}
