/*
 * Menu entry that carries its effect type and draws its thumbnail with an EffectThumbDrawer.
 */
package com.pelvitix.effect.menu;

import android.content.Context;

import com.pelvitix.base.item.MenuItem;

public class EffectItem extends MenuItem {
	
	public EffectType effectType;
	
	public EffectItem(Context context) {
		super(context);
		drawer = new EffectThumbDrawer(context);
	}

}
