/*
 * Applies the result of editing an existing caption, opened by a tap with that caption's text and
 * color. On done it compares the banner's text with originalText and then removes, adds or updates
 * activity.currentText in the resize layout. In each case it ends by removing and releasing the
 * banner.
 */
package com.pelvitix.resizeeditor;

import android.text.Editable;

import com.pelvitix.text.editor.listener.TextEditorListener;

class EditTextBannerListener implements TextEditorListener {
    final BaseResizeActivity activity;
    private final CharSequence originalText;

    EditTextBannerListener(BaseResizeActivity activity, CharSequence originalText) {
        this.activity = activity;
        this.originalText = originalText;
    }

    @Override
    public void onDismiss() {
    }

    @Override
    public void onDone() {
        if (activity.textBanner != null) {
            Editable text = activity.textBanner.getText();
            // For example, a caption opened on "Hi" and cleared to empty reaches the last branch,
            // which removes its view and clears currentText. Opened on null with empty text,
            // nothing changes.
            if (text == null && originalText != null) {
                if (activity.currentText != null) {
                    activity.resizeLayout.removeText(activity.currentText);
                }
                activity.currentText = null;
            } else if (text != null && text.length() != 0) {
                if (originalText == null) {
                    activity.currentText = activity.resizeLayout.addText(text);
                    // The banner's background color is copied so the placed text keeps the color
                    // chosen in the editor.
                    activity.currentText.setBackgroundColor(activity.textBanner.getBackgroundColor());
                } else if (activity.currentText != null) {
                    activity.currentText.setText(text);
                    activity.currentText.setBackgroundColor(activity.textBanner.getBackgroundColor());
                }
            } else if (originalText != null) {
                if (activity.currentText != null) {
                    activity.resizeLayout.removeText(activity.currentText);
                }
                activity.currentText = null;
            }
            if (activity.textBanner != null) {
                activity.textRoot.removeView(activity.textBanner);
                activity.textBanner.release();
                activity.textBanner = null;
            }
        }
    }

    @Override
    public void onShow() {
    }
}
