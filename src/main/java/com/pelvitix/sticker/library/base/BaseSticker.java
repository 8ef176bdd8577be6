package com.pelvitix.sticker.library.base;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.pelvitix.base.bitmap.BitmapRecycler;
import com.pelvitix.base.storage.image.loader.BitmapLoader;

/** A sticker of a list: its name, icon and image asset paths, and the painter that draws its icon. */
public class BaseSticker
{
	protected Context context;
	protected String name;
	protected String iconPath;
	protected String imagePath;
	protected BaseStickerPainter painter;
	
	/** Loaded on first draw. */
	protected Bitmap iconBitmap;
	
	public BaseSticker(Context context)
	{
		this.context = context;
		// Each sticker gets its own painter, since a painter keeps the last bitmap and rects it
		// drew.
		painter = new BaseStickerPainter(context);
	}
	
	public void setName(String name)
	{
		this.name = name;
	}
	
	public void setIconPath(String iconPath)
	{
		this.iconPath = iconPath;
	}
	
	public void setImagePath(String imagePath)
	{
		this.imagePath = imagePath;
	}
	
	/** Path of the image placed on the photo. */
	public String getPath()
	{
		return imagePath;
	}
	
	/** Draws the icon into bound through the painter, highlighted when selected. */
	public void draw(Canvas canvas, Rect bound, Paint paint, boolean highlighted)
	{
		if(iconBitmap == null)
		{
			// The icon is loaded only when first drawn, so cells never shown load nothing.
			iconBitmap = BitmapLoader.load(context, iconPath);
		}
		painter.draw(canvas, bound, paint, iconBitmap, highlighted);
	}
	
	/** Recycles the loaded icon. */
	public void release()
	{
		BitmapRecycler.recycle(iconBitmap);
		// Cleared so the next draw loads the icon again instead of using the recycled one.
		iconBitmap = null;
	}
}
