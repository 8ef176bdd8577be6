/*
 * Menu entry that records its MenuType and replaces the inherited painter with a MenuItemPainter.
 */
package com.pelvitix.resizeeditor.menu;

import android.content.Context;

import com.pelvitix.base.menu.BaseMenuItem;

public class MenuItem extends BaseMenuItem {

	public MenuType menuType;

	public MenuItem(Context context) {
		super(context);
		this.painter = new MenuItemPainter(context);
	}
}
