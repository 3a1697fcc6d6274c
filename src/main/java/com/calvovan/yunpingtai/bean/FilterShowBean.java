package com.calvovan.yunpingtai.bean;

/**
 * The filter row bean of this module: the same bean as lib_common's FilterShowBean (title, shown
 * and submitted content, hint, select type, custom data), which it extends.
 */
public class FilterShowBean extends com.calvovan.lib_common.bean.FilterShowBean {
}
