package com.pelvitix.effect.menu.filter;

import android.content.Context;
import android.graphics.Bitmap;

import com.pelvitix.base.view.BaseMenuView;
import com.pelvitix.effect.R;
import com.pelvitix.filter.Filters;
import com.pelvitix.filter.factory.type.FilterType2;
import com.pelvitix.viewgroup.scroll.adapter.ScrollListAdapter;
import com.pelvitix.viewgroup.scroll.horizontal.ListAdapterView;

import java.util.ArrayList;
import java.util.List;

/**
 * Filter presets as a strip of the photo's thumbnail through each filter, with back and OK.
 */
public class FilterMenu extends BaseMenuView {

	ListAdapterView filterList;
	ScrollListAdapter listAdapter;
	List items;
	FilterMenuListener listener;

	public FilterMenu(Context context) {
		super(context);
	}

	@Override
	protected void findViews() {
		filterList = (ListAdapterView) findViewById(R.id.strip_menu_list);
	}

	@Override
	protected void setupAdapter() {
		// Made here, not in a field initializer, which would run only after the constructor of
		// the base class has called this.
		items = new ArrayList();
		listAdapter = new ScrollListAdapter(context, items);
		filterList.setAdapter(listAdapter);
	}

	@Override
	protected void bindListeners() {
		filterList.setOnItemClickListener(new FilterClickListener(this));
		findViewById(R.id.strip_menu_back).setOnClickListener(new BackClickListener(this));
		findViewById(R.id.strip_menu_ok).setOnClickListener(new OkClickListener(this));
	}

	@Override
	protected int getContentID() {
		return R.layout.menu_effect_strip;
	}

	/**
	 * Builds one thumbnail per filter, in FilterType2 order, from the given small copy of the
	 * photo; the thumbnails made before are recycled.
	 */
	public void setSrcImage(Bitmap bitmap) {
		release();
		items.clear();
		for (FilterType2 type : FilterType2.values()) {
			items.add(new FilterItem(context, type, Filters.create(context, type).apply(bitmap)));
		}
		listAdapter.setSelectedPosition(-1);
	}

	/**
	 * Width of each thumbnail, in dp.
	 */
	public void setIconWidth(int width) {
		listAdapter.setItemWidth(width);
	}

	public void setListener(FilterMenuListener listener) {
		this.listener = listener;
	}

	@Override
	public void release() {
		if (listAdapter != null) {
			listAdapter.dispose();
		}
	}
}
