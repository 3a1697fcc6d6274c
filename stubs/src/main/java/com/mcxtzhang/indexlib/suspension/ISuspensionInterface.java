// Stands in for SuspensionIndexBar 1.0.0 (com.mcxtzhang.indexlib), written from the project's calls.
package com.mcxtzhang.indexlib.suspension;

/** A list item that may start a group under a floating title. */
public interface ISuspensionInterface {
    boolean isShowSuspension();

    String getSuspensionTag();
}
