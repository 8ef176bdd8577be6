package com.pelvitix.shadow.edge;

/**
 * The tiles a shadow drawer paints around or inside a rect: the four corners, the four middle
 * strips, and the end squares of each edge (an edge named first, then the end it sits at).
 */
public enum EdgePosition {
	/**
	 * The first eight go clockwise from the top-left corner.
	 */
	LeftTop, Top, RightTop, Right, RightBottom, Bottom, LeftBottom, Left,
	LeftEdgeTop, LeftEdgeBottom, TopEdgeLeft, TopEdgeRight,
	RightEdgeTop, RightEdgeBottom, BottomEdgeLeft, BottomEdgeRight
}
