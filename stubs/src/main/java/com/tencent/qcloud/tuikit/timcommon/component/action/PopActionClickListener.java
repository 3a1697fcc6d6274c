// Stands in for TUIKit's timcommon (com.tencent.qcloud.tuikit.timcommon), written from the project's calls.
package com.tencent.qcloud.tuikit.timcommon.component.action;

/** Called when an item of a pop-up menu is chosen, with its index and the item. */
public interface PopActionClickListener {
    void onActionClick(int index, Object data);
}
