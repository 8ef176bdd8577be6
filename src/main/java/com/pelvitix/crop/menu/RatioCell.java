/*
 * Draws one cell of the ratio menu. drawFrame insets a translucent square with a white 4dp border.
 * drawLabel centres the text inside that square and shrinks it until it fits. drawSelected redraws
 * the same border in the selection colour. Both drawLabel and drawSelected use innerRect as
 * drawFrame last set it.
 */
package com.pelvitix.crop.menu;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

import com.pelvitix.base.adapter.ItemCell;
import com.pelvitix.base.display.DisplayUtils;
import com.pelvitix.effect.ColorResources;

public class RatioCell extends ItemCell {

    protected Rect innerRect = new Rect();
    protected Rect textRect = new Rect();
    protected Rect textBounds = new Rect();

    public RatioCell(Context context) {
        super(context);
    }

    @Override
    public void init() {

    }

    @Override
    protected void drawFrame(Canvas canvas, Rect cellRect, Paint paint) {
        // The inset is 10% of each side's length: a 100x80 cell gives left 10, top 8, right 90 and
        // bottom 72.
        innerRect.left = (int) ((cellRect.right-cellRect.left) * 0.1);
        innerRect.top = (int) ((cellRect.bottom-cellRect.top) * 0.1);
        innerRect.right = cellRect.right - innerRect.left;
        innerRect.bottom = cellRect.bottom - innerRect.top;

        paint.setColor(Color.argb(50, 255, 255, 255));
        canvas.drawRect(innerRect, paint);

        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(DisplayUtils.dpToPx(context, 4.0f));
        canvas.drawRect(innerRect, paint);
        // The paint is shared with the later draw steps, so its style is set back to FILL.
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void drawLabel(Canvas canvas, Rect cellRect, Paint paint) {
        if (text == null) return;

        textRect.left = innerRect.left;
        textRect.top = innerRect.top;
        textRect.right = innerRect.right;
        textRect.bottom = innerRect.bottom;

        // The text starts at 40% of the frame height, e.g. 64 px gives 25.6 px. Empty text has
        // zero width, so the loop never runs for it.
        float textSize = (textRect.bottom-textRect.top) * 0.4f;
        paint.setColor(Color.argb(255, 240, 240, 240));
        paint.setTextSize(textSize);
        paint.getTextBounds(text, 0, text.length(), textBounds);
        // shrink the text until it fits the frame width
        while (textBounds.right-textBounds.left - (textRect.right-textRect.left) > 0) {
            // Each pass cuts the size by 10% and measures again. The loop stops once the measured
            // width is no greater than the frame width.
            textSize = (float) (textSize * 0.9);
            paint.setTextSize(textSize);
            paint.getTextBounds(text, 0, text.length(), textBounds);
        }

        float left = (textRect.right-textRect.left - (textBounds.right-textBounds.left)) / 2.0f;
        float top = (textRect.bottom-textRect.top - (textBounds.bottom-textBounds.top)) / 2.0f;
        // getTextBounds measures relative to the baseline origin, where top is usually negative.
        // Subtracting textBounds.left and textBounds.top turns the centred box position into the
        // point that drawText expects.
        canvas.drawText(text, left+textRect.left-textBounds.left, top+textRect.top-textBounds.top, paint);
    }

    @Override
    protected void drawSelected(Canvas canvas, Rect cellRect, Paint paint) {
        paint.setColor(context.getResources().getColor(ColorResources.selected));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(DisplayUtils.dpToPx(context, 4.0f));
        // This strokes the same rectangle as the white border, so the selection colour covers the
        // frame border.
        canvas.drawRect(innerRect, paint);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void release() {
    }
}
