package com.pelvitix.base.view;

import android.content.Context;

import com.pelvitix.base.lifecycle.Releasable;

/**
 * A MenuLayout whose view lookup hook is findViews: findViews, setupAdapter, bindListeners.
 */
public abstract class BaseMenuView extends MenuLayout implements Releasable {

	public BaseMenuView(Context context) {
		super(context);
	}

	/**
	 * Final, so menus look up views only in findViews, before setupAdapter uses them.
	 */
	@Override
	protected final void initViews() {
		findViews();
	}

	protected abstract void findViews();

	/**
	 * Holds nothing itself; a subclass frees its adapter here.
	 */
	@Override
	public void release() {
	}
}
