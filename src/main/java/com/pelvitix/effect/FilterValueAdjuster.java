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
 * Routes tone slider changes to the single filter currently set on filterView.gpuImageView. Each
 * change either tunes that filter in place or replaces it, so only one adjustment is ever active
 * at a time.
 */
class FilterValueAdjuster implements ToneValueListener {
	final EffectActivity2 filterView;

	FilterValueAdjuster(EffectActivity2 filterView) {
		this.filterView = filterView;
	}

	@Override
	public void onValueChanged(FilterType filterType, int value) {

		switch (filterType) {
			case Contrast:
				// 对比度
				if (filterView.gpuImageView.getFilter() != null && filterView.gpuImageView.getFilter() instanceof ContrastFilter) {
					((ContrastFilter) filterView.gpuImageView.getFilter()).setContrast(FilterValues.contrast(value));
				} else {
					// When the current filter is some other type, a new one is installed with its
					// own default settings. The value that triggered this call is not applied, so
					// that move leaves the image at the default until the next change arrives.
					ContrastFilter contrastFilter = new ContrastFilter();
					filterView.gpuImageView.setFilter(contrastFilter);
				}
				break;
			case Fade: // 褪色
				if (filterView.gpuImageView.getFilter() != null && filterView.gpuImageView.getFilter() instanceof FadeFilter) {
					((FadeFilter) filterView.gpuImageView.getFilter()).setFade(FilterValues.fade(value));
				} else {
					FadeFilter fadeFilter = new FadeFilter();
					filterView.gpuImageView.setFilter(fadeFilter);
				}

				break;
			case Saturation: // 饱和度
				if (filterView.gpuImageView.getFilter() != null && filterView.gpuImageView.getFilter() instanceof GainFilter) {
					((GainFilter) filterView.gpuImageView.getFilter()).setSaturation(FilterValues.saturation(value));
				} else {
					GainFilter gainFilter = new GainFilter();
					filterView.gpuImageView.setFilter(gainFilter);
				}
				break;
			case Sharpen: // 清晰度
				if (filterView.gpuImageView.getFilter() != null && filterView.gpuImageView.getFilter() instanceof SharpenFilter) {
					((SharpenFilter) filterView.gpuImageView.getFilter()).setSharpness(FilterValues.sharpen(value));
				} else {
					SharpenFilter sharpenFilter = new SharpenFilter();
					filterView.gpuImageView.setFilter(sharpenFilter);
				}
				break;
			case Brightness: // 亮度
				if (filterView.gpuImageView.getFilter() != null && filterView.gpuImageView.getFilter() instanceof BrightnessFilter) {
					((BrightnessFilter) filterView.gpuImageView.getFilter()).setBrightness(FilterValues.brightness(value));
				} else {
					BrightnessFilter brightnessFilter = new BrightnessFilter();
					filterView.gpuImageView.setFilter(brightnessFilter);
				}
				break;
			case Exposure: // 光线
				if (filterView.gpuImageView.getFilter() != null && filterView.gpuImageView.getFilter() instanceof ExposureFilter) {
					((ExposureFilter) filterView.gpuImageView.getFilter()).setExposure(FilterValues.exposure(value));
				} else {
					ExposureFilter exposureFilter = new ExposureFilter();
					filterView.gpuImageView.setFilter(exposureFilter);
				}
				break;
			case Gamma: // gamma
				if (filterView.gpuImageView.getFilter() != null && filterView.gpuImageView.getFilter() instanceof GammaFilter) {
					((GammaFilter) filterView.gpuImageView.getFilter()).setGamma(FilterValues.gamma(value));
				} else {
					GammaFilter gammaFilter = new GammaFilter();
					filterView.gpuImageView.setFilter(gammaFilter);
				}
				break;
			case HighLight: //高光
				if (filterView.gpuImageView.getFilter() != null && filterView.gpuImageView.getFilter() instanceof HighlightShadowFilter) {
					((HighlightShadowFilter) filterView.gpuImageView.getFilter()).setHighlights(FilterValues.highlight(value));
				} else {
					HighlightShadowFilter highlightShadowFilter = new HighlightShadowFilter();
					filterView.gpuImageView.setFilter(highlightShadowFilter);
				}
				break;
			case Shadow: //阴影
				// HighLight and Shadow share HighlightShadowFilter. Moving one keeps the other's
				// setting as long as the filter stays installed, but switching to any other tone
				// resets both.
				if (filterView.gpuImageView.getFilter() != null && filterView.gpuImageView.getFilter() instanceof HighlightShadowFilter) {
					((HighlightShadowFilter) filterView.gpuImageView.getFilter()).setShadows(FilterValues.shadow(value));
				} else {
					// A fresh HighlightShadowFilter drops any highlight value set earlier on a
					// replaced instance.
					HighlightShadowFilter highlightShadowFilter = new HighlightShadowFilter();
					filterView.gpuImageView.setFilter(highlightShadowFilter);
				}
				break;
			case Hue: // 色调
				if (filterView.gpuImageView.getFilter() != null && filterView.gpuImageView.getFilter() instanceof HueFilter) {
					((HueFilter) filterView.gpuImageView.getFilter()).setHue(FilterValues.hue(value));
				} else {
					HueFilter hueFilter = new HueFilter();
					filterView.gpuImageView.setFilter(hueFilter);
				}
				break;
			case Tint: // 色彩
				// Tint and Warmth share TintWarmthFilter in the same way, so each keeps the
				// other's value only while this instance remains the current filter.
				if (filterView.gpuImageView.getFilter() != null && filterView.gpuImageView.getFilter() instanceof TintWarmthFilter) {
					((TintWarmthFilter) filterView.gpuImageView.getFilter()).setTint(FilterValues.tint(value));
				} else {
					TintWarmthFilter tintWarmthFilter = new TintWarmthFilter();
					filterView.gpuImageView.setFilter(tintWarmthFilter);
				}
				break;
			case Warmth: // 暖度
				if (filterView.gpuImageView.getFilter() != null && filterView.gpuImageView.getFilter() instanceof TintWarmthFilter) {
					((TintWarmthFilter) filterView.gpuImageView.getFilter()).setWarmth(FilterValues.warmth(value));
				} else {
					TintWarmthFilter tintWarmthFilter = new TintWarmthFilter();
					filterView.gpuImageView.setFilter(tintWarmthFilter);
				}
				break;
			case Vignette:
				if (filterView.gpuImageView.getFilter() != null && filterView.gpuImageView.getFilter() instanceof VignetteFilter) {
					((VignetteFilter) filterView.gpuImageView.getFilter()).setVignette(FilterValues.vignette(value));
				} else {
					VignetteFilter vignetteFilter = new VignetteFilter();
					filterView.gpuImageView.setFilter(vignetteFilter);
				}
				break;
			// Any other FilterType leaves the filter unchanged, but the render below still runs.
			default:
				break;
		}

		// Runs for every case, so both an in-place update and a newly set filter are redrawn.
		filterView.gpuImageView.requestRender();
	}
}
