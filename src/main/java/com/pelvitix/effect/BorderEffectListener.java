/*
 * Drives the border submenu. Picking an item loads its image into the shared
 * activity.overlayBitmap and previews it through an OverlayFilter, and confirm bakes it in through
 * applyEffect. Reset and cancel restore baseFilter and recycle the overlay.
 */
package com.pelvitix.effect;

import com.pelvitix.base.bitmap.BitmapRecycler;
import com.pelvitix.base.storage.image.loader.BitmapLoader;
import com.pelvitix.effect.menu.border.BorderItem;
import com.pelvitix.effect.menu.border.BorderMenuListener;
import com.pelvitix.filter.blend.overlay.OverlayFilter;

class BorderEffectListener implements BorderMenuListener {
    final EffectActivity2 activity;

    BorderEffectListener(EffectActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onReset() {
        // Unlike cancel, reset also closes the submenu.
        activity.gpuImageView.setFilter(activity.baseFilter);
        BitmapRecycler.recycle(activity.overlayBitmap);
        activity.closeSubmenu();
    }

    @Override
    public void onSelect(BorderItem item) {
        // The overlay loaded before is recycled as the new border replaces it.
        BitmapRecycler.recycle(activity.overlayBitmap);
        // While this bitmap is valid, applyEffect renders the overlay in preference to any picked
        // preset.
        activity.overlayBitmap = BitmapLoader.load(activity.context, item.getSource());
        OverlayFilter filter = new OverlayFilter();
        filter.setBitmap(activity.overlayBitmap);
        activity.gpuImageView.setFilter(filter);
    }

    @Override
    public void onConfirm() {
        activity.applyEffect();
    }

    @Override
    public void onCancel() {
        activity.gpuImageView.setFilter(activity.baseFilter);
        BitmapRecycler.recycle(activity.overlayBitmap);
    }
}
