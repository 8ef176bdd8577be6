/*
 * Lists the touch menu actions that MenuItemClickListener maps to TouchMenuListener calls.
 */
package com.pelvitix.collage.touch;

public enum TouchAction {
	Fill, Inside, SetTop, SetBottom, SetLeft, SetRight, SetCenter, RotateRight, RotateLeft, FlipHorizontal, FlipVertical, ZoomIn, ZoomOut, MoveLeft, MoveRight, MoveUp, MoveDown
}
