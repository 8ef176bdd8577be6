package com.PrireTro.Snap_Photo_Filters.snap;

import android.annotation.SuppressLint;

import com.pelvitix.text.editor.banner.BannerTextClickListener;
import com.pelvitix.text.edittext.emoji.EmojiTextView;

/**
 * Tapping an existing banner records it as the current text and reopens the editor with its text
 * and background colour.
 */
class BannerTextListener implements BannerTextClickListener {

	private final Snap_ResizeActivity activity;

	BannerTextListener(Snap_ResizeActivity activity) {
		this.activity = activity;
	}

	@Override
	@SuppressLint("NewApi")
	public void onBannerTextClick(EmojiTextView view) {
		this.activity.currentText=view;
		this.activity.showColoredTextBanner(this.activity.currentText.getText(), view.getBackgroundColor());
	}

}
