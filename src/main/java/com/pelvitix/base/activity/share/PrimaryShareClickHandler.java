package com.pelvitix.base.activity.share;

import android.view.View;

import com.pelvitix.base.constants.ShareTargets;
import com.pelvitix.base.share.app.AppShare;

/**
 * Sends the shared image to the app ShareTargets.PRIMARY_APP names, or warns that it is not installed.
 */
public class PrimaryShareClickHandler implements View.OnClickListener {

	private final ShareBaseActivity activity;

	public PrimaryShareClickHandler(ShareBaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Package name comes from ShareTargets; shareData is read at click time, so a null URI
		// passes through unchanged.
		AppShare.share(activity, ShareTargets.PRIMARY_APP, activity.shareData);
	}
}
