package com.pelvitix.text.editor.text;

import android.graphics.Bitmap;

import com.pelvitix.sticker.callback.StickerCallback;
import com.pelvitix.sticker.model.Sticker;
import com.pelvitix.sticker.view.StickerCanvasView;

/**
 * Puts confirmed text on the sticker canvas as a sticker, and answers the canvas's callbacks.
 */
public class StickerController implements StickerCallback {

    /**
     * Null until set and after TextController.release, so every use checks it.
     */
    private StickerCanvasView stickerCanvasView;

    public void setStickerCanvasView(StickerCanvasView stickerCanvasView) {
        this.stickerCanvasView = stickerCanvasView;
    }

    /**
     * With no canvas set, the bitmap is dropped.
     */
    void addSticker(Bitmap bitmap) {
        if (stickerCanvasView != null) {
            stickerCanvasView.addSticker(bitmap);
        }
    }

    /**
     * The canvas's other callbacks need nothing from this controller.
     */
    @Override
    public void onShow() {
    }

    @Override
    public void onHide() {
    }

    @Override
    public void onSelected(Sticker sticker) {
    }

    @Override
    public void onDeselected(Sticker sticker) {
    }

    @Override
    public void onReset() {
        // As for the photo's stickers: the canvas is redrawn, then its selected sticker reset.
        if (stickerCanvasView != null) {
            stickerCanvasView.refresh();
            if (stickerCanvasView.getSelected() != null) {
                stickerCanvasView.getSelected().resetState();
            }
        }
    }
}
