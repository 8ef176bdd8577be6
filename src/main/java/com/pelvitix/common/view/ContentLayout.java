package com.pelvitix.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

/**
 * A FrameLayout that inflates the layout named by getContentID() into itself when it is built,
 * then runs its hooks: initViews, initData, initListeners. The other content-view bases keep this
 * inflation and only change the hooks that setUp runs.
 */
public abstract class ContentLayout extends FrameLayout {

	protected Context context;

	public ContentLayout(Context context) {
		// Both shorter constructors chain down here, so inflation and setUp run exactly once.
		this(context, null);
	}

	public ContentLayout(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public ContentLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		// Set before inflation, so the hooks can already use context.
		this.context = context;
		LayoutInflater.from(context).inflate(getContentID(), this, true);
		// Runs inside the constructor: subclass field initializers have not run yet, so hooks must
		// not depend on them.
		setUp();
	}

	/**
	 * Runs once the content is inflated; views are found before data and listeners use them.
	 */
	protected void setUp() {
		initViews();
		initData();
		initListeners();
	}

	protected void initViews() {
	}

	protected void initData() {
	}

	protected void initListeners() {
	}

	/**
	 * The layout resource inflated into this view.
	 */
	protected abstract int getContentID();
}
