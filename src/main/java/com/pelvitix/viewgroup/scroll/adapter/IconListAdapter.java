package com.pelvitix.viewgroup.scroll.adapter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.pelvitix.base.adapter.ItemCell;

import java.util.List;

/**
 * Scroll adapter over icons, the painters that items hand out already holding their image and
 * label.
 */
public class IconListAdapter extends ScrollListAdapter {

	public IconListAdapter(Context context, List icons) {
		super(context, icons);
	}

	/**
	 * Only moves the mark; the list is not scrolled.
	 */
	public void setSelection(int position) {
		setSelectedPosition(position);
	}

	/**
	 * Every item must be an ItemCell; any other type fails with a ClassCastException at draw and
	 * at release.
	 */
	@Override
	protected void drawItem(Canvas canvas, Rect rect, Paint paint, int position, boolean selected) {
		((ItemCell) items.get(position)).draw(canvas, rect, paint, selected);
	}

	@Override
	protected void releaseItem(Object item) {
		((ItemCell) item).release();
	}
}
