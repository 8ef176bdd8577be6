package com.pelvitix.effect.menu.leak;

import android.content.Context;

import com.pelvitix.base.item.MenuItem;
import com.pelvitix.effect.menu.EffectThumbDrawer;

/**
 * One light leak of the strip; its icon is the overlay image itself.
 */
public class LeakItem extends MenuItem {

	private final String source;

	/**
	 * A null source is the "none" entry, which has no overlay.
	 */
	LeakItem(Context context, String source) {
		super(context);
		// Every leak item draws its icon with EffectThumbDrawer, and that includes the none entry.
		drawer = new EffectThumbDrawer(context);
		this.source = source;
		// A null source sets neither a key nor an icon path; LeakMenu sets the none entry's icon
		// itself.
		if (source != null) {
			setKey(source);
			setIconPath(source);
		}
	}

	/**
	 * The asset path of the overlay image.
	 */
	public String getSource() {
		return source;
	}
}
