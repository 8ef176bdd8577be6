/*
 * Copies the image at the activity's shareData URI into a new MediaStore image entry, then shows
 * either a saved toast or a failed-save toast.
 */
package com.pelvitix.base.activity.share;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import com.pelvitix.base.R;
import com.pelvitix.resizeeditor.ResizeEditorStringIds;

import java.io.InputStream;
import java.io.OutputStream;

/**
 * Puts the shared image into the device's pictures and says so.
 */
public class SaveClickHandler implements View.OnClickListener {

	private final ShareBaseActivity activity;

	public SaveClickHandler(ShareBaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		ContentValues values = new ContentValues();
		// The name comes from the current time in milliseconds, so each save gets a name of the
		// form IMG_ plus that number plus .jpg.
		values.put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_" + System.currentTimeMillis() + ".jpg");
		values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
		// RELATIVE_PATH only exists from Android Q, so older versions set no folder for the entry.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
			values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
		}
		ContentResolver resolver = activity.getContentResolver();
		// Any exception from the insert, from opening either stream or from the copy ends in the
		// catch, and only the failed-save toast is shown.
		try {
			Uri target = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
			try (InputStream in = resolver.openInputStream(activity.shareData);
					OutputStream out = resolver.openOutputStream(target)) {
				byte[] buffer = new byte[8192];
				int n;
				// The copy runs in 8 KB chunks until read stops returning bytes, and
				// try-with-resources closes both streams before the toast.
				while ((n = in.read(buffer)) > 0) {
					out.write(buffer, 0, n);
				}
			}
			Toast.makeText(activity, R.string.share_saved, Toast.LENGTH_SHORT).show();
		} catch (Exception e) {
			Toast.makeText(activity, ResizeEditorStringIds.warning_failed_save, Toast.LENGTH_SHORT).show();
		}
	}
}
