package com.pelvitix.base.adapter;

import android.content.Context;

/**
 * Item adapter of the touch menu family; same items, hook buildItems.
 */
public abstract class BaseMenuAdapter extends ItemAdapter {

	/**
	 * buildItems runs inside this super call, before subclass fields are set.
	 */
	public BaseMenuAdapter(Context context) {
		super(context);
	}
}
