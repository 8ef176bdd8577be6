package com.pelvitix.base.share;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.pelvitix.resizeeditor.ResizeEditorStringIds;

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
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("message/rfc822");
		if (address != null) {
			intent.putExtra(Intent.EXTRA_EMAIL, new String[] { address });
		}
		intent.putExtra(Intent.EXTRA_SUBJECT, subject);
		intent.putExtra(Intent.EXTRA_TEXT, text);
		intent.putExtra(Intent.EXTRA_STREAM, image);
		intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
		try {
			activity.startActivity(intent);
		} catch (ActivityNotFoundException e) {
			Toast.makeText(activity, ResizeEditorStringIds.warning_no_installed, Toast.LENGTH_SHORT).show();
		}
	}
}
