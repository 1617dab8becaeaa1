// Stand-in for FileSaveHelper of the PhotoEditor sample app (com.burhanrashid52.photoediting, no
// published artifact). In the sample it publishes the MediaStore entry that its createFile left
// pending; the callers here save into their own files, so no entry is ever pending.
package com.burhanrashid52.photoediting;

import android.content.ContentResolver;

import androidx.appcompat.app.AppCompatActivity;

public class FileSaveHelper {

    public FileSaveHelper(AppCompatActivity activity) {
    }

    /** Nothing was written through this helper, so there is nothing to publish. */
    public void notifyThatFileIsNowPubliclyAvailable(ContentResolver contentResolver) {
    }
}
