package com.pelvitix.resizeeditor;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.pelvitix.collage.cell.BackgroundLayer;
import com.pelvitix.collage.cell.PhotoCell;
import com.pelvitix.sticker.model.Sticker;
import com.pelvitix.sticker.view.StickerCanvasView;
import com.pelvitix.text.edittext.emoji.EmojiTextView;

/**
 * The editor's canvas: the photo cell over its background layer, the snap captions, the image
 * sticker layer and the text sticker layer, in that order from the bottom, so a new sticker shows
 * over a caption. Next draws all of it.
 */
public class ResizeLayout extends FrameLayout {

    private PhotoCell photoCell;
    StickerCanvasView stickerLayer;
    private StickerCanvasView textStickerLayer;
    private SnapContentView snapContent;
    /**
     * The image sticker last selected on the sticker layer, tracked by StickerListener.
     */
    Sticker sticker;

    public ResizeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // attachToRoot true puts the inflated children directly in this FrameLayout, where the
        // lookups below find them.
        LayoutInflater.from(context).inflate(R.layout.layout_resize_view, this, true);
        photoCell = findViewById(R.id.resize_photo_cell);
        stickerLayer = findViewById(R.id.resize_sticker_layer);
        textStickerLayer = findViewById(R.id.resizeeditor_view_sticker);
        snapContent = findViewById(R.id.resize_snap_content);
        // Only the image layer reports selections here; this class gives the text layer no
        // callback.
        stickerLayer.setStickerCallBack(new StickerListener(this));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The cell only fits its photo to the image ratio once it knows its size, so a new size
        // refits it after this layout pass.
        if (changed) {
            // A fresh task is posted on every size change; an unchanged layout posts nothing.
            post(new CellResizeTask(photoCell));
        }
    }

    public PhotoCell getPhotoCell() {
        return photoCell;
    }

    /**
     * The layer behind the photo that shows the blurred copy.
     */
    public BackgroundLayer getBackgroundView() {
        return photoCell.getBackgroundLayout();
    }

    public SnapContentView getSnapContent() {
        return snapContent;
    }

    /**
     * Width divided by height of the photo; the photo is fitted inside the layout at this ratio.
     */
    public void setImageRatio(float ratio) {
        // For example, a 3000×2000 photo gives 1.5.
        photoCell.setImageRatio(ratio);
    }

    /**
     * Adds a new caption with the given text and returns it, so the caller can colour it.
     */
    public EmojiTextView addText(CharSequence text) {
        return snapContent.addText(text);
    }

    public void removeText(View view) {
        snapContent.removeView(view);
    }

    public void addSticker(Bitmap bitmap) {
        stickerLayer.addSticker(bitmap);
    }

    /**
     * Drops the sticker selections, so no frame or handle is drawn into the export.
     */
    public void prepareForSave() {
        // Each layer fires onDeselected for its previous selection if it has a callback.
        stickerLayer.select(null);
        textStickerLayer.select(null);
    }
}
