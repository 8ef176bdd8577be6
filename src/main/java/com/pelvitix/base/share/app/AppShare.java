package com.pelvitix.base.share.app;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.pelvitix.resizeeditor.ResizeEditorStringIds;

/**
 * Sends an image to one app.
 */
public final class AppShare {

	private AppShare() {
	}

	/**
	 * Starts a SEND of the image to the given package; when no such app is installed the "not
	 * installed" warning is shown instead.
	 */
	public static void share(Activity activity, String packageName, Uri image) {
		Intent intent = imageIntent(image);
		// Limits the SEND to that one package; when it is missing, start shows the warning.
		intent.setPackage(packageName);
		start(activity, intent);
	}

	/**
	 * A SEND of the image as a JPEG, which the receiving app may read.
	 */
	public static Intent imageIntent(Uri image) {
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("image/jpeg");
		intent.putExtra(Intent.EXTRA_STREAM, image);
		// Lets the receiving app read the content URI without holding its own permission to it.
		intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
		return intent;
	}

	/**
	 * Starts the share; when no installed app takes it the "not installed" warning is shown instead.
	 */
	public static void start(Activity activity, Intent intent) {
		try {
			activity.startActivity(intent);
		} catch (ActivityNotFoundException e) {
			Toast.makeText(activity, ResizeEditorStringIds.warning_no_installed, Toast.LENGTH_SHORT).show();
		}
	}
}
