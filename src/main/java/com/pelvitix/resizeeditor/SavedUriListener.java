/*
 * After a save finishes, records the URI on the activity and then calls the subclass's
 * reloadImage, which can read savedUri.
 */
package com.pelvitix.resizeeditor;

import android.net.Uri;

import com.pelvitix.base.activity.UriCallback;

class SavedUriListener implements UriCallback {
    final NextClickListener clickListener;

    SavedUriListener(NextClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onUriReady(final Uri uri) {
        clickListener.activity.savedUri = uri;
        clickListener.activity.reloadImage();
    }
}
