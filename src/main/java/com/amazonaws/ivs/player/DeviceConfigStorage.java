/*
 * Stores byte blobs as files in a subdirectory of the app's internal files directory, each written
 * as an ASCII signature followed by a gzip stream of the data. readFile checks the signature and
 * inflates the rest, returning null on any I/O failure. writeFile compresses into a temporary
 * sibling file and then renames it over the target, so a failure while compressing leaves the
 * target file as it was.
 */
package com.amazonaws.ivs.player;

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
    private static final String TAG = "DeviceConfig";
    /**
     * Prefix written before the gzip data; readFile rejects any file whose leading bytes differ
     * from it.
     */
    private static final byte[] SIGNATURE = "ivs-gzip".getBytes(StandardCharsets.US_ASCII);

    private final Context mContext;
    private final String mDirectoryName;
    private final long mHandle;

    public DeviceConfigStorage(Context context, String directoryName, long handle) {
        // Only the application context is kept, so the storage does not hold on to an activity or
        // service that is passed in.
        mContext = context.getApplicationContext();
        mDirectoryName = directoryName;
        mHandle = handle;
    }

    /**
     * With existingOnly set, a missing directory yields null, so reads and deletes never create
     * it; writes create it instead. The file itself is not checked for existence.
     */
    @Nullable
    private File resolveFileName(@NonNull String name, boolean existingOnly) {
        var dir = mContext.getFilesDir();
        var cacheDir = new File(dir, mDirectoryName);

        if (!cacheDir.exists()) {
            if (existingOnly) {
                return null;
            }

            cacheDir.mkdirs();
        }

        return new File(cacheDir, name);
    }

    public boolean deleteFile(@NonNull String name) {
        var file = resolveFileName(name, true);
        return file != null && file.delete();
    }

    public byte[] readFile(@NonNull String name) {
        var file = resolveFileName(name, true);
        if (file == null) {
            return null;
        }

        byte[] bytes;

        try (var stream = new FileInputStream(file)) {
            var signatureBytes = new byte[SIGNATURE.length];
            // A file shorter than the signature, or one with different leading bytes, is handled
            // like any other read error below and yields null.
            if (stream.read(signatureBytes) != signatureBytes.length || !Arrays.equals(signatureBytes, SIGNATURE)) {
                throw new IOException("Invalid signature");
            }

            try (var zipped = new GZIPInputStream(stream)) {
                var arrayStream = new ByteArrayOutputStream();
                var array = new byte[16384];

                // Reads in 16 KiB chunks until read returns -1 at the end of the gzip stream.
                while (true) {
                    int r = zipped.read(array);

                    if (r > 0) {
                        arrayStream.write(array, 0, r);
                        continue;
                    }
                    break;
                }

                bytes = arrayStream.toByteArray();
            }
        } catch (IOException e) {
            Log.e(TAG, "Cannot read file " + file, e);
            return null;
        }

        return bytes;
    }

    public boolean writeFile(@NonNull String name, @NonNull byte[] data) {
        // The temporary name sits in the same directory as the target, so the final rename stays
        // within one directory.
        var temporaryFile = resolveFileName(name + "-temp-save", false);
        if (temporaryFile == null) {
            return false;
        }

        var targetFile = resolveFileName(name, false);
        if (targetFile == null) {
            return false;
        }

        try (var fileOutputStream = new FileOutputStream(temporaryFile)) {
            fileOutputStream.write(SIGNATURE);
            try (var gzipOutputStream = new GZIPOutputStream(fileOutputStream)) {
                gzipOutputStream.write(data);
            }
        } catch (IOException e) {
            Log.e(TAG, "Cannot read file " + temporaryFile, e);
            return false;
        }

        // Both streams are closed before the temporary file replaces the target
        return temporaryFile.renameTo(targetFile);
    }
}
