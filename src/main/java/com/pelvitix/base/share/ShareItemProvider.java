package com.pelvitix.base.share;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;

import com.pelvitix.base.constants.ShareTargets;

import java.util.ArrayList;
import java.util.List;

/**
 * The share grid's entries, in order: Save, Email, the three apps of ShareTargets, the other
 * installed apps that take an image, and More. Each has an icon, a label and the path string the
 * share screen routes on (a keyword, or an app's package name).
 */
public class ShareItemProvider {

	/**
	 * The three lists are parallel: add appends to all of them, so one position indexes path,
	 * label and icon.
	 */
	private final List<String> paths = new ArrayList<String>();
	private final List<String> labels = new ArrayList<String>();
	private final List<Drawable> icons = new ArrayList<Drawable>();

	public ShareItemProvider(Context context) {
		PackageManager pm = context.getPackageManager();
		add("Save", "Save", context.getDrawable(android.R.drawable.ic_menu_save));
		add("Email", "Email", context.getDrawable(android.R.drawable.ic_dialog_email));
		// Added before the query, so the loop below finds them in paths and does not list them
		// twice.
		String[] named = { ShareTargets.PRIMARY_APP, ShareTargets.SECONDARY_APP, ShareTargets.EXTRA_APP };
		for (String packageName : named) {
			try {
				add(packageName, pm.getApplicationLabel(pm.getApplicationInfo(packageName, 0)).toString(),
						pm.getApplicationIcon(packageName));
			} catch (PackageManager.NameNotFoundException e) {
				// Still offered: its handler says it is not installed.
				add(packageName, packageName, context.getDrawable(android.R.drawable.ic_menu_share));
			}
		}
		Intent send = new Intent(Intent.ACTION_SEND);
		send.setType("image/*");
		for (ResolveInfo info : pm.queryIntentActivities(send, 0)) {
			String packageName = info.activityInfo.packageName;
			// Also skips a package's later SEND activities after its first, and this app itself.
			if (!paths.contains(packageName) && !packageName.equals(context.getPackageName())) {
				add(packageName, info.loadLabel(pm).toString(), info.loadIcon(pm));
			}
		}
		// Added last, so More is always the final entry.
		add("More", "More", context.getDrawable(android.R.drawable.ic_menu_more));
	}

	private void add(String path, String label, Drawable icon) {
		paths.add(path);
		labels.add(label);
		icons.add(icon);
	}

	public int getCount() {
		return paths.size();
	}

	public Object getItem(int position) {
		return paths.get(position);
	}

	public String getLabel(int position) {
		return labels.get(position);
	}

	public Drawable getIcon(int position) {
		return icons.get(position);
	}
}
