package com.pelvitix.base.content;

import android.widget.ScrollView;

import com.pelvitix.base.application.BaseApplication;

/**
 * Stand-in for the share screen's ad slot: there is no ad network, so it attaches no ad and the
 * scroll view keeps only the screen's own content.
 */
public class ScrollContentHelper {

	/**
	 * Does nothing: the scroll view is left unchanged and nothing needs releasing later.
	 */
	public void attach(BaseApplication application, ScrollView scrollView) {
	}

	public void release() {
	}
}
