/*
 * Drives the leak submenu the same way as the border one. An item's image is loaded into the
 * shared activity.overlayBitmap and previewed through an OverlayFilter, and confirm bakes it in
 * through applyEffect. Reset and cancel restore baseFilter and recycle the overlay.
 */
package com.pelvitix.effect;

import com.pelvitix.base.bitmap.BitmapRecycler;
import com.pelvitix.base.storage.image.loader.BitmapLoader;
import com.pelvitix.effect.menu.leak.LeakItem;
import com.pelvitix.effect.menu.leak.LeakMenuListener;
import com.pelvitix.filter.blend.overlay.OverlayFilter;

class LeakEffectListener implements LeakMenuListener {
    final EffectActivity2 activity;

    LeakEffectListener(EffectActivity2 activity) {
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
    public void onSelect(LeakItem item) {
        // The overlay loaded before is recycled as the new leak replaces it.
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
