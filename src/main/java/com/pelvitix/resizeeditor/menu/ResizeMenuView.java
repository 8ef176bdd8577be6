/*
 * Horizontal menu view for the resize editor. setUpAdapter loads the entries from MenuItemProvider
 * into a MenuListAdapter on the list found by initViews, so initViews must run first. Tap handling
 * goes through MenuItemClickListener, which reads the adapter, the provider and the listener
 * fields directly.
 */
package com.pelvitix.resizeeditor.menu;

import android.content.Context;

import com.pelvitix.base.lifecycle.Releasable;
import com.pelvitix.base.view.BaseLayoutView;
import com.pelvitix.resizeeditor.R;
import com.pelvitix.resizeeditor.ResizeEditorLayoutIds;
import com.pelvitix.viewgroup.scroll.adapter.MenuListAdapter;
import com.pelvitix.viewgroup.scroll.horizontal.ListAdapterView;

import java.util.List;

public class ResizeMenuView extends BaseLayoutView implements Releasable {

	public List menuItems;
	protected MenuItemProvider menuProvider;
	protected ListAdapterView menuList;

	protected MenuListAdapter adapter;

	@Override
	protected void initViews() {
		menuList = findViewById(R.id.editor_menu_list);
	}

	@Override
	protected void setUpAdapter() {
		// Creates the provider, its item list, the adapter and the link to menuList together. The
		// adapter must exist before any tap reaches MenuItemClickListener.
		menuProvider = new MenuItemProvider(context);
		menuItems = menuProvider.getItemList();
		adapter = new MenuListAdapter(context, menuItems);
		adapter.setItemSize(80);
		menuList.setAdapter(adapter);
	}

	@Override
	protected void setUpListeners() {
		menuList.setOnItemClickListener(new MenuItemClickListener(this));
	}

	@Override
	public void release() {
		// The adapter is null until setUpAdapter has run, so release is safe to call before setup.
		if (adapter != null)
			adapter.release();
	}

	public ResizeMenuView(Context context) {
		super(context);
	}

	@Override
	protected int getContentID() {
		return ResizeEditorLayoutIds.menu_resize;
	}

	/**
	 * May stay null; MenuItemClickListener then updates the selection without notifying anyone.
	 */
	protected OnMenuItemSelectedListener listener;

	public void setListener(OnMenuItemSelectedListener listener) {
		this.listener = listener;
	}
}
