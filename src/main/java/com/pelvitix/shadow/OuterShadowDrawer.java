/*
 * Draws a translucent black shadow band, offset pixels wide, outside a rectangle without painting
 * the rectangle itself. draw walks sixteen positions in a fixed sequence. For each one it asks
 * createGradient for a LinearGradient whose endpoints match the tile, sets it on the single shared
 * Paint, then fills that tile. Every gradient is darkest on the side touching the rect or its
 * corner and lighter outward. The three color arrays set how dark each kind of tile gets.
 */
package com.pelvitix.shadow;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.pelvitix.shadow.edge.EdgePosition;

/**
 * 外阴影渲染者
 * <p>
 * Draws an outer shadow as sixteen tiles around rect: four diagonal corners, eight edge end
 * squares and four middle strips, each offset deep and outside the rect.
 */
public class OuterShadowDrawer {

	/**
	 * Shared by all tiles. Its shader is overwritten before every drawRect.
	 */
	private Paint paint = new Paint();
	/**
	 * Shadow width in pixels. It is read at draw time, so setOffset takes effect on the next draw.
	 */
	private float offset = 20;
	/**
	 * Black at alpha 100, the darkest value used, reached only where edge tiles touch the rect.
	 */
	private int color = Color.argb(100, 0, 0, 0);

	/**
	 * Built once from color at construction. Middle strips go from alpha 20 on the outer side to
	 * alpha 100 at the rect edge.
	 */
	private int[] twoStopColors = {Color.argb(20, 0, 0, 0), color};
	/**
	 * End squares go alpha 10, 20, 100 along their diagonal, so they blend from the corner's tone
	 * into the strip's dark edge.
	 */
	private int[] threeStopColors = {Color.argb(10, 0, 0, 0), Color.argb(20, 0, 0, 0), color};
	/**
	 * Corner squares reach only alpha 20 at the rect corner and fade to fully transparent at the
	 * outer corner.
	 */
	private int[] fadeColors = {Color.argb(0, 0, 0, 0), Color.argb(10, 0, 0, 0), Color.argb(20, 0, 0, 0)};
    /**
     * Null positions spread the colors evenly along each gradient, at 0, 0.5 and 1 for three
     * colors.
     */
    private float[] colorStops = null;

    /**
     * 设置渐变产生的阴影的大小
     */
	public void setOffset(float offset) {
		this.offset = offset;
	}
	
	/**
	 * Tiles do not overlap only while width and height are at least 2 * offset. Below that, the
	 * end squares overlap and the middle strips get a left greater than right or a top greater
	 * than bottom.
	 */
	public void draw(Canvas canvas, RectF rect) {
		// Example: rect (100,100,300,200) with offset 20 gives corner (80,80,100,100). Alpha runs
		// from 0 at (80,80) through 10 at (90,90) to 20 at (100,100).
		paint.setShader(createGradient(rect, EdgePosition.LeftTop));
		canvas.drawRect(rect.left - offset, rect.top - offset, rect.left, rect.top, paint);
		
		paint.setShader(createGradient(rect, EdgePosition.RightTop));
		canvas.drawRect(rect.right, rect.top - offset, rect.right + offset, rect.top, paint);

        paint.setShader(createGradient(rect, EdgePosition.RightBottom));
        canvas.drawRect(rect.right, rect.bottom, rect.right + offset, rect.bottom + offset, paint);

        paint.setShader(createGradient(rect, EdgePosition.LeftBottom));
        canvas.drawRect(rect.left - offset, rect.bottom, rect.left, rect.bottom + offset, paint);

		// End square (100,80,120,100) in the same example. Its diagonal starts at (100,80) with
		// alpha 10 and ends at (120,100) with alpha 100.
		paint.setShader(createGradient(rect, EdgePosition.TopEdgeLeft));
		canvas.drawRect(rect.left, rect.top - offset, rect.left + offset, rect.top, paint);

		paint.setShader(createGradient(rect, EdgePosition.Top));
		// Middle strip (120,80,280,100), with alpha 20 at y=80 rising to 100 at y=100.
		canvas.drawRect(rect.left + offset, rect.top - offset, rect.right - offset, rect.top, paint);

		paint.setShader(createGradient(rect, EdgePosition.TopEdgeRight));
		canvas.drawRect(rect.right - offset, rect.top - offset, rect.right, rect.top, paint);
		
		paint.setShader(createGradient(rect, EdgePosition.RightEdgeTop));
		canvas.drawRect(rect.right, rect.top, rect.right + offset, rect.top + offset, paint);
		
		paint.setShader(createGradient(rect, EdgePosition.Right));
		canvas.drawRect(rect.right, rect.top + offset, rect.right + offset, rect.bottom - offset, paint);

		paint.setShader(createGradient(rect, EdgePosition.RightEdgeBottom));
		canvas.drawRect(rect.right, rect.bottom - offset, rect.right + offset, rect.bottom, paint);

		paint.setShader(createGradient(rect, EdgePosition.BottomEdgeLeft));
        canvas.drawRect(rect.left, rect.bottom, rect.left + offset, rect.bottom + offset, paint);

        paint.setShader(createGradient(rect, EdgePosition.Bottom));
        canvas.drawRect(rect.left + offset, rect.bottom, rect.right - offset, rect.bottom + offset, paint);

		paint.setShader(createGradient(rect, EdgePosition.BottomEdgeRight));
        canvas.drawRect(rect.right - offset, rect.bottom, rect.right, rect.bottom + offset, paint);

		paint.setShader(createGradient(rect, EdgePosition.LeftEdgeTop));
        canvas.drawRect(rect.left - offset, rect.top, rect.left, rect.top + offset, paint);

        paint.setShader(createGradient(rect, EdgePosition.Left));
        canvas.drawRect(rect.left - offset, rect.top + offset, rect.left, rect.bottom - offset, paint);

		paint.setShader(createGradient(rect, EdgePosition.LeftEdgeBottom));
        canvas.drawRect(rect.left - offset, rect.bottom - offset, rect.left, rect.bottom, paint);
	}
	
