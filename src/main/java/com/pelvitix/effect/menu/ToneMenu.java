/*
 * Single-slider adjustment menu that binds a seek bar and a title view and shows the title for the
 * current filter type. initListeners keeps the base back and OK wiring and also attaches a
 * ToneSeekListener to the seek bar. adjustType and valueListener are package-visible fields.
 */
package com.pelvitix.effect.menu;

import android.content.Context;
import android.widget.SeekBar;
import android.widget.TextView;

import com.pelvitix.effect.R;
import com.pelvitix.resizeeditor.ResizeEditorLayoutIds;
import com.pelvitix.resizeeditor.ResizeEditorStringIds;
import com.pelvitix.filter.core.adjust.FilterType;

/**
 * 调整菜单(参数携带)
 */
public class ToneMenu extends ToneMenuBase {

	FilterType adjustType = FilterType.Contrast;
	/**
	 * Also updates the title, so titleView must already be bound by bindViews before this is
	 * called.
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
		seekBar = findViewById(R.id.tone_seek);
		titleView = findViewById(R.id.tone_title);
	}
	
	@Override
	protected void initListeners( ) {
		super.initListeners();
		seekBar.setOnSeekBarChangeListener(new ToneSeekListener(this));
	}
	
	@Override
	protected void initContent( ) {
		
	}
	
	/**
	 * seekBar is null until bindViews runs. Android calls the seek bar's change listener with
	 * fromUser false when the progress actually changes.
	 */
	protected void setProgress(int progress) {
		seekBar.setProgress( progress );
	}

	@Override
	protected int getContentID() {
		return ResizeEditorLayoutIds.menu_tone_one;
	}
	
	ToneValueListener valueListener;
	public void setValueChangedListener(ToneValueListener l) {
		valueListener = l;
	}
	
	/**
	 * Picks the label string for the type. The default case does nothing, so a type with no case
	 * here leaves the previous title showing.
	 */
	private void setTitle(FilterType type) {
		switch (type) {
		case Contrast:
			titleView.setText(ResizeEditorStringIds.effect_contrast);
			break;
		case Fade:
			titleView.setText(ResizeEditorStringIds.effect_fade);
			break;
		case Saturation:
			titleView.setText(ResizeEditorStringIds.effect_saturation);
			break;
		case Sharpen:
			titleView.setText(ResizeEditorStringIds.effect_sharpen);
			break;
		case Brightness:
			titleView.setText(ResizeEditorStringIds.effect_brightness);
			break;
		case HighLight:
			titleView.setText(ResizeEditorStringIds.effect_highlight);
			break;
		case Shadow:
			titleView.setText(ResizeEditorStringIds.effect_shadow);
			break;
		case Hue:
			titleView.setText(ResizeEditorStringIds.effect_hue);
			break;
		case Tint:
			titleView.setText(ResizeEditorStringIds.effect_tint);
			break;
		case Warmth:
			titleView.setText(ResizeEditorStringIds.effect_warmth);
			break;
		case Vignette:
			titleView.setText(ResizeEditorStringIds.effect_vignette);
			break;
		default:
			break;
		}
	}
	
	
}
