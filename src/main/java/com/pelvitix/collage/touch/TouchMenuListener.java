/*
 * Receives the touch menu's commands; MenuItemClickListener passes Gravity constants as directions
 * and 0 or 1 as flip axes.
 */
package com.pelvitix.collage.touch;

import com.pelvitix.view.display.DisplayType;

public interface TouchMenuListener {
	public void rotate(int direction);

	public void flip(int direction);

	public void setGravity(int gravity);

	public void moveContent(int direction);

	public void zoomIn();

	public void zoomOut();

	public void onBack();

	public void setFitMode(DisplayType fitMode);
}
