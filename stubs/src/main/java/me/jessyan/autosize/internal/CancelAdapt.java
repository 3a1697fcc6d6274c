/*
 * Stand-in for AndroidAutoSize (me.jessyan.autosize): marks an activity that is not adapted,
 * written from this project's calls.
 */
package me.jessyan.autosize.internal;

public interface CancelAdapt {
}
