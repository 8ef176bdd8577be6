/*
 * Draws one share cell: a 70dp centered box holding a 56dp colored circle with a 24dp icon
 * centered on top. bind sets the icon and repaints the circle with the current ColorProvider color
 * on every call, so a recycled cell takes the color current at bind time.
 */
package com.PrireTro.Snap_Photo_Filters.share;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.pelvitix.base.theme.ColorProvider;
import com.pelvitix.base.display.DisplayUtils;

public class ShareItemView extends FrameLayout {
	
	public ShareItemView(Context context) {
		super(context);
		this.initViews(context,null);
	}

	protected void initViews(Context context, AttributeSet attr) {
		FrameLayout container=new FrameLayout(context,attr);
		addView(container, new FrameLayout.LayoutParams(DisplayUtils.dpToPx(context,70), DisplayUtils.dpToPx(context, 70),Gravity.CENTER));
		
		backgroundLayer=new FrameLayout(context, attr);
		LayoutParams params=new FrameLayout.LayoutParams(DisplayUtils.dpToPx(context,56),DisplayUtils.dpToPx(context,56),Gravity.CENTER);
		container.addView(backgroundLayer,params);
		
		// Added after the background layer, so the icon draws over the circle; a 24dp icon
		// centered in 56dp leaves a 16dp margin on each side.
		iconView=new ImageView(context, attr);
		LayoutParams ivParams=new FrameLayout.LayoutParams(DisplayUtils.dpToPx(context, 24),DisplayUtils.dpToPx(context, 24),Gravity.CENTER);
		container.addView(iconView,ivParams);
	}
	private ImageView iconView;
	private FrameLayout backgroundLayer;

	public void bind(Drawable drawable, String label)
	{
		iconView.setImageDrawable(drawable);
		
		int color=ColorProvider.getColor();
        // A new ShapeDrawable is made on each bind, and all of them share the single OvalShape
        // instance; anti-aliasing smooths the circle's edge.
        ShapeDrawable d = new ShapeDrawable(ovalShape);
        d.getPaint().setColor(color);
        d.getPaint().setFilterBitmap(true);
        d.getPaint().setDither(true);
        d.getPaint().setAntiAlias(true);
        backgroundLayer.setBackgroundDrawable(d);
	}
	private OvalShape ovalShape=new OvalShape();
}
