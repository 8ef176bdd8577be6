/*
 * Base for tone menus that wires the layout's back and OK views, where they exist, to listeners
 * that call the ToneActionListener held in clickListener.
 */
package com.pelvitix.effect.menu;

import android.content.Context;

import com.pelvitix.base.view.BaseContentView;
import com.pelvitix.effect.R;

/**
 * 调整菜单基类
 */
public abstract class ToneMenuBase extends BaseContentView {

	public ToneMenuBase(Context context) {
		super(context);
	}
	
	@Override
	protected void initListeners() {
		// Each view is looked up and wired only if the layout contains it, and any error thrown
		// during the wiring is caught and ignored.
		try {
			if (findViewById(R.id.tone_back) != null) {	
				findViewById(R.id.tone_back).setOnClickListener( new BackClickListener(this) );
			}
			if (findViewById(R.id.tone_ok) != null) {
				findViewById(R.id.tone_ok).setOnClickListener( new OkClickListener(this) );
			}
		} catch (Throwable e) {
			
		}
	}
	

	ToneActionListener clickListener;
	public void setClickListener(ToneActionListener l) {
		clickListener = l;
	}

}
