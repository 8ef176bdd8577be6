/*
 * Handles the preset list. Selecting a preset records it in filterConfig and previews a filter
 * built from it. Confirm renders through applyEffect, which builds its own filter from
 * filterConfig. Reset restores baseFilter, closes the submenu and forgets the preset.
 */
package com.pelvitix.effect;

import com.pelvitix.effect.menu.filter.FilterMenuListener;
import com.pelvitix.filter.Filters;
import com.pelvitix.filter.factory.type.FilterType2;

class FilterItemListener implements FilterMenuListener {
    final EffectActivity2 activity;

    FilterItemListener(EffectActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onReset() {
        activity.gpuImageView.setFilter(activity.baseFilter);
        activity.closeSubmenu();
        activity.filterConfig = null;
    }

    @Override
    public void onFilterSelected(FilterType2 type) {
        activity.filterConfig = type;
        activity.gpuImageView.setFilter(Filters.create(activity.context, type));
    }

    @Override
    public void onConfirm() {
        activity.applyEffect();
    }
}
