/*
 * Handles the drawing banner. On done, the drawn bitmap is added to the resize layout as a
 * sticker, and the banner is removed, released and cleared from the activity. Dismiss and show do
 * nothing.
 */
package com.pelvitix.resizeeditor;

import android.graphics.Bitmap;

import com.pelvitix.text.editor.listener.TextEditorListener;

class DrawBannerListener implements TextEditorListener {
    final BaseResizeActivity activity;

    DrawBannerListener(BaseResizeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
    }

    @Override
    public void onDone() {
        if (activity.drawBanner != null) {
            Bitmap bitmap = activity.drawBanner.getText();
            // A null drawing leaves the banner open, because it is removed only after a sticker
            // has been added.
            if (bitmap != null) {
                activity.resizeLayout.addSticker(bitmap);
                if (activity.drawBanner != null) {
                    activity.textRoot.removeView(activity.drawBanner);
                    activity.drawBanner.release();
                    activity.drawBanner = null;
                }
            }
        }
    }

    @Override
    public void onShow() {
    }
}
