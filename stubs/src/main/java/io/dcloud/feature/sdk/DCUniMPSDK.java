/*
 * Stand-in for the DCloud uni-app mini program SDK (io.dcloud.feature.sdk.DCUniMPSDK), written
 * from this project's calls. The mini-program runtime can't run here, so openUniMP runs nothing:
 * it records what it was asked to open (app id, page, arguments) in getOpened(), where a test
 * can read it. Packages are real: a .wgt (a zip) is released into <files>/apps/<appid>/www, and
 * its manifest.json gives the installed version. Native modules are registered as the runtime
 * registers them, from the app's asset dcloud_uniplugins.json at initialize; callModule calls one
 * of their @UniJSMethod methods as a mini program's page would.
 */
package io.dcloud.feature.sdk;

import android.content.Context;

import io.dcloud.feature.sdk.Interface.IDCUniMPAppSplashView;
import io.dcloud.feature.sdk.Interface.IUniMP;
import io.dcloud.feature.uniapp.UniSDKInstance;
import io.dcloud.feature.uniapp.annotation.UniJSMethod;
import io.dcloud.feature.uniapp.bridge.UniJSCallback;
import io.dcloud.feature.uniapp.common.UniModule;

import org.json.JSONArray;

import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class DCUniMPSDK {

    /** Told when initialisation is done. */
    public interface IDCUniMPPreInitCallback {
        void onInitFinished(boolean isSuccess);
    }

    /** Told the outcome of a package release: code 1 on success, else the reason in pArgs. */
    public interface ICallBack {
        Object onCallBack(int code, Object pArgs);
    }

    /** A mini program the app asked to open; what the runtime was handed. */
    public static class OpenedUniMP implements IUniMP {
        public final String appid;
        public final String redirectPath;
        public final JSONObject arguments;
        public final Class<? extends IDCUniMPAppSplashView> splashClass;
        /** Events sent to it, as "event" then its data. */
        public final List<Object> events = new ArrayList<>();
        private final Context context;
        private final Map<String, UniModule> modules = new HashMap<>();
        private boolean closed;

        OpenedUniMP(Context context, String appid, String redirectPath, JSONObject arguments,
                    Class<? extends IDCUniMPAppSplashView> splashClass) {
            this.context = context;
            this.appid = appid;
            this.redirectPath = redirectPath;
            this.arguments = arguments;
            this.splashClass = splashClass;
        }

        @Override
        public boolean closeUniMP() {
            boolean wasOpen = !closed;
            closed = true;
            return wasOpen;
        }

        @Override
        public boolean sendUniMPEvent(String event, Object data) {
            if (closed) return false;
            events.add(event);
            events.add(data);
            return true;
        }

        public boolean isClosed() {
            return closed;
        }

        /**
         * Calls method of the registered module as the mini program's page does: the options (a
         * JSON text) become the method's first parameter type, the callback its second, if any.
         */
        public void callModule(String module, String method, String options, UniJSCallback callback) throws Exception {
            Class<?> type = INSTANCE.modules.get(module);
            if (type == null) throw new IllegalStateException("module not registered: " + module);
            UniModule m = modules.get(module);
            if (m == null) {
                m = (UniModule) type.getDeclaredConstructor().newInstance();
                m.mUniSDKInstance = m.mWXSDKInstance = new UniSDKInstance(context);
                modules.put(module, m);
            }
            for (Method x : type.getMethods()) {
                if (!x.getName().equals(method) || !x.isAnnotationPresent(UniJSMethod.class)) continue;
                Class<?> p = x.getParameterTypes()[0];
                Object arg;
                try {
                    arg = p.getMethod("parseObject", String.class).invoke(null, options);
                } catch (NoSuchMethodException e) {
                    arg = p.getConstructor(String.class).newInstance(options);
                }
                if (x.getParameterCount() == 1) x.invoke(m, arg);
                else x.invoke(m, arg, callback);
                return;
            }
            throw new IllegalStateException("no method " + method + " in " + module);
        }
    }

    private static final DCUniMPSDK INSTANCE = new DCUniMPSDK();

    private final List<OpenedUniMP> opened = new ArrayList<>();
    private final Map<String, Class<?>> modules = new HashMap<>();
    private Context context;

    public static DCUniMPSDK getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context, DCSDKInitConfig config, IDCUniMPPreInitCallback callback) {
        this.context = context.getApplicationContext();
        boolean ok = true;
        try (InputStream in = this.context.getAssets().open("dcloud_uniplugins.json")) {
            JSONArray groups = new JSONObject(new String(readAll(in), StandardCharsets.UTF_8)).getJSONArray("nativePlugins");
            for (int i = 0; i < groups.length(); i++) {
                JSONArray plugins = groups.getJSONObject(i).getJSONArray("plugins");
                for (int j = 0; j < plugins.length(); j++) {
                    JSONObject p = plugins.getJSONObject(j);
                    if ("module".equals(p.optString("type"))) modules.put(p.getString("name"), Class.forName(p.getString("class")));
                }
            }
        } catch (java.io.FileNotFoundException e) {
            // no native plugins
        } catch (Exception e) {
            ok = false;
        }
        if (callback != null) callback.onInitFinished(ok);
    }

    /** Where released packages live: one folder per app id, each holding www/. */
    public String getAppBasePath(Context context) {
        return context.getFilesDir().getPath() + "/apps/";
    }

    public boolean isExistsApp(String appid) {
        return context != null && new File(getAppBasePath(context) + appid + "/www/manifest.json").isFile();
    }

    /** {"name": version name, "code": version code} of the released app, or null if there is none. */
    public JSONObject getAppVersionInfo(String appid) {
        if (!isExistsApp(appid)) return null;
        try {
            File manifest = new File(getAppBasePath(context) + appid + "/www/manifest.json");
            JSONObject version = new JSONObject(new String(Files.readAllBytes(manifest.toPath()),
                    StandardCharsets.UTF_8)).getJSONObject("version");
            return new JSONObject().put("name", version.optString("name")).put("code", version.opt("code"));
        } catch (Exception e) {
            return null;
        }
    }

    /** Unpacks the .wgt at wgtPath into the app's www folder, then tells callBack. */
    public void releaseWgtToRunPathFromePath(String appid, String wgtPath, ICallBack callBack) {
        File www = new File(getAppBasePath(context) + appid + "/www");
        try (ZipInputStream zip = new ZipInputStream(new FileInputStream(wgtPath))) {
            String root = www.getCanonicalPath() + File.separator;
            for (ZipEntry entry; (entry = zip.getNextEntry()) != null; ) {
                File out = new File(www, entry.getName());
                if (!out.getCanonicalPath().startsWith(root)) throw new java.io.IOException("bad entry " + entry.getName());
                if (entry.isDirectory()) {
                    out.mkdirs();
                    continue;
                }
                out.getParentFile().mkdirs();
                try (OutputStream os = new FileOutputStream(out)) {
                    copy(zip, os);
                }
            }
        } catch (Exception e) {
            callBack.onCallBack(-1, e.getMessage());
            return;
        }
        callBack.onCallBack(1, null);
    }

    /** Records the request and hands back its handle; nothing runs. */
    public IUniMP openUniMP(Context context, String appid, Class<? extends IDCUniMPAppSplashView> splashClass,
                            String redirectPath, JSONObject arguments) {
        OpenedUniMP uniMP = new OpenedUniMP(context, appid, redirectPath, arguments, splashClass);
        opened.add(uniMP);
        return uniMP;
    }

    /** Every mini program opened so far, oldest first. */
    public List<OpenedUniMP> getOpened() {
        return Collections.unmodifiableList(opened);
    }

    private static byte[] readAll(InputStream in) throws java.io.IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        copy(in, out);
        return out.toByteArray();
    }

    private static void copy(InputStream in, OutputStream out) throws java.io.IOException {
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) != -1; ) out.write(buf, 0, n);
    }
}
