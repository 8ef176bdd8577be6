package com.pelvitix.viewgroup.scroll.adapter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.pelvitix.base.adapter.AdapterItem;
import com.pelvitix.base.display.DisplayUtils;

import java.util.List;

/**
 * List adapter of a horizontal menu: one cell per item, cellSize dp wide and as tall as the list,
 * each drawn by its item, the item at the selected position with its selection mark.
 */
public class ScrollAdapter extends BaseAdapter {

	protected Context context;
	protected List items;
	/**
	 * In dp; getView turns it into pixels for the cell's width.
	 */
	protected int cellSize = 80;
	/**
	 * -1 matches no position, so no cell shows the mark.
	 */
	protected int selectedPosition = -1;

	/**
	 * One paint for every cell; each cell resets it before drawing, so what one item sets does not
	 * carry to the next.
	 */
	private final Paint paint = new Paint();

	public ScrollAdapter(Context context, List items) {
		this.context = context;
		this.items = items;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Only a CellView is reused; any other convert view is replaced.
		CellView cell = convertView instanceof CellView ? (CellView) convertView : new CellView(context);
		// Set every time, because a reused cell may have shown another item.
		cell.position = position;
		cell.setLayoutParams(new ViewGroup.LayoutParams(DisplayUtils.dpToPx(context, cellSize),
				ViewGroup.LayoutParams.MATCH_PARENT));
		// A reused cell may keep its size and so not redraw by itself.
		cell.invalidate();
		return cell;
	}

	/**
	 * Cell width in dp.
	 */
	public void setCellSize(int size) {
		cellSize = size;
		notifyDataSetChanged();
	}

	/**
	 * Moves the selection mark to that position; -1 selects nothing.
	 */
	public void setSelectedPosition(int position) {
		// There is no range check; a position outside the list marks nothing.
		selectedPosition = position;
		notifyDataSetChanged();
	}

	/**
	 * Redraws every cell from its item.
	 */
	public void refresh() {
		notifyDataSetChanged();
	}

	/**
	 * Frees the items' icons; the list shows nothing more of them afterwards.
	 */
	public void release() {
		// The items stay in the list afterwards.
		for (Object item : items)
			releaseItem(item);
	}

	/**
	 * Items must be AdapterItem here; a subclass with other items overrides both drawItem and
	 * releaseItem.
	 */
	protected void drawItem(Canvas canvas, Rect rect, Paint paint, int position, boolean selected) {
		((AdapterItem) items.get(position)).draw(canvas, rect, paint, selected);
	}

	protected void releaseItem(Object item) {
		((AdapterItem) item).release();
	}

	/**
	 * The view of one cell; it draws the item at its position.
	 */
	class CellView extends View {

		int position;
		private final Rect rect = new Rect();

		CellView(Context context) {
			super(context);
		}

		@Override
		protected void onDraw(Canvas canvas) {
			// The list may have shrunk since this cell was bound; a stale position draws nothing.
			if (position >= items.size())
				return;
			rect.set(0, 0, getWidth(), getHeight());
			paint.reset();
			paint.setAntiAlias(true);
			drawItem(canvas, rect, paint, position, position == selectedPosition);
		}
	}
}
