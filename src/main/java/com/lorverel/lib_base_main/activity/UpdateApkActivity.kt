/*
 * Merges an old package with a patch into a new one and installs the result. Each of six buttons
 * names a pair from versions 1 to 4. It looks for "<from>.apk" and "<from>_<to>.patch" in the
 * patch folder and reports a missing file; otherwise it runs the merge and logs its outcome.
 * Install only proceeds when PatchUtil.checkFile accepts PatchUtil.newFile.
 */
package com.lorverel.lib_base_main.activity

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.widget.Button
import androidx.core.content.FileProvider
import com.example.lib_base_attr.utils.PatchUtil
import com.example.lib_base_attr.utils.ProjectPamUtils
import com.lorverel.lib_base_main.databinding.ActivityUpdateApkBinding
import com.wellebex.lib_base_mvvm.activity.BaseActivity
import java.io.File

/**
 * 增量更新：补丁目录（PatchUtil.getPatchBasePath()）中的 "<旧>.apk" 与补丁 "<旧>_<新>.patch"
 * 合成新包（PatchUtil.newFile），“安装”把新包交给系统安装器。
 */
class UpdateApkActivity : BaseActivity<ActivityUpdateApkBinding>() {

    override fun initListener() {
        patchButton(v.btPatch12, 1, 2)
        patchButton(v.btPatch13, 1, 3)
        patchButton(v.btPatch14, 1, 4)
        patchButton(v.btPatch23, 2, 3)
        patchButton(v.btPatch24, 2, 4)
        patchButton(v.btPatch34, 3, 4)
        v.btUpdate.setOnClickListener {
            if (PatchUtil.checkFile(PatchUtil.newFile)) install(PatchUtil.newFile)
        }
    }

    private fun patchButton(button: Button, from: Int, to: Int) {
        button.text = "补丁 $from → $to"
        button.setOnClickListener {
            val base = PatchUtil.getPatchBasePath()
            val old = File(base, "$from.apk")
            val patch = File(base, "${from}_$to.patch")
            // Either file failing checkFile stops the merge; for example, the 2 → 4 button needs
            // 2.apk and 2_4.patch.
            if (!PatchUtil.checkFile(old) || !PatchUtil.checkFile(patch)) {
                log("缺少文件：${old.name} 或 ${patch.name}")
                return@setOnClickListener
            }
            val ok = PatchUtil.patchInstall(old, patch)
            log(if (ok) "合成成功：${PatchUtil.newFile.absolutePath}" else "合成失败：${patch.name}")
        }
    }

    private fun log(line: String) {
        v.tvLog.append(line + "\n")
    }

    private fun install(file: File) {
        val intent = Intent(Intent.ACTION_VIEW).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            FileProvider.getUriForFile(this, ProjectPamUtils().getConProvide(this), file)
        } else {
            Uri.fromFile(file)
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive")
        startActivity(intent)
    }
}
