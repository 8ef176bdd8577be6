/*
 * Paints a filled rectangle whose outer band, offset pixels deep, fades from transparent at the
 * rect's border to the shadow color. draw first fills the inner area with the paint's plain color.
 * It then lays eight tiles, four corner squares and four edge strips, around that area, each with
 * its own gradient from createGradient. All tiles share one Paint whose shader is replaced before
 * each tile is drawn.
 */
package com.pelvitix.shadow;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.pelvitix.shadow.edge.EdgePosition;

public class InnerShadowDrawer {

	/**
	 * One Paint is reused for every tile, so each drawRect must come right after the setShader
	 * call that belongs to it.
	 */
	private Paint paint = new Paint();
	/**
	 * Band depth in pixels. The inner fill and the edge strips assume a rect width and height of
	 * at least 2 * offset.
	 */
	private float offset = 50;
	/**
	 * Opaque end of every gradient. The inner fill does not use it.
	 */
	private int color = Color.BLACK;

	
	public void setOffset(float offset) {
		this.offset = offset;
	}
	
    /**
     * @param canvas
     * @param rect			绘制内阴影的区域
     */
	public void draw(Canvas canvas, RectF rect) {
		// Clears the shader left on the reused paint from the previous draw call, which would
		// otherwise tint the inner fill.
		paint.setShader(null);
		canvas.drawRect(rect.left + offset, rect.top + offset, rect.right - offset, rect.bottom - offset, paint);
		
		// Corner tile, e.g. rect (0,0,300,200) with offset 50 gives tile (0,0,50,50), with the
		// gradient running diagonally from (0,0) to (50,50).
		paint.setShader(createGradient(rect, EdgePosition.LeftTop));
		canvas.drawRect(rect.left, rect.top, rect.left + offset, rect.top + offset, paint);
		
		paint.setShader(createGradient(rect, EdgePosition.Top));
		// With the same rect, the top strip is (50,0,250,50). It fades from transparent at y=0 to
		// color at y=50.
		canvas.drawRect(rect.left + offset, rect.top, rect.right - offset, rect.top + offset, paint);
		
		paint.setShader(createGradient(rect, EdgePosition.RightTop));
		canvas.drawRect(rect.right - offset, rect.top, rect.right, rect.top + offset, paint);
		
		paint.setShader(createGradient(rect, EdgePosition.Right));
		canvas.drawRect(rect.right - offset, rect.top + offset, rect.right, rect.bottom - offset, paint);

		paint.setShader(createGradient(rect, EdgePosition.RightBottom));
		canvas.drawRect(rect.right - offset, rect.bottom - offset, rect.right, rect.bottom, paint);

		paint.setShader(createGradient(rect, EdgePosition.Bottom));
		canvas.drawRect(rect.left + offset, rect.bottom - offset, rect.right - offset, rect.bottom, paint);
		
		paint.setShader(createGradient(rect, EdgePosition.LeftBottom));
		canvas.drawRect(rect.left, rect.bottom - offset, rect.left + offset, rect.bottom, paint);
		
		paint.setShader(createGradient(rect, EdgePosition.Left));
		canvas.drawRect(rect.left, rect.top + offset, rect.left + offset, rect.bottom - offset, paint);
	}
	
	/**
	 * Endpoints are in canvas coordinates and match the tile that draw paints, so each ramp spans
	 * exactly one tile.
	 */
	private LinearGradient createGradient(RectF rect, EdgePosition position) {
		LinearGradient gradient = null;
		switch (position) {
		case LeftTop:
			// Three colors with null positions sit at 0, 0.5 and 1. The first half of the corner
			// diagonal stays transparent and only the part nearer the inner area darkens.
			gradient = new LinearGradient(rect.left, rect.top, rect.left + offset, rect.top + offset, new int[]{Color.TRANSPARENT, Color.TRANSPARENT, color}, null, Shader.TileMode.MIRROR);
			break;
			
		case Top:
			gradient = new LinearGradient(rect.left + offset, rect.top, rect.left + offset, rect.top + offset, new int[]{Color.TRANSPARENT, color}, null, Shader.TileMode.MIRROR);
			break;
			
		case RightTop:
			gradient = new LinearGradient(rect.right, rect.top, rect.right - offset, rect.top + offset, new int[]{Color.TRANSPARENT, Color.TRANSPARENT, color}, null, Shader.TileMode.MIRROR);
			break;
			
		case Right:
			// Both points share one y, so the gradient is horizontal and its y value has no effect
			// on color.
			gradient = new LinearGradient(rect.right, rect.top - offset, rect.right - offset, rect.top - offset, new int[]{Color.TRANSPARENT, color}, null, Shader.TileMode.MIRROR);
			break;

		case RightBottom:
			gradient = new LinearGradient(rect.right, rect.bottom, rect.right - offset, rect.bottom - offset, new int[]{Color.TRANSPARENT, Color.TRANSPARENT, color}, null, Shader.TileMode.MIRROR);
			break;
			
		case Bottom:
			gradient = new LinearGradient(rect.left + offset, rect.bottom, rect.left + offset, rect.bottom - offset, new int[]{Color.TRANSPARENT, color}, null, Shader.TileMode.MIRROR);
			break;

		case LeftBottom:
			gradient = new LinearGradient(rect.left, rect.bottom, rect.left + offset, rect.bottom - offset, new int[]{Color.TRANSPARENT, Color.TRANSPARENT, color}, null, Shader.TileMode.MIRROR);
			break;
			
		case Left:
			gradient = new LinearGradient(rect.left, rect.top + offset, rect.left + offset, rect.top + offset, new int[]{Color.TRANSPARENT, color}, null, Shader.TileMode.MIRROR);
			break;


		case LeftEdgeTop:
			break;
		case LeftEdgeBottom:
			break;
		case TopEdgeLeft:
			break;
		case TopEdgeRight:
			break;
		case RightEdgeTop:
			break;
		case RightEdgeBottom:
			break;
		case BottomEdgeLeft:
			break;
		case BottomEdgeRight:
			break;
		default:
			break;
		}
		
		return gradient;
	}

}
