/*
 * Recolors the web files of uni mini-programs by rewriting a fixed set of color literals to a
 * given theme color. changeUniAppTheme is the entry point. It skips excluded ids, then either
 * patches an installed app's www folder in place or, when the app is absent or older than the
 * bundled copy, copies the bundled assets into filesDir while recoloring them. Both paths rewrite
 * text through replaceContentColor, but only for files under pages and four named root files.
 * Errors are logged or printed, not thrown.
 */
package com.calvovan.lib_base_uniapp.utils

import android.text.TextUtils
import com.wellebex.lib_base_tools.BaseApplication
import com.wellebex.lib_base_tools.LogUtil
import com.wellebex.lib_base_tools.json.GsonTransUtils
import io.dcloud.feature.sdk.DCUniMPSDK
import java.io.Closeable
import java.io.File
import java.io.FileOutputStream
import java.io.FileWriter
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.io.OutputStreamWriter

object UniAppThemeUtil {

    /**
     * 不需要换肤的应用
     */
    private val notChangeThemeAppList = listOf(
        "__UNI__FD01D60",
        "__UNI__07D8650",
        "__UNI__D3FC724",
        "__UNI__E919878",
        "__UNI__34A230F",
        "__UNI__1EC9D29",
        "__UNI__7893E29",
        "__UNI__9D1B59F"
    )

    /**
     * Chooses between in-place patching and a fresh copy from assets. Any exception, including one
     * from reading the asset manifest, is caught and logged, so callers never see a failure.
     */
    @JvmStatic
    fun changeUniAppTheme(uniAppId: String, themeColor: String) {
        if (notChangeThemeAppList.contains(uniAppId)) return
        try {
            if (DCUniMPSDK.getInstance().isExistsApp(uniAppId)) {
                val destPath = getUniAppPath(uniAppId)
                // If no installed folder matches the id, nothing is recolored and no asset copy
                // happens either.
                if (!destPath.isNullOrEmpty()) {
                    // Patches in place only when the installed version code is at least the
                    // bundled one; for example, installed 120 against bundled 121 takes the copy
                    // branch instead.
                    if (DCUniMPSDK.getInstance().getAppVersionInfo(uniAppId).getInt("code") >= getAssetsAppVersion(uniAppId).code) {
                        val directory = File(destPath, "pages")
                        if (directory.exists()) {
                            replaceFilesColor(directory, themeColor)
                        }
                        replaceFileColor("$destPath/app-config-service.js", themeColor)
                        replaceFileColor("$destPath/app-service.js", themeColor)
                        replaceFileColor("$destPath/app-view.js", themeColor)
                        replaceFileColor("$destPath/manifest.json", themeColor)
                    } else {
                        copyAppFilesReplaceColor("apps/$uniAppId", themeColor)
                    }
                }
            } else {
                copyAppFilesReplaceColor("apps/$uniAppId", themeColor)
            }
        } catch (e: Exception) {
            LogUtil.e(e.message)
        }
    }

    /**
     * Scans the SDK's app base directory for a child named exactly as the id and returns its www
     * subfolder. It returns null when the base directory or a match is missing.
     */
    private fun getUniAppPath(uniAppId: String): String? {
        File(DCUniMPSDK.getInstance().getAppBasePath(BaseApplication.mContext)).apply {
            if (exists()) {
                listFiles()?.let {
                    if (it.isNotEmpty()) {
                        for (file in it) {
                            if (TextUtils.equals(uniAppId, file.name)) {
                                return "${file.absolutePath}/www"
                            }
                        }
                    }
                }
            }
        }
        return null
    }

    private fun getAssetsAppVersion(appId: String): UniVersionInfo {
        // Reads the bundled manifest. open throws if the asset is absent, and that exception
        // reaches the caller's catch.
        val assetsManifest = BaseApplication.mContext.assets.open("apps/$appId/www/manifest.json")
        val manifestStr = assetsManifest.bufferedReader().use {
            it.readText()
        }
        // The !! turns a null parse result into an exception, which is also caught by
        // changeUniAppTheme.
        return GsonTransUtils.GsonToBean(manifestStr, UniManifestInfo::class.java)!!.version
    }

