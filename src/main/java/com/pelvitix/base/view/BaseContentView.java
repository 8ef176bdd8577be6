package com.pelvitix.base.view;

import android.content.Context;

import com.pelvitix.common.view.ContentLayout;

/**
 * Content view whose hooks run in the order bindViews, initContent, initListeners, so a subclass
 * constructor can already use the views once super() returns.
 */
public abstract class BaseContentView extends ContentLayout {

	public BaseContentView(Context context) {
		super(context);
	}

	/**
	 * Runs from the ContentLayout constructor; initListeners is the base no-op unless overridden.
	 */
	@Override
	protected void setUp() {
		bindViews();
		initContent();
		initListeners();
	}

	protected abstract void bindViews();

	protected abstract void initContent();
}
