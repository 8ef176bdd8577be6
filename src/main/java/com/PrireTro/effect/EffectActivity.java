package com.PrireTro.effect;

import android.widget.FrameLayout;

import com.pelvitix.effect.EffectActivity2;
import com.pelvitix.effect.EffectSelectListener;
import com.pelvitix.effect.menu.EffectMenuView;

/**
 * The app's effect screen, opened from the editor's ADJUST: the effect menu fills the menu
 * container, and a pick opens that effect's submenu.
 */
public class EffectActivity extends EffectActivity2
{

	@Override
	protected void initEffectHolder()
	{
		// menuContainer must already exist when this runs, since the new menu is added straight
		// into it with its select listener set.
		effectHolder=new EffectMenuView(this);
		effectHolder.setListener(new EffectSelectListener(this));
		// The menu covers the whole menu container.
		menuContainer.addView(effectHolder,new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,FrameLayout.LayoutParams.MATCH_PARENT));
	}

}
