/*
 * Handles a tap on the ratio list by moving the highlight to that position and reporting the
 * RatioType found at the same position in RatioAdapter.
 */
package com.pelvitix.crop.menu;

import android.view.View;
import android.widget.AdapterView;

import com.pelvitix.base.ratio.RatioType;

class RatioItemClickListener implements AdapterView.OnItemClickListener {

    final CropMenu menu;

    RatioItemClickListener(CropMenu menu) {
        this.menu = menu;
    }

    @Override
    public void onItemClick(AdapterView adapterView, View view, int position, long id) {
        // The highlight moves even when no listener is set. Only the ratio callback depends on a
        // listener.
        menu.adapter.setSelectedPosition(position);

        RatioType ratio = menu.ratioAdapter.getRatio(position);
        if (menu.listener != null) {
            menu.listener.onRatioSelected(ratio);
        }
    }
}
