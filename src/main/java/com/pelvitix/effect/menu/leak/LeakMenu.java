package com.pelvitix.effect.menu.leak;

import android.content.Context;

import com.pelvitix.base.view.BaseMenuView;
import com.pelvitix.effect.R;
import com.pelvitix.viewgroup.scroll.adapter.ScrollListAdapter;
import com.pelvitix.viewgroup.scroll.horizontal.ListAdapterView;

import java.util.ArrayList;
import java.util.List;

/**
 * The light leaks as a strip of overlay images from the assets, after a "none" entry, with back and
 * OK.
 */
public class LeakMenu extends BaseMenuView {

	private static final String[] SOURCES = {
			"effect/leak/leak1.png",
			"effect/leak/leak2.png",
			"effect/leak/leak3.png",
			"effect/leak/leak4.png" };

	ListAdapterView leakList;
	ScrollListAdapter listAdapter;
	List items;
	LeakMenuListener listener;

	public LeakMenu(Context context) {
		super(context);
	}

	@Override
	protected void findViews() {
		leakList = (ListAdapterView) findViewById(R.id.strip_menu_list);
	}

	@Override
	protected void setupAdapter() {
		// Made here, not in a field initializer, which would run only after the constructor of
		// the base class has called this.
		items = new ArrayList();
		LeakItem none = new LeakItem(context, null);
		none.setTextResId(R.string.effect_none);
		items.add(none);
		for (String source : SOURCES) {
			items.add(new LeakItem(context, source));
		}
		listAdapter = new ScrollListAdapter(context, items);
		leakList.setAdapter(listAdapter);
	}

	@Override
	protected void bindListeners() {
		leakList.setOnItemClickListener(new LeakClickListener(this));
		findViewById(R.id.strip_menu_back).setOnClickListener(new BackClickListener(this));
		findViewById(R.id.strip_menu_ok).setOnClickListener(new OkClickListener(this));
	}

	@Override
	protected int getContentID() {
		return R.layout.menu_effect_strip;
	}

	public void setListener(LeakMenuListener listener) {
		this.listener = listener;
	}

	@Override
	public void release() {
		if (listAdapter != null) {
			listAdapter.dispose();
		}
	}
}
