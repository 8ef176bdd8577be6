package com.pelvitix.base.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.pelvitix.base.bitmap.BitmapRecycler;
import com.pelvitix.base.storage.image.loader.BitmapLoader;

/**
 * One entry of a menu list: a name, a label and an icon loaded from its asset path, drawn by its
 * cell painter.
 */
public class AdapterItem {

	protected Context context;
	protected ItemCell cell;
	protected String name;
	protected String text;
	protected Bitmap icon;

	public AdapterItem(Context context) {
		this.context = context;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setText(String text) {
		this.text = text;
	}

	/**
	 * The label is the string of that resource id.
	 */
	public void setTextResource(int resId) {
		text = context.getString(resId);
	}

	/**
	 * Loads the icon from the asset (or file) path; a path naming no image leaves no icon.
	 */
	public void setIconPath(String path) {
		// The previous icon is recycled first, so nothing may keep drawing it once a new path is
		// set.
		BitmapRecycler.recycle(icon);
		icon = BitmapLoader.load(context, path);
	}

	/**
	 * The painter of this item; a family of items keeps it in its own field.
	 */
	protected ItemCell getCell() {
		return cell;
	}

	/**
	 * The painter, handed this item's icon and label, or null when the item has none.
	 */
	protected ItemCell prepareCell() {
		ItemCell painter = getCell();
		if (painter != null) {
			// Handed over again on every draw, so the painter always shows this item's current
			// icon and label.
			painter.setBitmap(icon);
			painter.setText(text);
		}
		return painter;
	}

	public void draw(Canvas canvas, Rect rect, Paint paint, boolean selected) {
		ItemCell painter = prepareCell();
		if (painter != null)
			painter.draw(canvas, rect, paint, selected);
	}

	public void release() {
		ItemCell painter = getCell();
		if (painter != null)
			painter.release();
		// The icon is recycled here, not by the painter, which only drops its reference.
		BitmapRecycler.recycle(icon);
		icon = null;
	}
}
