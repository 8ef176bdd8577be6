package com.pelvitix.base.activity.share;

import android.content.Intent;
import android.view.View;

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
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("image/jpeg");
		intent.putExtra(Intent.EXTRA_STREAM, activity.shareData);
		intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
		activity.startActivity(Intent.createChooser(intent, null));
	}
}
