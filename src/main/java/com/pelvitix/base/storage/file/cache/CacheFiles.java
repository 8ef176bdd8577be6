package com.pelvitix.base.storage.file.cache;

import android.os.Environment;

import java.io.File;

/**
 * Files in an application's cache folder on the shared storage
 * (Android/data/&lt;package&gt;/cache), where other apps such as the camera can write.
 */
public final class CacheFiles {

    private CacheFiles() {
    }

    /** The file of that name in the package's cache folder; the folder is made when missing. */
    public static File getFile(String packageName, String name) {
        // For package a.b and name photo.jpg this is the external storage root plus
        // Android/data/a.b/cache/photo.jpg.
        File dir = new File(Environment.getExternalStorageDirectory(), "Android/data/" + packageName + "/cache");
        // The result is not checked; mkdirs also returns false when the folder already exists.
        dir.mkdirs();
        return new File(dir, name);
    }
}
