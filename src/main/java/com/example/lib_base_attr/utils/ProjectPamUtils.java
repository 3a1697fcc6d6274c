/*
 * Builds the FileProvider authority by appending ".fileprovider" to the running app's package
 * name, so it is unique per app.
 */
package com.example.lib_base_attr.utils;

import android.content.Context;

public class ProjectPamUtils {

    /**
     * Authority of the app's FileProvider.
     */
    public String getConProvide(Context context) {
        return context.getPackageName() + ".fileprovider";
    }
}
