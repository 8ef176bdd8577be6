package com.pelvitix.effect;

import com.pelvitix.effect.menu.filter.FilterMenuListener;
import com.pelvitix.filter.Filters;
import com.pelvitix.filter.factory.type.FilterType2;
import com.pelvitix.filter.core.Filter;

/**
 * Filter submenu: a selection is previewed on the view, and confirm bakes it in.
 */
class FilterItemListener implements FilterMenuListener {
    final EffectActivity2 activity;

    FilterItemListener(EffectActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onReset() {
        activity.gpuImageView.setFilter(activity.baseFilter);
        activity.closeSubmenu();
        // Cleared after closing, so a later apply does not reuse the reset filter.
        activity.filterConfig = null;
    }

    @Override
    public void onFilterSelected(FilterType2 type) {
        // Stored so applyEffect can build a fresh filter from this config.
        activity.filterConfig = type;
        Filter filter = Filters.create(activity.context, type);
        activity.gpuImageView.setFilter(filter);
    }

    @Override
    public void onConfirm() {
        activity.applyEffect();
    }
}
