/*
 * Turns a tap on a touch menu entry into a TouchMenuListener call: it marks the tapped position
 * selected, looks up that position's TouchAction and switches on it.
 */
package com.pelvitix.collage.touch;

import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;

import com.pelvitix.view.display.DisplayType;

class MenuItemClickListener implements AdapterView.OnItemClickListener {

	final TouchMenuView menu;

	MenuItemClickListener(TouchMenuView menu) {
		this.menu = menu;
	}

	@Override
	public void onItemClick(AdapterView parent, View view, int position,
			long id) {
		// The highlight is set before the listener check, so the tapped icon shows as selected
		// even with no listener.
		menu.adapter.setSelection(position);
		TouchAction action = menu.touchMenuAdapter.getAction(position);
		if (menu.listener != null)
			switch (action) {
			case Fill:
				menu.listener.setFitMode(DisplayType.FIT_CENTER_CROP);
				break;
			case Inside:
				menu.listener.setFitMode(DisplayType.FIT_CENTER_INSIDE);
				break;
			case SetTop:
				menu.listener.setGravity(Gravity.TOP);
				break;
			case SetBottom:
				menu.listener.setGravity(Gravity.BOTTOM);
				break;
			case SetLeft:
				menu.listener.setGravity(Gravity.LEFT);
				break;
			case SetRight:
				menu.listener.setGravity(Gravity.RIGHT);
				break;
			// SetCenter sends the same fit mode as Inside.
			case SetCenter:
				menu.listener.setFitMode(DisplayType.FIT_CENTER_INSIDE);
				break;
			case RotateRight:
				// Gravity RIGHT and LEFT double as rotation directions, and further down they
				// serve with TOP and BOTTOM as move directions.
				menu.listener.rotate(Gravity.RIGHT);
				break;
			case RotateLeft:
				menu.listener.rotate(Gravity.LEFT);
				break;
			case FlipHorizontal:
				// The flip axis is passed as 0 for horizontal and 1 for vertical.
				menu.listener.flip(0);
				break;
			case FlipVertical:
				menu.listener.flip(1);
				break;
			case ZoomIn:
				menu.listener.zoomIn();
				break;
			case ZoomOut:
				menu.listener.zoomOut();
				break;
			case MoveLeft:
				menu.listener.moveContent(Gravity.LEFT);
				break;
			case MoveRight:
				menu.listener.moveContent(Gravity.RIGHT);
				break;
			case MoveUp:
				menu.listener.moveContent(Gravity.TOP);
				break;
			case MoveDown:
				menu.listener.moveContent(Gravity.BOTTOM);
				break;
			}
	}
}
