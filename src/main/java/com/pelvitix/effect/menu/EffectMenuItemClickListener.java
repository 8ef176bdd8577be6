package com.pelvitix.effect.menu;

import android.view.View;
import android.widget.AdapterView;

/**
 * Tap on the effect list: moves the highlight and reports the tapped EffectType.
 */
class EffectMenuItemClickListener implements AdapterView.OnItemClickListener {

	final EffectMenuView menu;

	EffectMenuItemClickListener(EffectMenuView menu) {
		this.menu = menu;
	}

	@Override
	public void onItemClick(AdapterView parent, View view, int position, long id) {
		// The highlight moves even when no listener is set.
		menu.listAdapter.setSelectedPosition(position);
		// The list adapter shares effectList's items, so the position maps back to its type.
		EffectType type = menu.effectList.getEffectType(position);
		// Without a listener the tap only moves the highlight.
		if (menu.listener != null) {
			menu.listener.onEffectSelected(type);
		}
	}
}
