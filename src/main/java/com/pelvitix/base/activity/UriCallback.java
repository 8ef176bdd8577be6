package com.pelvitix.base.activity;

import android.net.Uri;

/**
 * Told the URI of a file once it is written.
 */
public interface UriCallback {
    /**
     * BaseActivity calls this on the main thread, only after a successful write.
     */
    void onUriReady(Uri uri);
}
