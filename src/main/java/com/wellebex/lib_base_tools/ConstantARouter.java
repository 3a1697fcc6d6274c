package com.wellebex.lib_base_tools;

/**
 * Route of each workbench function. The server's menu names a function by a key (urlJava, or
 * urlNet on .NET builds); a public static String field of that name holds the ARouter path of
 * the screen. Read by reflection (Utils.getARouterValue, WorkbenchPingYaoFragment).
 */
public class ConstantARouter {
}
