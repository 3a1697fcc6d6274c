/*
 * Stores camera entries in one SQLite table and reads them back as DevManageGuider.DeviceItem
 * objects. One helper is kept per application context. insertDevice writes one row per call, and
 * the query methods return rows oldest first as fresh items that carry address and account but are
 * not logged in (user id -1). Reading goes through SDKGuider.g_sdkGuider, so the first read also
 * creates that guider, which initialises the Hikvision SDK.
 */
package com.wellebex.lib_base_mvvm.haikan;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.wellebex.lib_base_mvvm.haikan.Control.DevManageGuider;
import com.wellebex.lib_base_mvvm.haikan.Control.SDKGuider;

import java.util.ArrayList;
import java.util.List;

/**
 * The classroom cameras the app has logged in to, kept in a small database (name, address, port,
 * account). The first getInstance call needs a context; later ones may pass null.
 */
public class DBDevice extends SQLiteOpenHelper {
    private static final String TABLE = "device";
    private static DBDevice instance;
    private final Context context;

    private DBDevice(Context context) {
        super(context, "hikang_device.db", null, 1);
        this.context = context;
    }

    /** The database of the application of context (a new application gets its own). */
    public static synchronized DBDevice getInstance(Context context) {
        // A null context returns the current instance, which is null before any call with a
        // non-null context. Keeping the application context means the helper does not hold on to
        // an activity.
        if (context != null && (instance == null || instance.context != context.getApplicationContext())) {
            instance = new DBDevice(context.getApplicationContext());
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // AUTOINCREMENT ids follow insertion order, which is the order the queries sort by.
        db.execSQL("CREATE TABLE " + TABLE + " (id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT,"
                + " ip TEXT, port TEXT, user_name TEXT, password TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public synchronized void insertDevice(DevManageGuider.DeviceItem item) {
        ContentValues values = new ContentValues();
        values.put("name", item.m_szDevName);
        // Without net info only the name is stored, and the other columns stay null.
        if (item.m_struNetInfo != null) {
            values.put("ip", item.m_struNetInfo.m_szIp);
            values.put("port", item.m_struNetInfo.m_szPort);
            values.put("user_name", item.m_struNetInfo.m_szUserName);
            values.put("password", item.m_struNetInfo.m_szPassword);
        }
        // There is no uniqueness check, so inserting the same device twice gives two rows.
        getWritableDatabase().insert(TABLE, null, values);
    }

    public synchronized List<DevManageGuider.DeviceItem> getAllDevices() {
        return query(null, null);
    }

    /** The first stored device with this address, or null. */
    public synchronized DevManageGuider.DeviceItem getDeviceByIp(String ip) {
        // String.valueOf turns a null ip into the text "null", so the query then matches only rows
        // whose ip is that text.
        List<DevManageGuider.DeviceItem> list = query("ip = ?", new String[]{String.valueOf(ip)});
        return list.isEmpty() ? null : list.get(0);
    }

    public synchronized void clearTable() {
        getWritableDatabase().delete(TABLE, null, null);
    }

    private List<DevManageGuider.DeviceItem> query(String where, String[] args) {
        List<DevManageGuider.DeviceItem> list = new ArrayList<>();
        DevManageGuider guider = SDKGuider.g_sdkGuider.m_comDMGuider;
        // try-with-resources closes the cursor even if reading a row throws.
        try (Cursor c = getReadableDatabase().query(TABLE,
                new String[]{"name", "ip", "port", "user_name", "password"}, where, args, null, null, "id")) {
            while (c.moveToNext()) {
                // DeviceItem and DevNetInfo are inner classes of DevManageGuider, so each one is
                // made through the shared guider.
                DevManageGuider.DeviceItem item = guider.new DeviceItem();
                item.m_szDevName = c.getString(0);
                item.m_struNetInfo = guider.new DevNetInfo(c.getString(1), c.getString(2), c.getString(3), c.getString(4));
                list.add(item);
            }
        }
        return list;
    }
}
