package com.pelvitix.effect.menu.leak;

import android.content.Context;

import com.pelvitix.effect.R;
import com.pelvitix.effect.menu.StripMenu;

/**
 * The light leaks as a strip of overlay images from the assets, after a "none" entry, with back and
 * OK.
 */
public class LeakMenu extends StripMenu<LeakMenuListener> {

	/**
	 * Asset paths in strip order, after the none entry. Each path is both the item's key and its
	 * icon.
	 */
	private static final String[] SOURCES = {
			"effect/leak/leak1.png",
			"effect/leak/leak2.png",
			"effect/leak/leak3.png",
			"effect/leak/leak4.png" };

	public LeakMenu(Context context) {
		super(context);
	}

	@Override
	protected void addItems() {
		// The none entry is added first, so position 0 is always none.
		LeakItem none = new LeakItem(context, null);
		none.setTextResId(R.string.effect_none);
		none.setIconPath("effect/none.png");
		items.add(none);
		// Leak items take positions 1..4, in the order of SOURCES.
		for (String source : SOURCES) {
			items.add(new LeakItem(context, source));
		}
	}

	@Override
	protected void onItemPicked(int position) {
		// Every item this menu adds is a LeakItem.
		LeakItem item = (LeakItem) items.get(position);
		// The "none" entry has no overlay: it takes the overlay off again.
		if (item.getSource() == null) {
			listener.onCancel();
		} else {
			listener.onSelect(item);
		}
	}
}
