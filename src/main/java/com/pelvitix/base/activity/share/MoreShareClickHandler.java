/*
 * On click, wraps the activity's shareData in AppShare's image intent and starts the system
 * chooser with it, giving no chooser title.
 */
package com.pelvitix.base.activity.share;

import android.content.Intent;
import android.view.View;

import com.pelvitix.base.share.app.AppShare;

/**
 * Opens the system chooser with the shared image.
 */
public class MoreShareClickHandler implements View.OnClickListener {

	private final ShareBaseActivity activity;

	public MoreShareClickHandler(ShareBaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.startActivity(Intent.createChooser(AppShare.imageIntent(activity.shareData), null));
	}
}
