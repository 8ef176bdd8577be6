/*
 * Horizontal touch menu: it finds its list view, fills it with icons from TouchMenuAdapter, sends
 * taps to MenuItemClickListener and sends the back button to BackClickListener. Those listeners
 * read adapter, touchMenuAdapter and listener directly, which is why these fields are
 * package-visible.
 */
package com.pelvitix.collage.touch;

import android.content.Context;

import com.pelvitix.base.state.Refreshable;
import com.pelvitix.base.view.BaseMenuView;
import com.pelvitix.resizeeditor.ResizeEditorLayoutIds;
import com.pelvitix.collage.R;
import com.pelvitix.viewgroup.scroll.adapter.IconListAdapter;
import com.pelvitix.viewgroup.scroll.horizontal.ListAdapterView;

import java.util.List;

public class TouchMenuView extends BaseMenuView implements Refreshable {

	private List items;

	private ListAdapterView listView;
	IconListAdapter adapter;
	TouchMenuAdapter touchMenuAdapter;
	/**
	 * Stays null until setListener is called, and until then both click listeners skip their
	 * callbacks.
	 */
	TouchMenuListener listener;

	public TouchMenuView(Context context) {
		super(context);
	}

	@Override
	protected void findViews() {
		listView = findViewById(R.id.touch_menu_list);
	}

	@Override
	protected void setupAdapter() {
		touchMenuAdapter = new TouchMenuAdapter(context);

		// setupAdapter uses listView, so findViews must run first.
		items = touchMenuAdapter.getIcons();
		adapter = new IconListAdapter(context, items);

		// Icons start 80 wide; setIconWidth changes this but needs setupAdapter to have created
		// the adapter.
		adapter.setItemWidth(80); // set default icon size
		listView.setAdapter(adapter);

	}

	@Override
	protected void bindListeners() {
		listView.setOnItemClickListener(new MenuItemClickListener(this));
		findViewById(R.id.touch_menu_back).setOnClickListener(
				new BackClickListener(this));
	}

	@Override
	protected int getContentID() {
		return ResizeEditorLayoutIds.menu_touch;
	}

	public void setIconWidth(int width) {
		adapter.setItemWidth(width);
	}

	public void setListener(TouchMenuListener listener) {
		this.listener = listener;
	}

	@Override
	public void refresh() {
		// Skips the refresh while the adapter has not been created yet.
		if (adapter != null)
			adapter.refresh();
	}

}
