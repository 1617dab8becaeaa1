/*
 * Stores and loads byte arrays as files in a named subdirectory of the app's private files
 * directory. Each file starts with an ASCII signature, followed by the gzip-compressed data. Reads
 * check the signature before decompressing, and they log failures and return null. Writes go to a
 * temporary sibling file that is then renamed onto the target name.
 */
package com.amazonaws.ivs.broadcast;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

class DeviceConfigStorage {
    final private static String TAG = "DeviceConfig";
    final private static byte[] SIGNATURE = "ivs-gzip".getBytes(StandardCharsets.US_ASCII);

    private final Context mContext;
    private final String mDirectoryName;
    private final long mHandle;

    public DeviceConfigStorage(Context context, String directoryName, long handle) {
        mContext = context.getApplicationContext();
        mDirectoryName = directoryName;
        mHandle = handle;
    }

    /**
     * Resolves name inside the subdirectory. When abortIfNotExists is true and the subdirectory is
     * missing, it returns null instead of creating it, so reads and deletes never create
     * directories; writes do create them.
     */
    @Nullable
    private File resolveFileName(@NonNull String name, boolean abortIfNotExists) {
        File filesDir = mContext.getFilesDir();
        File dstDir = new File(filesDir, mDirectoryName);
        if (!dstDir.exists()){
            if (abortIfNotExists) {
                return null;
            }
            dstDir.mkdirs();
        }

        return new File(dstDir, name);
    }

    public boolean deleteFile(@NonNull String name) {
        File file = resolveFileName(name, true);
        if (file == null) {
            return false;
        }
        return file.delete();
    }

    public byte[] readFile(@NonNull String name) {
        File resolvedFile = resolveFileName(name, true);
        if (resolvedFile == null) {
            return null;
        }

        try (FileInputStream fis = new FileInputStream(resolvedFile)) {
            // Check signature
            byte[] signatureBytes = new byte [SIGNATURE.length];
            int signatureRead = fis.read(signatureBytes);
            // A short read or any mismatched byte throws, so the catch below returns null instead
            // of passing unsigned or foreign data to the gzip decoder.
            if (signatureRead != signatureBytes.length || !Arrays.equals(signatureBytes, SIGNATURE)) {
                throw new IOException("Invalid signature");
            }

            try (GZIPInputStream gzis = new GZIPInputStream(fis)) {
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                byte[] buffer = new byte[16384];
                // Copies the decompressed bytes in 16 KB chunks until read reports no more data.
                for (int l; (l = gzis.read(buffer)) > 0;) {
                    baos.write(buffer, 0, l);
                }

                return baos.toByteArray();
            }
        } catch (IOException err) {
            Log.e(TAG, "Cannot read file " + resolvedFile, err);
        }

        return null;
    }

    public boolean writeFile(@NonNull String name, @NonNull byte[] data) {
        // For a name of "config", the data is first written to "config-temp-save" in the same
        // directory.
        String tempName = name + "-temp-save";

        File tempFile = resolveFileName(tempName, false);
        if (tempFile == null) {
            return false;
        }

        File resolvedFile = resolveFileName(name, false);
        if (resolvedFile == null) {
            return false;
        }

        try (FileOutputStream fos = new FileOutputStream(tempFile)) {
            fos.write(SIGNATURE);
            // This inner try closes the gzip stream first, which writes the gzip trailer before
            // the file stream closes. Without that trailer, the temp file would fail to decompress
            // on read.
            try (GZIPOutputStream gzos = new GZIPOutputStream(fos)) {
                gzos.write(data);
            }
        } catch (IOException err) {
            Log.e(TAG, "Cannot read file " + tempFile, err);
            return false;
        }

        // The target name is only reached by renaming a fully written temp file. The caller gets
        // the rename's success flag as the result.
        return tempFile.renameTo(resolvedFile);
    }
}
