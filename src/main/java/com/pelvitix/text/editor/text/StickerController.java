package com.pelvitix.text.editor.text;

import android.graphics.Bitmap;

import com.pelvitix.sticker.callback.StickerCallback;
import com.pelvitix.sticker.model.Sticker;
import com.pelvitix.sticker.view.StickerCanvasView;

/**
 * Puts confirmed text on the sticker canvas as a sticker, and follows which sticker the canvas
 * has selected.
 */
public class StickerController implements StickerCallback {

    private StickerCanvasView stickerCanvasView;
    private Sticker selected;

    public void setStickerCanvasView(StickerCanvasView stickerCanvasView) {
        this.stickerCanvasView = stickerCanvasView;
    }

    void addSticker(Bitmap bitmap) {
        if (stickerCanvasView != null) {
            stickerCanvasView.addSticker(bitmap);
        }
    }

    @Override
    public void onShow() {
    }

    @Override
    public void onHide() {
    }

    @Override
    public void onSelected(Sticker sticker) {
        selected = sticker;
    }

    @Override
    public void onDeselected(Sticker sticker) {
        if (selected == sticker) {
            selected = null;
        }
    }

    @Override
    public void onReset() {
        // As for the photo's stickers: the canvas is redrawn, then the selected sticker reset.
        if (stickerCanvasView != null) {
            stickerCanvasView.refresh();
        }
        if (selected != null) {
            selected.resetState();
        }
    }
}
