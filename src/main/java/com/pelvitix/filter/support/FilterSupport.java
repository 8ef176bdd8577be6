package com.pelvitix.filter.support;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ConfigurationInfo;

/**
 * Whether the device can run the filters: it must report OpenGL ES 2.0 or later.
 */
public class FilterSupport {

	public static boolean isAvailable(Context context) {
		ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		ConfigurationInfo info = activityManager.getDeviceConfigurationInfo();
		// reqGlEsVersion keeps the major version in the upper 16 bits and the minor in the lower
		// 16, so 0x20000 means 2.0.
		return info.reqGlEsVersion >= 0x20000;
	}
}
