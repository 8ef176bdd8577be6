package com.pelvitix.crop.menu;

import android.view.View;

/**
 * Back button of the crop menu: reports a cancel.
 */
class BackClickListener implements View.OnClickListener {

    final CropMenu menu;

    BackClickListener(CropMenu menu) {
        this.menu = menu;
    }

    @Override
    public void onClick(View view) {
        // Read at click time; with no listener the click does nothing.
        if (menu.listener != null) {
            menu.listener.onCancel();
        }
    }
}
