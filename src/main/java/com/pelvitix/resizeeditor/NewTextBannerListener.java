/*
 * Applies the result of the text banner opened by showTextBanner, where originalText is the text
 * the banner began with and null means a new caption. On done it reads the banner's text and
 * changes activity.currentText in the resize layout. It then removes and releases the banner, so
 * textBanner is null again. The branch logic is the same as in EditTextBannerListener.
 */
package com.pelvitix.resizeeditor;

import android.text.Editable;

import com.pelvitix.text.editor.listener.TextEditorListener;

class NewTextBannerListener implements TextEditorListener {
    final BaseResizeActivity activity;
    private final CharSequence originalText;

    NewTextBannerListener(BaseResizeActivity activity, CharSequence originalText) {
        this.activity = activity;
        this.originalText = originalText;
    }

    @Override
    public void onDismiss() {
    }

    @Override
    public void onDone() {
        // Cases: null text with an original removes the current text. Non-empty text adds a view
        // when new, or updates the current one. Empty text removes the current one when it was
        // being edited, and adds nothing when new.
        if (activity.textBanner != null) {
            Editable text = activity.textBanner.getText();
            // For example, opened on "Hi" and changed to "Hello": the length is 5 and the original
            // is not null, so the existing view is updated to "Hello" with the banner's color.
            if (text == null && originalText != null) {
                if (activity.currentText != null) {
                    activity.resizeLayout.removeText(activity.currentText);
                }
                activity.currentText = null;
            } else if (text != null && text.length() != 0) {
                if (originalText == null) {
                    // The view returned by addText becomes currentText, so later taps and edits
                    // act on it.
                    activity.currentText = activity.resizeLayout.addText(text);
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
            // The banner is removed in every branch, including when nothing changed.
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
