package com.pelvitix.crop.menu;

import android.view.View;

/**
 * OK button of the crop menu: reports a confirm.
 */
class OkClickListener implements View.OnClickListener {

    final CropMenu menu;

    OkClickListener(CropMenu menu) {
        this.menu = menu;
    }

    @Override
    public void onClick(View view) {
        // Read at click time; with no listener the click does nothing.
        if (menu.listener != null) {
            menu.listener.onConfirm();
        }
    }
}
