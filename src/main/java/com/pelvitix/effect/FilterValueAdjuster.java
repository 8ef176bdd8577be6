/*
 * Turns a tone slider change into a change to the single filter held by activity.gpuImageView,
 * which is the only state each call reads and writes. For the given FilterType, the current filter
 * is checked against the class that type needs. If it matches, the raw value is converted by the
 * matching FilterValues method and passed to the setter; otherwise a new instance of that class is
 * installed. A redraw is requested afterwards in every case.
 */
package com.pelvitix.effect;

import com.pelvitix.effect.menu.ToneValueListener;
import com.pelvitix.filter.FilterValues;
import com.pelvitix.filter.core.adjust.FilterType;
import com.pelvitix.filter.gpu.adjust.ContrastFilter;
import com.pelvitix.filter.gpu.adjust.FadeFilter;
import com.pelvitix.filter.gpu.adjust.GainFilter;
import com.pelvitix.filter.gpu.adjust.detail.SharpenFilter;
import com.pelvitix.filter.gpu.adjust.light.BrightnessFilter;
import com.pelvitix.filter.gpu.adjust.light.ExposureFilter;
import com.pelvitix.filter.gpu.adjust.light.GammaFilter;
import com.pelvitix.filter.gpu.adjust.light.HighlightShadowFilter;
import com.pelvitix.filter.gpu.adjust.color.HueFilter;
import com.pelvitix.filter.gpu.adjust.color.TintWarmthFilter;
import com.pelvitix.filter.gpu.effect.VignetteFilter;

/**
 * Routes tone slider changes to the single filter currently set on activity.gpuImageView. Each
 * change either tunes that filter in place or replaces it, so only one adjustment is ever active
 * at a time.
 */
class FilterValueAdjuster implements ToneValueListener {
	/**
	 * This field is used only to reach gpuImageView on each change, and the adjuster never
	 * replaces the reference.
	 */
	final EffectActivity2 activity;

	/**
	 * Stores the activity without touching its view, so gpuImageView may still be unset at
	 * construction as long as it is set before the first change arrives.
	 */
	FilterValueAdjuster(EffectActivity2 activity) {
		this.activity = activity;
	}

