package com.pelvitix.base.item;

import android.content.Context;

import com.pelvitix.base.adapter.AdapterItem;
import com.pelvitix.base.adapter.ItemCell;

/**
 * Item of the touch menu family, drawn by its BaseItemRenderer.
 */
public class BaseMenuItem extends AdapterItem {

	protected BaseItemRenderer renderer;

	public BaseMenuItem(Context context) {
		super(context);
	}

	public void setImagePath(String path) {
		setIconPath(path);
	}

	public void setLabel(int resId) {
		setTextResource(resId);
	}

	/**
	 * The icon a list shows for this item: its renderer, holding the loaded image and the label.
	 */
	public BaseItemRenderer getIcon() {
		// The cast holds because getCell returns renderer; null when no renderer is set.
		return (BaseItemRenderer) prepareCell();
	}

	@Override
	protected ItemCell getCell() {
		// Null until a subclass sets renderer; such an item then draws nothing.
		return renderer;
	}
}
