package com.pelvitix.base.view;

import android.content.Context;

import com.pelvitix.common.view.ContentLayout;

/**
 * Content view whose hooks run in the order initViews, setUpAdapter, setUpListeners.
 */
public abstract class BaseLayoutView extends ContentLayout {

	public BaseLayoutView(Context context) {
		super(context);
	}

	/**
	 * initViews is ContentLayout's hook, a no-op unless a subclass overrides it.
	 */
	@Override
	protected void setUp() {
		initViews();
		setUpAdapter();
		setUpListeners();
	}

	protected abstract void setUpAdapter();

	protected abstract void setUpListeners();
}
