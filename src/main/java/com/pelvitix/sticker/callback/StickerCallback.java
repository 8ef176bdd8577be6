package com.pelvitix.sticker.callback;

import com.pelvitix.sticker.model.Sticker;

/** Told what happens to the stickers of a StickerCanvasView. */
public interface StickerCallback
{
	/** A sticker was added to the layer. */
	void onShow();
	
	/** The stickers were hidden. */
	void onHide();
	
	/** A touch selected this sticker. */
	void onSelected(Sticker sticker);
	
	/** This sticker is no longer selected. */
	void onDeselected(Sticker sticker);
	
	/** The stickers are to go back to their placed state. */
	void onReset();
}
