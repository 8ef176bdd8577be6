package com.pelvitix.effect.menu.filter;

import android.content.Context;
import android.graphics.Bitmap;

import com.pelvitix.base.item.MenuItem;
import com.pelvitix.effect.menu.EffectThumbDrawer;
import com.pelvitix.filter.factory.type.FilterType2;

/**
 * One entry of the filter strip: the filter's type and the photo's thumbnail through it.
 */
class FilterItem extends MenuItem {

	final FilterType2 type;

	FilterItem(Context context, FilterType2 type, Bitmap thumbnail) {
		super(context);
		drawer = new EffectThumbDrawer(context);
		this.type = type;
		// Key and label both come from the type's toString, so they always match.
		setKey(type.toString());
		setText(type.toString());
		// The thumbnail is this item's own copy; release recycles it with the item.
		icon = thumbnail;
	}
}