    /**
     * Walks an asset folder recursively and mirrors it under filesDir at the same relative path.
     */
    private fun copyAppFilesReplaceColor(path: String, themeColor: String) {
        val fileDir = BaseApplication.mContext.filesDir
        val assetManager = BaseApplication.mContext.assets
        for (resourceName in assetManager.list(path) ?: return) {
            val filePath = "$path/$resourceName"
            // An entry counts as a directory only when it lists children and its name has no dot.
            // Anything else goes to the file branch.
            if (!assetManager.list(filePath).isNullOrEmpty() && resourceName.contains(".").not()) {
                val tempDir = File(fileDir, filePath)
                if (!tempDir.exists()) {
                    tempDir.mkdirs()
                }
                copyAppFilesReplaceColor(filePath, themeColor)
            } else {
                val tempFile = File(fileDir, filePath)
                // Only files under a pages folder and the four root files named below get their
                // text recolored, matching the set patched in place.
                if (filePath.contains("/pages/") || TextUtils.equals(
                        resourceName,
                        "app-config-service.js"
                    ) || TextUtils.equals(resourceName, "app-service.js") || TextUtils.equals(
                        resourceName, "app-view.js"
                    ) || TextUtils.equals(resourceName, "manifest.json")
                ) {
                    val fileContent = assetManager.open(filePath).bufferedReader().use {
                        it.readText()
                    }
                    FileOutputStream(tempFile).use { output ->
                        OutputStreamWriter(output).use { buffer ->
                            buffer.write(replaceContentColor(fileContent, themeColor))
                        }
                    }
                } else {
                    // All other assets are copied byte for byte. copyFile closes both streams.
                    copyFile(assetManager.open(filePath), FileOutputStream(tempFile))
                }
            }
        }
    }

    private fun copyFile(inputStream: InputStream, output: OutputStream) {
        val buffer = ByteArray(1024)
        try {
            var bytesRead: Int
            // Writes only bytesRead bytes, so a final partial chunk is not padded with stale
            // buffer data.
            while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                output.write(buffer, 0, bytesRead)
            }
        } catch (e: IOException) {
            // On a read or write error the target may be left partly written. Both streams are
            // still closed in finally.
            e.printStackTrace()
        } finally {
            closeQuietly(inputStream)
            closeQuietly(output)
        }
    }

    private fun closeQuietly(closeable: Closeable?) {
        if (closeable != null) {
            try {
                closeable.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Recurses depth first. A null listing is treated as an empty directory.
     */
    private fun replaceFilesColor(file: File, themeColor: String) {
        if (file.isDirectory) {
            val subFiles = file.listFiles() ?: emptyArray()
            for (subFile in subFiles) {
                replaceFilesColor(subFile, themeColor)
            }
        } else {
            replaceFileColor(file.absolutePath, themeColor)
        }
    }

    private fun replaceFileColor(filePath: String, themeColor: String) {
        try {
            val file = File(filePath)
            // A missing file is logged and skipped, so the other target files are still processed.
            if (!file.exists()) {
                LogUtil.e("${filePath}不存在")
                return
            }
            // Read before opening the writer, which truncates the file
            val newContent = replaceContentColor(file.readText(), themeColor)
            FileWriter(filePath).use {
                it.write(newContent)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Literals written with '#' are swapped for the full theme color. The bare hex literals are
     * matched case-insensitively and replaced without '#', so the '#' already in the text stays.
     * For example, theme "#FF8800" turns "color:#375DE0" into "color:#FF8800".
     */
    private fun replaceContentColor(fileContent: String, themeColor: String): String {
        val theme_Without_Head = themeColor.replace("#", "")
        return fileContent
            .replace("#222477", themeColor)
            .replace("#222777", themeColor)
            .replace(Regex("375de0", RegexOption.IGNORE_CASE), theme_Without_Head)
            .replace(Regex("3a63ed", RegexOption.IGNORE_CASE), theme_Without_Head)
            .replace(Regex("0217a1", RegexOption.IGNORE_CASE), theme_Without_Head)
            .replace(Regex("0323f4", RegexOption.IGNORE_CASE), theme_Without_Head)
            .replace(Regex("5d8eff", RegexOption.IGNORE_CASE), theme_Without_Head)
            .replace(Regex("1d37a7", RegexOption.IGNORE_CASE), theme_Without_Head)
            .replace(Regex("001fbe", RegexOption.IGNORE_CASE), theme_Without_Head)
            .replace(Regex("436db9", RegexOption.IGNORE_CASE), theme_Without_Head)
    }

    /**
     * Target for Gson when parsing manifest.json. Only version.code is read here.
     */
    data class UniManifestInfo(
        val id: String,
        val name: String,
        val version: UniVersionInfo
    )

    /**
     * The code field is the integer compared against the installed app's version code.
     */
    data class UniVersionInfo(
        val name: String,
        val code: Int
    )
}
