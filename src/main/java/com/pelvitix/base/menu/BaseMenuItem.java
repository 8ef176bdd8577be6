package com.pelvitix.base.menu;

import android.content.Context;

import com.pelvitix.base.adapter.AdapterItem;
import com.pelvitix.base.adapter.ItemCell;

/**
 * Item of the editor menu family, drawn by its ItemPainter.
 */
public class BaseMenuItem extends AdapterItem {

	protected ItemPainter painter;

	public BaseMenuItem(Context context) {
		super(context);
	}

	/**
	 * Passes the string resource to setTextResource unchanged.
	 */
	public void setTextResId(int resId) {
		setTextResource(resId);
	}

	/**
	 * Null until a subclass assigns painter.
	 */
	@Override
	protected ItemCell getCell() {
		return painter;
	}
}
