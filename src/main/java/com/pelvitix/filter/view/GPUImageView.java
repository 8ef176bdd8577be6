package com.pelvitix.filter.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.pelvitix.filter.core.Filter;

/**
 * Stand-in for the OpenGL renderer view: a plain ImageView that shows its image through its
 * current filter, computed on the CPU by the filter's own code.
 */
public class GPUImageView extends ImageView {
	private Bitmap image;
	/**
	 * Starts with a plain Filter, so requestRender has a filter to apply before setFilter is ever
	 * called.
	 */
	private Filter filter = new Filter();

	public GPUImageView(Context context) {
		this(context, null);
	}

	public GPUImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// FIT_CENTER keeps the whole image visible at its own aspect ratio.
		setScaleType(ScaleType.FIT_CENTER);
	}

	/** Sets the image and shows it through the current filter. */
	public void setImage(Bitmap bitmap) {
		image = bitmap;
		requestRender();
	}

	/** Sets the image and shows it as it is, until the next render. */
	public void setImageWithOutRender(Bitmap bitmap) {
		image = bitmap;
		setImageBitmap(bitmap);
	}

	/** Sets the filter and shows the image through it. */
	public void setFilter(Filter filter) {
		this.filter = filter;
		requestRender();
	}

	public Filter getFilter() {
		return filter;
	}

	/** Computes the image through the filter again, e.g. after a filter's setting changed. */
	public void requestRender() {
		// A missing or recycled source is skipped, and the picture already on screen stays as it
		// is.
		if (image != null && !image.isRecycled()) {
			setImageBitmap(filter.apply(image));
		}
	}
}
