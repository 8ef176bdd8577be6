package com.pelvitix.base.constants;

/**
 * Package-name endings of the three apps the share screen offers first. A target path ending in one
 * of them is routed to that app's click handler.
 */
public final class ShareTargets {

	/**
	 * Used as given by the matching share click handler, one constant each.
	 */
	public static final String PRIMARY_APP = "com.instagram.android";
	public static final String SECONDARY_APP = "com.facebook.katana";
	public static final String EXTRA_APP = "com.whatsapp";

	private ShareTargets() {
	}
}
