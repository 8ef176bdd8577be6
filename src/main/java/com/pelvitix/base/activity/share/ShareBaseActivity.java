package com.pelvitix.base.activity.share;

import android.net.Uri;
import android.view.ViewGroup;

import com.pelvitix.base.activity.BaseActivity;

/**
 * Base of the share screen: shareData is the URI of the image that the screen was opened with, and
 * the subclass's content layout is where the ad slot would go.
 */
public abstract class ShareBaseActivity extends BaseActivity {

	protected Uri shareData;

	@Override
	protected void loadIntentData() {
		// Null when the intent carries no data; the share handlers pass it on as is.
		shareData = getIntent().getData();
	}

	protected abstract ViewGroup getContentLayout();

	@Override
	protected ViewGroup getAdContainer() {
		return getContentLayout();
	}
}
