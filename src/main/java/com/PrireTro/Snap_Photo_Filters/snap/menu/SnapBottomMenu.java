package com.PrireTro.Snap_Photo_Filters.snap.menu;

import android.content.Context;

import com.pelvitix.resizeeditor.menu.ResizeMenuView;
import com.pelvitix.viewgroup.scroll.adapter.MenuListAdapter;

/**
 * The editor's bottom toolbar: the resize menu showing the snap tools.
 */
public class SnapBottomMenu extends ResizeMenuView {

	public SnapBottomMenu(Context context) {
		super(context);
	}

	/**
	 * As in ResizeMenuView, with the snap tools' provider in place of the resize editor's.
	 */
	@Override
	protected void setUpAdapter() {
		// Built in this order: the adapter wraps menuItems, and only then is it given to menuList.
		menuProvider = new SnapMenuProvider(context);
		menuItems = menuProvider.getItemList();
		adapter = new MenuListAdapter(context, menuItems);
		adapter.setItemSize(80);
		menuList.setAdapter(adapter);
	}
}
