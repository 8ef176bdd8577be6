package com.pelvitix.text.editor.banner;

import com.pelvitix.text.edittext.emoji.EmojiTextView;

/**
 * Told which caption on the photo was tapped.
 */
public interface BannerTapListener {

    /**
     * Its getBackgroundColor gives the band colour to reopen the editor with.
     */
    void onTap(EmojiTextView textView);
}
