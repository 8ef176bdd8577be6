/*
 * Opens the submenu for a chosen effect type. The main menu and title bar are hidden and the
 * submenu container is shown, then the switch builds the matching menu. The preset, leak, border
 * and crop menus get their own listeners and are added directly. The single-value adjustments are
 * stored in currentMenu and share one wiring step at the end. Crop also swaps the GPU preview for
 * the crop view. Each menu reports back to the activity through a listener class in this package.
 */
package com.pelvitix.effect;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.pelvitix.base.display.DisplayUtils;
import com.pelvitix.crop.menu.CropMenu;
import com.pelvitix.effect.extra.vignette.VignetteMenu;
import com.pelvitix.effect.menu.EffectMenuListener;
import com.pelvitix.effect.menu.EffectType;
import com.pelvitix.effect.menu.adjust.FadeMenu;
import com.pelvitix.effect.menu.adjust.SaturationMenu;
import com.pelvitix.effect.menu.border.BorderMenu;
import com.pelvitix.effect.menu.color.HueMenu;
import com.pelvitix.effect.menu.color.TintMenu;
import com.pelvitix.effect.menu.color.WarmthMenu;
import com.pelvitix.effect.menu.contrast.ContrastMenu;
import com.pelvitix.effect.menu.filter.FilterMenu;
import com.pelvitix.effect.menu.leak.LeakMenu;
import com.pelvitix.effect.menu.light.BrightnessMenu;
import com.pelvitix.effect.menu.light.HighLightMenu;
import com.pelvitix.effect.menu.light.ShadowMenu;
import com.pelvitix.effect.menu.sharpen.SharpenMenu;

public class EffectSelectListener implements EffectMenuListener {
    final EffectActivity2 activity;

    public EffectSelectListener(EffectActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onEffectSelected(EffectType type) {
        activity.menuContainer.setVisibility(View.INVISIBLE);
        activity.topContent.setVisibility(View.INVISIBLE);
        activity.submenuContainer.setVisibility(View.VISIBLE);
        Activity context = activity.context;
        switch (type) {
            case Filter:
                // The preset list previews each preset on the small thumbnail rather than on the
                // full image.
                activity.filterMenu = new FilterMenu(context);
                activity.filterMenu.setSrcImage(activity.thumbnailBitmap);
                activity.filterMenu.setIconWidth(58);
                activity.filterMenu.setListener(new FilterItemListener(activity));
                // The list-style menus are added at a fixed height of 120 dp, centred.
                activity.submenuContainer.addView(activity.filterMenu, new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT, DisplayUtils.dpToPx(activity.context, 120.0F), Gravity.CENTER));
                break;
            case Leak:
                // The leak and border menus share activity.overlayBitmap, and each recycles it
                // when a new item is picked.
                activity.leakMenu = new LeakMenu(context);
                activity.leakMenu.setListener(new LeakEffectListener(activity));
                activity.submenuContainer.addView(activity.leakMenu, new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT, DisplayUtils.dpToPx(activity.context, 120.0F), Gravity.CENTER));
                break;
            case Border:
                activity.borderMenu = new BorderMenu(context);
                activity.borderMenu.setListener(new BorderEffectListener(activity));
                activity.submenuContainer.addView(activity.borderMenu, new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT, DisplayUtils.dpToPx(activity.context, 120.0F), Gravity.CENTER));
                break;
            // Adjustment menus are only created here. They are wired and added after the switch.
            case Brightness:
                activity.currentMenu = new BrightnessMenu(context);
                break;
            case Contrast:
                activity.currentMenu = new ContrastMenu(context);
                break;
            case Fade:
                activity.currentMenu = new FadeMenu(context);
                break;
            case Hue:
                activity.currentMenu = new HueMenu(context);
                break;
            case Saturation:
                activity.currentMenu = new SaturationMenu(context);
                break;
            case Tint:
                activity.currentMenu = new TintMenu(context);
                break;
            case Warmth:
                activity.currentMenu = new WarmthMenu(context);
                break;
            case HighLight:
                activity.currentMenu = new HighLightMenu(context);
                break;
            case Shadow:
                activity.currentMenu = new ShadowMenu(context);
                break;
            case Sharpen:
                activity.currentMenu = new SharpenMenu(context);
                break;
            case Vignette:
                activity.currentMenu = new VignetteMenu(context);
                break;
            case Crop:
                // Crop is the only case that hides the GPU preview. closeSubmenu shows it again
                // and hides the crop view.
                activity.cropImageView.setVisibility(View.VISIBLE);
                activity.gpuImageView.setVisibility(View.INVISIBLE);
                // Like the list menus, the crop menu is not stored in currentMenu, so it is not
                // wired as an adjustment menu below.
                activity.cropMenu = new CropMenu(context);
                activity.cropMenu.setListener(new EffectCropListener(activity));
                activity.submenuContainer.addView(activity.cropMenu, new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT, DisplayUtils.dpToPx(activity.context, 120.0F), Gravity.CENTER));
                break;
            // Any type not listed falls back to the brightness slider.
            default:
                activity.currentMenu = new BrightnessMenu(context);
        }
        // The list and crop cases leave currentMenu unchanged, and closeSubmenu sets it back to
        // null. Adjustment menus get OK and back from EffectOptionListener and value changes from
        // FilterValueAdjuster, and they sit in a shorter 80 dp row.
        if (activity.currentMenu != null) {
            activity.currentMenu.setClickListener(new EffectOptionListener(activity));
            activity.currentMenu.setValueChangedListener(new FilterValueAdjuster(activity));
            activity.submenuContainer.addView(activity.currentMenu, new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, DisplayUtils.dpToPx(activity.context, 80.0F), Gravity.CENTER));
        }
    }
}
