package com.pelvitix.base.share;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.pelvitix.base.share.app.AppShare;

/**
 * Sends an image as a mail attachment.
 */
public final class EmailShare {

	private EmailShare() {
	}

	/**
	 * Starts a SEND to a mail app with the image attached; a null address leaves the recipient to
	 * the user.
	 */
	public static void send(Activity activity, String address, String subject, String text, Uri image) {
		Intent intent = AppShare.imageIntent(image);
		// Replaces the image/jpeg type set by imageIntent, so mail apps are offered; the JPEG
		// still goes as EXTRA_STREAM.
		intent.setType("message/rfc822");
		if (address != null) {
			// EXTRA_EMAIL takes an array of addresses.
			intent.putExtra(Intent.EXTRA_EMAIL, new String[] { address });
		}
		intent.putExtra(Intent.EXTRA_SUBJECT, subject);
		intent.putExtra(Intent.EXTRA_TEXT, text);
		AppShare.start(activity, intent);
	}
}
