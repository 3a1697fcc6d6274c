/*
 * Rebuilds a new file from an old file and a bsdiff patch: both inputs are read whole into memory,
 * and jbsdiff writes the result to newApk. Any exception is printed and returns false.
 */
package com.example.lib_base_update_pack;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * bs补丁合成：旧包 + 补丁 = 新包（bspatch 由 jbsdiff 完成）
 */
public class BsPatch {

    public static boolean patch(String oldApk, String newApk, String patch) {
        try (OutputStream out = new FileOutputStream(newApk)) {
            io.sigpipe.jbsdiff.Patch.patch(Files.readAllBytes(Paths.get(oldApk)), Files.readAllBytes(Paths.get(patch)), out);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
