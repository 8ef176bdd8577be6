package com.pelvitix.effect.menu;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import com.pelvitix.base.view.BaseMenuView;
import com.pelvitix.effect.R;
import com.pelvitix.viewgroup.scroll.adapter.ScrollListAdapter;
import com.pelvitix.viewgroup.scroll.horizontal.ListAdapterView;

import java.util.ArrayList;
import java.util.List;

/**
 * A strip of items between back and OK (menu_effect_strip), as the filter, leak and border menus
 * show it. Back calls the listener's onReset, OK its onConfirm; a tapped item is highlighted and,
 * while a listener is set, handed to onItemPicked.
 */
public abstract class StripMenu<L extends StripMenuListener> extends BaseMenuView
		implements View.OnClickListener, AdapterView.OnItemClickListener {

	protected ListAdapterView itemList;
	protected ScrollListAdapter listAdapter;
	protected List items;
	protected L listener;

	public StripMenu(Context context) {
		super(context);
	}

	@Override
	protected void findViews() {
		itemList = findViewById(R.id.strip_menu_list);
	}

	@Override
	protected void setupAdapter() {
		// Made here, not in a field initializer, which would run only after the constructor of
		// the base class has called this.
		items = new ArrayList();
		// Items are added first, so the adapter is built over the full list.
		addItems();
		listAdapter = new ScrollListAdapter(context, items);
		itemList.setAdapter(listAdapter);
	}

	/**
	 * Fills items while the menu is built; nothing here.
	 */
	protected void addItems() {
	}

	/**
	 * Called only while a listener is set, so implementations may use listener without a null
	 * check.
	 */
	protected abstract void onItemPicked(int position);

	@Override
	protected void bindListeners() {
		itemList.setOnItemClickListener(this);
		findViewById(R.id.strip_menu_back).setOnClickListener(this);
		findViewById(R.id.strip_menu_ok).setOnClickListener(this);
	}

	@Override
	protected int getContentID() {
		return R.layout.menu_effect_strip;
	}

	public void setListener(L listener) {
		this.listener = listener;
	}

	@Override
	public void onClick(View v) {
		// Without a listener both back and OK do nothing.
		if (listener == null)
			return;
		// Any other clicked view counts as OK; only back and OK get this click listener.
		if (v.getId() == R.id.strip_menu_back)
			listener.onReset();
		else
			listener.onConfirm();
	}

	@Override
	public void onItemClick(AdapterView parent, View view, int position, long id) {
		// The highlight moves even when no listener is set.
		listAdapter.setSelectedPosition(position);
		if (listener != null)
			onItemPicked(position);
	}

	@Override
	public void release() {
		// Checked so that release does nothing when no adapter was made.
		if (listAdapter != null) {
			listAdapter.dispose();
		}
	}
}
