/*
 * Callback that receives the MenuType of a tapped menu entry.
 */
package com.pelvitix.resizeeditor.menu;

public interface OnMenuItemSelectedListener {
	void onMenuItemSelected(MenuType menuType);
}
