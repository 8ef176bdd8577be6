/*
 * Handles a tap on a text banner. It makes the tapped view the activity's currentText before
 * opening the colored editor with that view's text and background color, so the edit's onDone
 * updates that same view.
 */
package com.PrireTro.Snap_Photo_Filters.snap;

import android.annotation.SuppressLint;

import com.pelvitix.text.editor.banner.BannerTapListener;
import com.pelvitix.text.edittext.emoji.EmojiTextView;

class BannerTextListener implements BannerTapListener {

	private final Snap_ResizeActivity activity;

	BannerTextListener(Snap_ResizeActivity activity) {
		this.activity = activity;
	}

	@Override
	@SuppressLint("NewApi")
	public void onTap(EmojiTextView view) {
		this.activity.currentText=view;
		this.activity.showColoredTextBanner(this.activity.currentText.getText(), view.getBackgroundColor());
	}

}
