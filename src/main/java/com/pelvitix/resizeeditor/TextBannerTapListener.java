/*
 * When a caption in the resize layout is tapped, makes it the current text and opens the colored
 * banner on its text and background color, so that EditTextBannerListener edits it.
 */
package com.pelvitix.resizeeditor;

import com.pelvitix.text.editor.banner.BannerTapListener;
import com.pelvitix.text.edittext.emoji.EmojiTextView;

class TextBannerTapListener implements BannerTapListener {
    final BaseResizeActivity activity;

    TextBannerTapListener(BaseResizeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTap(final EmojiTextView textView) {
        activity.currentText = textView;
        this.activity.showColoredTextBanner(activity.currentText.getText(), textView.getBackgroundColor());
    }
}
