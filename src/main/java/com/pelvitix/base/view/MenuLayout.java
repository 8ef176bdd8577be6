package com.pelvitix.base.view;

import android.content.Context;
import android.util.AttributeSet;

import com.pelvitix.common.view.ContentLayout;

/**
 * Menu content view whose hooks run in the order initViews, setupAdapter, bindListeners, so the
 * adapter and the listeners find the views already looked up.
 */
public abstract class MenuLayout extends ContentLayout {

	public MenuLayout(Context context) {
		super(context);
	}

	public MenuLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Runs from the ContentLayout constructor, before subclass field initializers, so setupAdapter
	 * must create what it needs itself.
	 */
	@Override
	protected void setUp() {
		initViews();
		setupAdapter();
		bindListeners();
	}

	protected abstract void setupAdapter();

	protected abstract void bindListeners();
}