	/**
	 * Since instanceof is false for null, a view with no filter takes the else branch in each
	 * case, the same as a view holding a filter of another class.
	 */
	@Override
	public void onValueChanged(FilterType filterType, int value) {

		switch (filterType) {
			case Contrast:
				// 对比度
				if (activity.gpuImageView.getFilter() != null && activity.gpuImageView.getFilter() instanceof ContrastFilter) {
					((ContrastFilter) activity.gpuImageView.getFilter()).setContrast(FilterValues.contrast(value));
				} else {
					// The fresh filter is installed with its constructor defaults, and value is
					// not applied. For example, two Contrast changes of 30 then 40 after a
					// Brightness adjustment leave contrast at FilterValues.contrast(40), and 30 is
					// never applied.
					activity.gpuImageView.setFilter(new ContrastFilter());
				}
				break;
			case Fade: // 褪色
				if (activity.gpuImageView.getFilter() != null && activity.gpuImageView.getFilter() instanceof FadeFilter) {
					((FadeFilter) activity.gpuImageView.getFilter()).setFade(FilterValues.fade(value));
				} else {
					activity.gpuImageView.setFilter(new FadeFilter());
				}

				break;
			case Saturation: // 饱和度
				if (activity.gpuImageView.getFilter() != null && activity.gpuImageView.getFilter() instanceof GainFilter) {
					((GainFilter) activity.gpuImageView.getFilter()).setSaturation(FilterValues.saturation(value));
				} else {
					activity.gpuImageView.setFilter(new GainFilter());
				}
				break;
			case Sharpen: // 清晰度
				if (activity.gpuImageView.getFilter() != null && activity.gpuImageView.getFilter() instanceof SharpenFilter) {
					((SharpenFilter) activity.gpuImageView.getFilter()).setSharpness(FilterValues.sharpen(value));
				} else {
					activity.gpuImageView.setFilter(new SharpenFilter());
				}
				break;
			case Brightness: // 亮度
				if (activity.gpuImageView.getFilter() != null && activity.gpuImageView.getFilter() instanceof BrightnessFilter) {
					((BrightnessFilter) activity.gpuImageView.getFilter()).setBrightness(FilterValues.brightness(value));
				} else {
					activity.gpuImageView.setFilter(new BrightnessFilter());
				}
				break;
			case Exposure: // 光线
				if (activity.gpuImageView.getFilter() != null && activity.gpuImageView.getFilter() instanceof ExposureFilter) {
					((ExposureFilter) activity.gpuImageView.getFilter()).setExposure(FilterValues.exposure(value));
				} else {
					activity.gpuImageView.setFilter(new ExposureFilter());
				}
				break;
			case Gamma: // gamma
				if (activity.gpuImageView.getFilter() != null && activity.gpuImageView.getFilter() instanceof GammaFilter) {
					((GammaFilter) activity.gpuImageView.getFilter()).setGamma(FilterValues.gamma(value));
				} else {
					activity.gpuImageView.setFilter(new GammaFilter());
				}
				break;
			// HighLight and Shadow share HighlightShadowFilter, so moving from one slider to the
			// other keeps the same instance and the setting made by the first.
			case HighLight: //高光
				if (activity.gpuImageView.getFilter() != null && activity.gpuImageView.getFilter() instanceof HighlightShadowFilter) {
					((HighlightShadowFilter) activity.gpuImageView.getFilter()).setHighlights(FilterValues.highlight(value));
				} else {
					activity.gpuImageView.setFilter(new HighlightShadowFilter());
				}
				break;
			case Shadow: //阴影
				if (activity.gpuImageView.getFilter() != null && activity.gpuImageView.getFilter() instanceof HighlightShadowFilter) {
					((HighlightShadowFilter) activity.gpuImageView.getFilter()).setShadows(FilterValues.shadow(value));
				} else {
					activity.gpuImageView.setFilter(new HighlightShadowFilter());
				}
				break;
			case Hue: // 色调
				if (activity.gpuImageView.getFilter() != null && activity.gpuImageView.getFilter() instanceof HueFilter) {
					((HueFilter) activity.gpuImageView.getFilter()).setHue(FilterValues.hue(value));
				} else {
					activity.gpuImageView.setFilter(new HueFilter());
				}
				break;
			// Tint and Warmth likewise share TintWarmthFilter, whereas each of the other types
			// checks for a different class here, so switching between them replaces the filter.
			case Tint: // 色彩
				if (activity.gpuImageView.getFilter() != null && activity.gpuImageView.getFilter() instanceof TintWarmthFilter) {
					((TintWarmthFilter) activity.gpuImageView.getFilter()).setTint(FilterValues.tint(value));
				} else {
					activity.gpuImageView.setFilter(new TintWarmthFilter());
				}
				break;
			case Warmth: // 暖度
				if (activity.gpuImageView.getFilter() != null && activity.gpuImageView.getFilter() instanceof TintWarmthFilter) {
					((TintWarmthFilter) activity.gpuImageView.getFilter()).setWarmth(FilterValues.warmth(value));
				} else {
					activity.gpuImageView.setFilter(new TintWarmthFilter());
				}
				break;
			case Vignette:
				if (activity.gpuImageView.getFilter() != null && activity.gpuImageView.getFilter() instanceof VignetteFilter) {
					((VignetteFilter) activity.gpuImageView.getFilter()).setVignette(FilterValues.vignette(value));
				} else {
					activity.gpuImageView.setFilter(new VignetteFilter());
				}
				break;
			// Any other FilterType leaves the filter untouched, though the render request below
			// still runs.
			default:
				break;
		}

		// This runs after every branch, including the replacing ones, so each slider change gets a
		// redraw request whether it tuned or swapped the filter.
		activity.gpuImageView.requestRender();
	}
}
