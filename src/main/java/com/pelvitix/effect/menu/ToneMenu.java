package com.pelvitix.effect.menu;

import android.content.Context;
import android.widget.SeekBar;
import android.widget.TextView;

import com.pelvitix.effect.IdResources;
import com.pelvitix.effect.LayoutResources;
import com.pelvitix.effect.StringResources;
import com.pelvitix.filter.core.adjust.FilterType;

/**
 * 调整菜单(参数携带)
 */
public class ToneMenu extends ToneMenuBase {

	FilterType adjustType = FilterType.Contrast;
	/**
	 * Also updates the title; call it only after bindViews, since titleView is null before then.
	 */
	protected void setAdjustType(FilterType adjustType) {
		this.adjustType = adjustType;
		setTitle(adjustType);
	}
	
	public ToneMenu(Context context) {
		super(context);
	}
	
	private SeekBar seekBar;
	private TextView titleView;
	
	@Override
	protected void bindViews( ) {
		seekBar = (SeekBar)findViewById(IdResources.tone_seek);
		titleView = (TextView)findViewById(IdResources.tone_title);
	}
	
	@Override
	protected void initListeners( ) {
		super.initListeners();
		// Calls super first so the back and OK buttons are also wired up.
		seekBar.setOnSeekBarChangeListener(new ToneSeekListener(this));
	}
	
	@Override
	protected void initContent( ) {
		
	}
	
	protected void setProgress(int progress) {
		seekBar.setProgress( progress );
	}

	@Override
	protected int getContentID() {
		return LayoutResources.menu_tone_one;
	}
	
	ToneValueListener valueListener;
	public void setValueChangedListener(ToneValueListener l) {
		valueListener = l;
	}
	
	/**
	 * Types not listed, such as the default branch, leave the previous title unchanged.
	 */
	private void setTitle(FilterType type) {
		switch (type) {
		case Contrast:
			titleView.setText(StringResources.effect_contrast);
			break;
		case Fade:
			titleView.setText(StringResources.effect_fade);
			break;
		case Saturation:
			titleView.setText(StringResources.effect_saturation);
			break;
		case Sharpen:
			titleView.setText(StringResources.effect_sharpen);
			break;
		case Brightness:
			titleView.setText(StringResources.effect_brightness);
			break;
		case HighLight:
			titleView.setText(StringResources.effect_highlight);
			break;
		case Shadow:
			titleView.setText(StringResources.effect_shadow);
			break;
		case Hue:
			titleView.setText(StringResources.effect_hue);
			break;
		case Tint:
			titleView.setText(StringResources.effect_tint);
			break;
		case Warmth:
			titleView.setText(StringResources.effect_warmth);
			break;
		case Vignette:
			titleView.setText(StringResources.effect_vignette);
			break;
		default:
			break;
		}
	}
	
	
}
