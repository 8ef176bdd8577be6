package com.pelvitix.effect.menu.border;

import android.content.Context;

import com.pelvitix.base.view.BaseMenuView;
import com.pelvitix.effect.R;
import com.pelvitix.viewgroup.scroll.adapter.ScrollListAdapter;
import com.pelvitix.viewgroup.scroll.horizontal.ListAdapterView;

import java.util.ArrayList;
import java.util.List;

/**
 * The borders as a strip of overlay images from the assets, after a "none" entry, with back and
 * OK.
 */
public class BorderMenu extends BaseMenuView {

	private static final String[] SOURCES = {
			"effect/border/border1.png",
			"effect/border/border2.png",
			"effect/border/border3.png",
			"effect/border/border4.png" };

	ListAdapterView borderList;
	ScrollListAdapter listAdapter;
	List items;
	BorderMenuListener listener;

	public BorderMenu(Context context) {
		super(context);
	}

	@Override
	protected void findViews() {
		borderList = (ListAdapterView) findViewById(R.id.strip_menu_list);
	}

	@Override
	protected void setupAdapter() {
		// Made here, not in a field initializer, which would run only after the constructor of
		// the base class has called this.
		items = new ArrayList();
		BorderItem none = new BorderItem(context, null);
		none.setTextResId(R.string.effect_none);
		items.add(none);
		for (String source : SOURCES) {
			items.add(new BorderItem(context, source));
		}
		listAdapter = new ScrollListAdapter(context, items);
		borderList.setAdapter(listAdapter);
	}

	@Override
	protected void bindListeners() {
		borderList.setOnItemClickListener(new BorderClickListener(this));
		findViewById(R.id.strip_menu_back).setOnClickListener(new BackClickListener(this));
		findViewById(R.id.strip_menu_ok).setOnClickListener(new OkClickListener(this));
	}

	@Override
	protected int getContentID() {
		return R.layout.menu_effect_strip;
	}

	public void setListener(BorderMenuListener listener) {
		this.listener = listener;
	}

	@Override
	public void release() {
		if (listAdapter != null) {
			listAdapter.dispose();
		}
	}
}