	private LinearGradient createGradient(RectF rect, EdgePosition position) {
		LinearGradient gradient = null;
		switch (position) {
		case LeftTop:
			// Runs from the outer corner toward the rect corner, so the darker end lies against
			// the rect.
			gradient = new LinearGradient(rect.left - offset, rect.top - offset, rect.left, rect.top, fadeColors, null, Shader.TileMode.MIRROR);
			break;
			
		case Top:
			gradient = new LinearGradient(rect.left + offset, rect.top - offset, rect.left + offset, rect.top, twoStopColors, null, Shader.TileMode.MIRROR);
			break;
			
		case RightTop:
			gradient = new LinearGradient(rect.right + offset, rect.top - offset, rect.right, rect.top, fadeColors, null, Shader.TileMode.MIRROR);
			break;
			
		case Right:
			// Both points share y = top + offset, making the gradient purely horizontal from the
			// outer side x = right + offset inward to x = right.
			gradient = new LinearGradient(rect.right + offset, rect.top + offset, rect.right, rect.top + offset, twoStopColors, null, Shader.TileMode.MIRROR);
			break;

		case RightBottom:
			gradient = new LinearGradient(rect.right + offset, rect.bottom + offset, rect.right, rect.bottom, fadeColors, null, Shader.TileMode.MIRROR);
			break;
			
		case Bottom:
			gradient = new LinearGradient(rect.left + offset, rect.bottom + offset, rect.left + offset, rect.bottom, twoStopColors, null, Shader.TileMode.MIRROR);
			break;

		case LeftBottom:
		    gradient = new LinearGradient(rect.left - offset, rect.bottom + offset, rect.left, rect.bottom, fadeColors, null, Shader.TileMode.MIRROR);
			break;
			
		case Left:
			gradient = new LinearGradient(rect.left - offset, rect.top + offset, rect.left, rect.top + offset, twoStopColors, null, Shader.TileMode.MIRROR);
			break;


		case LeftEdgeTop:
			// Diagonal from the tile's outer top corner (left - offset, top) to its inner lower
			// corner (left, top + offset). The light end sits by the LeftTop corner tile and the
			// dark end meets the Left strip's edge.
			gradient = new LinearGradient(rect.left - offset, rect.top, rect.left, rect.top + offset, threeStopColors, colorStops, Shader.TileMode.MIRROR);
			break;
		case LeftEdgeBottom:
			gradient = new LinearGradient(rect.left - offset, rect.bottom, rect.left, rect.bottom - offset, threeStopColors, colorStops, Shader.TileMode.MIRROR);
			break;
		case TopEdgeLeft:
			gradient = new LinearGradient(rect.left, rect.top - offset, rect.left + offset, rect.top, threeStopColors, colorStops, Shader.TileMode.MIRROR);
			break;
		case TopEdgeRight:
			gradient = new LinearGradient(rect.right, rect.top - offset, rect.right - offset, rect.top, threeStopColors, colorStops, Shader.TileMode.MIRROR);
			break;
		case RightEdgeTop:
			gradient = new LinearGradient(rect.right + offset, rect.top, rect.right, rect.top + offset, threeStopColors, colorStops, Shader.TileMode.MIRROR);
			break;
		case RightEdgeBottom:
			gradient = new LinearGradient(rect.right + offset, rect.bottom, rect.right, rect.bottom - offset, threeStopColors, colorStops, Shader.TileMode.MIRROR);
			break;
		case BottomEdgeLeft:
			gradient = new LinearGradient(rect.left, rect.bottom + offset, rect.left + offset, rect.bottom, threeStopColors, colorStops, Shader.TileMode.MIRROR);
			break;
		case BottomEdgeRight:
			// The mirrored forms follow the same rule: the start point is the tile corner farthest
			// from both the rect and the middle strip.
			gradient = new LinearGradient(rect.right, rect.bottom + offset, rect.right - offset, rect.bottom, threeStopColors, colorStops, Shader.TileMode.MIRROR);
			break;
		default:
			break;
		}
		
		return gradient;
	}
}
