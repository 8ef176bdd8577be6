package com.pelvitix.effect.menu.border;

import android.content.Context;

import com.pelvitix.effect.R;
import com.pelvitix.effect.menu.StripMenu;

/**
 * The borders as a strip of overlay images from the assets, after a "none" entry, with back and
 * OK.
 */
public class BorderMenu extends StripMenu<BorderMenuListener> {

	private static final String[] SOURCES = {
			"effect/border/border1.png",
			"effect/border/border2.png",
			"effect/border/border3.png",
			"effect/border/border4.png" };

	public BorderMenu(Context context) {
		super(context);
	}

	@Override
	protected void addItems() {
		BorderItem none = new BorderItem(context, null);
		none.setTextResId(R.string.effect_none);
		none.setIconPath("effect/none.png");
		// Added first, so position 0 is the none entry and SOURCES[i] sits at position i + 1.
		items.add(none);
		for (String source : SOURCES) {
			items.add(new BorderItem(context, source));
		}
	}

	@Override
	protected void onItemPicked(int position) {
		// The cast holds because addItems adds only BorderItems.
		BorderItem item = (BorderItem) items.get(position);
		// The "none" entry has no overlay: it takes the overlay off again.
		if (item.getSource() == null) {
			listener.onCancel();
		} else {
			listener.onSelect(item);
		}
	}
}
