// Stands in for the JPush SDK (cn.jpush.android.api.JPushInterface), written from the project's calls.
// No push server can be reached here: the stand-in records what the app asked for and never registers.
package cn.jpush.android.api;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class JPushInterface {
    /** Whether init was called, and the context it was called with. */
    public static boolean initialized;
    public static Context initContext;
    /** Sequence numbers of the deleteAlias calls, in order. */
    public static final List<Integer> deletedAliases = new ArrayList<>();
    /** The last badge number set. */
    public static int badgeNumber;

    private JPushInterface() {
    }

    public static void init(Context context) {
        initialized = true;
        initContext = context;
    }

    public static void deleteAlias(Context context, int sequence) {
        deletedAliases.add(sequence);
    }

    /** Empty until the push server has registered the device, which it never does here. */
    public static String getRegistrationID(Context context) {
        return "";
    }

    public static void setBadgeNumber(Context context, int num) {
        badgeNumber = num;
    }
}
