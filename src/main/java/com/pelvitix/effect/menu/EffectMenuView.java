/*
 * Effect menu panel that finds the horizontal list view, fills it from an EffectListAdapter
 * wrapped in a ScrollListAdapter, and sends item clicks to an EffectMenuItemClickListener built
 * with this view. The listener set through setListener is a package-visible field, reachable from
 * other classes in this package.
 */
package com.pelvitix.effect.menu;

import android.content.Context;

import com.pelvitix.base.lifecycle.Releasable;
import com.pelvitix.base.view.BaseMenuView;
import com.pelvitix.effect.R;
import com.pelvitix.resizeeditor.ResizeEditorLayoutIds;
import com.pelvitix.viewgroup.scroll.adapter.ScrollListAdapter;
import com.pelvitix.viewgroup.scroll.horizontal.ListAdapterView;

public class EffectMenuView extends BaseMenuView implements Releasable{

	protected ListAdapterView menuList;
	protected ScrollListAdapter listAdapter;	
	protected EffectListAdapter effectList;
	public EffectMenuView(Context context) {
		super(context);
	}

	@Override
	protected void findViews() {
		menuList = findViewById(R.id.effect_menu_list);
	}

	@Override
	protected void setupAdapter() {
		effectList = new EffectListAdapter(context);
		// The scroll adapter is built from the effect items, and menuList must already be set by
		// findViews, or the setAdapter call below fails.
		listAdapter = new ScrollListAdapter(context, effectList.getItems());
		listAdapter.setItemWidth(80);
		menuList.setAdapter(listAdapter);
	}

	@Override
	protected void bindListeners() {
		menuList.setOnItemClickListener(new EffectMenuItemClickListener(this));
	}

	@Override
	public void release() {
		if (listAdapter != null) {
			listAdapter.dispose();
		}
	}
	
	@Override
	protected int getContentID() {
		return ResizeEditorLayoutIds.menu_effect;
	}

	EffectMenuListener listener;
	public void setListener(EffectMenuListener l) {
		listener = l;
	}
}
