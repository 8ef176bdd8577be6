/*
 * A menu entry that carries a TouchAction and draws itself through an ItemRenderer, which the
 * constructor assigns after the base setup.
 */
package com.pelvitix.collage.touch;

import android.content.Context;

import com.pelvitix.base.item.BaseMenuItem;

public class MenuItem extends BaseMenuItem {

	private TouchAction action;

	public MenuItem(Context context) {
		super(context);
		renderer = new ItemRenderer(context);
	}

	public TouchAction getAction() {
		return action;
	}

	public void setAction(TouchAction action) {
		this.action = action;
	}

}
