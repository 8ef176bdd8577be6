/*
 * Lays out one child per adapter item, side by side from the left padding, and scrolls them
 * horizontally using the view's own scrollX. fillViews rebuilds every child whenever an adapter is
 * set or its observer fires. onMeasure and onLayout then size and place the children and record
 * contentWidth. clampScroll uses contentWidth to keep scrollX between 0 and contentWidth minus the
 * view width. Touches go to a GestureDetector whose listener drags the row, flings it through the
 * OverScroller (advanced in computeScroll), and turns taps into item clicks.
 */
package com.pelvitix.viewgroup.scroll.horizontal;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.OverScroller;

/**
 * A horizontal, scrollable row of the views its adapter makes, one per item, left to right. A
 * tap on an item is reported to the OnItemClickListener with the item's position.
 */
public class ListAdapterView extends AdapterView<ListAdapter> {

	private ListAdapter adapter;
	/**
	 * This is the padding plus all child widths, set in onLayout. It is zero before the first
	 * layout, so clampScroll gives 0 until then.
	 */
	private int contentWidth;
	private final OverScroller scroller;
	private final GestureDetector gestureDetector;

	private final DataSetObserver observer = new DataSetObserver() {
		@Override
		public void onChanged() {
			fillViews();
		}

		@Override
		public void onInvalidated() {
			fillViews();
		}
	};

	public ListAdapterView(Context context) {
		this(context, null);
	}

	public ListAdapterView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public ListAdapterView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		scroller = new OverScroller(context);
		gestureDetector = new GestureDetector(context, new GestureListener());
	}

	@Override
	public ListAdapter getAdapter() {
		return adapter;
	}

	@Override
	public void setAdapter(ListAdapter adapter) {
		// The old adapter must stop notifying before the swap; otherwise its changes would rebuild
		// children from the new adapter.
		if (this.adapter != null)
			this.adapter.unregisterDataSetObserver(observer);
		this.adapter = adapter;
		if (adapter != null)
			adapter.registerDataSetObserver(observer);
		scrollTo(0, 0);
		fillViews();
	}

	@Override
	public int getCount() {
		return adapter == null ? 0 : adapter.getCount();
	}

	/**
	 * Selection is drawn by the adapter's cells, so there is no selected view here.
	 */
	@Override
	public View getSelectedView() {
		return null;
	}

	/**
	 * Scrolls the item at that position to the left edge, as far as the row allows.
	 */
	@Override
	public void setSelection(int position) {
		// Children match items one to one and in order, so the child index equals the position. An
		// out-of-range position gives null, and nothing scrolls.
		View child = getChildAt(position);
		if (child != null)
			scrollTo(clampScroll(child.getLeft() - getPaddingLeft()), 0);
	}

	/**
	 * Rebuilds one child per item, handing the adapter the old child at that place to reuse.
	 */
	private void fillViews() {
		// Old children are saved before removal so each can be passed back as convertView for the
		// same index.
		View[] old = new View[getChildCount()];
		for (int i = 0; i < old.length; i++)
			old[i] = getChildAt(i);
		removeAllViewsInLayout();
		int count = getCount();
		for (int i = 0; i < count; i++) {
			// getCount is 0 without an adapter, so adapter is only used here when it is set.
			View child = adapter.getView(i, i < old.length ? old[i] : null, this);
			LayoutParams params = child.getLayoutParams();
			if (params == null)
				params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
			// addViewInLayout avoids a layout request per child; the single requestLayout below
			// covers them all.
			addViewInLayout(child, -1, params, true);
		}
		requestLayout();
		invalidate();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		// For example, a view 100 pixels tall with 10 pixels of padding at top and bottom measures
		// each child exactly 80 pixels tall.
		int height = Math.max(0, getMeasuredHeight() - getPaddingTop() - getPaddingBottom());
		int heightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			int width = child.getLayoutParams().width;
			// A fixed width, such as ScrollAdapter's cell width, is enforced exactly. MATCH_PARENT
			// and WRAP_CONTENT are negative, so those children choose their own width.
			int widthSpec = width >= 0 ? MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY)
					: MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
			child.measure(widthSpec, heightSpec);
		}
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		int x = getPaddingLeft();
		int y = getPaddingTop();
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
			x += child.getMeasuredWidth();
		}
		contentWidth = x + getPaddingRight();
		// Re-clamping keeps the scroll valid when content shrinks: if contentWidth drops to 500 in
		// a 400-wide view, a scrollX of 450 becomes 100.
		scrollTo(clampScroll(getScrollX()), 0);
	}

	private int clampScroll(int x) {
		int max = Math.max(0, contentWidth - getWidth());
		return Math.max(0, Math.min(x, max));
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Returning true keeps the following moves and the up event coming to this view.
		gestureDetector.onTouchEvent(event);
		return true;
	}

	@Override
	public void computeScroll() {
		if (scroller.computeScrollOffset()) {
			scrollTo(clampScroll(scroller.getCurrX()), 0);
			postInvalidateOnAnimation();
		}
	}

	/**
	 * Drags and flings scroll the row; a tap clicks the item under it.
	 */
	private class GestureListener extends GestureDetector.SimpleOnGestureListener {

		@Override
		public boolean onDown(MotionEvent e) {
			// A new touch stops any running fling so the finger takes over.
			scroller.forceFinished(true);
			return true;
		}

		@Override
		public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
			// distanceX is the previous x minus the current x, so dragging left raises scrollX and
			// shows items further right.
			scrollTo(clampScroll(getScrollX() + (int) distanceX), 0);
			return true;
		}

		@Override
		public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
			// The velocity is negated to run in scroll coordinates, with bounds matching
			// clampScroll.
			scroller.fling(getScrollX(), 0, (int) -velocityX, 0, 0, Math.max(0, contentWidth - getWidth()), 0, 0);
			postInvalidateOnAnimation();
			return true;
		}

		@Override
		public boolean onSingleTapUp(MotionEvent e) {
			// Adding scrollX turns the tap into content coordinates, where the children were laid
			// out.
			int x = (int) e.getX() + getScrollX();
			for (int i = 0; i < getChildCount(); i++) {
				View child = getChildAt(i);
				if (x >= child.getLeft() && x < child.getRight()) {
					return performItemClick(child, i, adapter.getItemId(i));
				}
			}
			return false;
		}
	}
}
