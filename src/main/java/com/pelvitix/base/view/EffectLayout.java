package com.pelvitix.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.pelvitix.base.lifecycle.Releasable;
import com.pelvitix.common.view.ContentLayout;

/**
 * Full-screen editor layout (crop, mirror). Building it inflates the content and runs initViews
 * only, so the caller can hand it an image; init() then runs initData and bindListeners.
 *
 * Ad stand-in: shouldShowAd/getAdLayout name an ad slot, but no ad network is attached, so the
 * slot is hidden and nothing is shown in it.
 */
public abstract class EffectLayout extends ContentLayout implements Releasable {

	public EffectLayout(Context context) {
		super(context);
	}

	public EffectLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public EffectLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	/**
	 * Only initViews runs while building, so initData can use what the caller sets afterwards.
	 */
	@Override
	protected void setUp() {
		initViews();
	}

	/**
	 * Call once after the layout is built and handed its image; no constructor here calls it.
	 */
	public void init() {
		initData();
		bindListeners();
		if (shouldShowAd()) {
			// stand-in: no ad network, so the slot stays empty and hidden
			ViewGroup adLayout = getAdLayout();
			// The slot is hidden only when a subclass returns one from getAdLayout.
			if (adLayout != null)
				adLayout.setVisibility(View.GONE);
		}
	}

	protected abstract void bindListeners();

	protected boolean shouldShowAd() {
		return false;
	}

	protected ViewGroup getAdLayout() {
		return null;
	}

	/**
	 * Holds nothing itself; a subclass frees its menus and bitmaps here.
	 */
	@Override
	public void release() {
	}
}
