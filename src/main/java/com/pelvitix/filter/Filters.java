package com.pelvitix.filter;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import com.pelvitix.filter.callback.FilterCallback;
import com.pelvitix.filter.core.Filter;
import com.pelvitix.filter.factory.FilterFactory;
import com.pelvitix.filter.factory.FilterLoader;
import com.pelvitix.filter.factory.PresetFilters;
import com.pelvitix.filter.factory.type.FilterType2;

/**
 * Builds a filter from its type and runs a filter over a bitmap in the background.
 */
public class Filters {

	/**
	 * The first letter of the type's name picks the factory: A the presets, V the loader, R the
	 * factory; any other gives a plain Filter.
	 */
	public static Filter create(Context context, FilterType2 type) {
		// The switch reads the first character of type.toString(). Renaming a constant can move it
		// to another factory, or to the plain Filter, which changes nothing.
		switch (type.toString().charAt(0)) {
			case 'A':
				return PresetFilters.forType(context, type);
			case 'V':
				return FilterLoader.createFilter(context, type);
			case 'R':
				return FilterFactory.createFilter(context, type);
			default:
				// An unknown first letter still yields a working filter: the identity.
				return new Filter();
		}
	}

	/**
	 * Runs the filter over the bitmap off the main thread and hands the new bitmap to the callback
	 * on the main thread. The source bitmap is left as it is.
	 */
	public static void process(final Bitmap bitmap, final Filter filter, final FilterCallback callback) {
		// The handler is created on the calling thread but bound to the main looper, so the
		// callback runs on the main thread whichever thread calls this.
		final Handler mainHandler = new Handler(Looper.getMainLooper());
		// Each call starts its own thread; several calls run side by side, and their results may
		// arrive in any order.
		new Thread(new Runnable() {
			@Override
			public void run() {
				final Bitmap result = filter.apply(bitmap);
				mainHandler.post(new Runnable() {
					@Override
					public void run() {
						// Ownership of the new bitmap passes to the callback.
						callback.onResult(result);
					}
				});
			}
		}).start();
	}
}
