/*
 * Buttons of the slider adjustment menus. Back drops the preview by restoring baseFilter and
 * closes the submenu, while OK renders the previewed filter through applyEffect.
 */
package com.pelvitix.effect;

import com.pelvitix.effect.menu.ToneActionListener;

class EffectOptionListener implements ToneActionListener {
    final EffectActivity2 activity;

    EffectOptionListener(EffectActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onBack() {
        activity.gpuImageView.setFilter(activity.baseFilter);
        activity.closeSubmenu();
    }

    @Override
    public void onOk() {
        activity.applyEffect();
    }
}
