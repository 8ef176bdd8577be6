/*
 * Tracks sticker events for a resize layout. A selected sticker is stored in layout.sticker, and a
 * reset refreshes the sticker layer and resets the stored sticker. Other events do nothing.
 */
package com.pelvitix.resizeeditor;

import com.pelvitix.sticker.callback.StickerCallback;
import com.pelvitix.sticker.model.Sticker;

class StickerListener implements StickerCallback {
    final ResizeLayout layout;
    
    StickerListener(final ResizeLayout layout){
        this.layout = layout;
    }

    @Override
    public void onShow() {
    }

    @Override
    public void onHide() {
    }

    @Override
    public void onSelected(final Sticker sticker) {
        layout.sticker = sticker;
    }

    @Override
    public void onDeselected(final Sticker sticker) {
    }

    @Override
    public void onReset() {
        layout.stickerLayer.refresh();
        // Before any selection there is no stored sticker, so a reset only refreshes the layer.
        if (layout.sticker != null) {
            layout.sticker.resetState();
        }
    }
}
