package com.pelvitix.text.editor.text;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import com.pelvitix.base.display.DisplayUtils;

/**
 * Shows the text being edited, centred over the photo, in white with a dark shadow so it reads on
 * any photo; createBitmap draws the same text into a bitmap for the sticker canvas.
 */
public class TextStickerView extends View {

    private final TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The shadow spreads this far past the glyphs, so this margin is kept on each side when
     * wrapping and sizing.
     */
    private final int shadowRadius;
    private CharSequence text;

    public TextStickerView(Context context) {
        this(context, null);
    }

    public TextStickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Shadow 3 dp, text 32 dp; the shadow has no offset, so it spreads evenly all round.
        shadowRadius = DisplayUtils.dpToPx(context, 3);
        paint.setColor(Color.WHITE);
        paint.setTextSize(DisplayUtils.dpToPx(context, 32));
        paint.setShadowLayer(shadowRadius, 0, 0, Color.BLACK);
    }

    public void setText(CharSequence text) {
        this.text = text;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Zero or less before layout or in a very narrow view, and then nothing is drawn.
        int width = getWidth() - shadowRadius * 2;
        if (isEmpty() || width <= 0) {
            return;
        }
        StaticLayout layout = makeLayout(width);
        canvas.save();
        // Centred on both axes. Example: a view 1080 wide with a layout 600 wide starts the text
        // at x 240.
        canvas.translate((getWidth() - layout.getWidth()) / 2f, (getHeight() - layout.getHeight()) / 2f);
        layout.draw(canvas);
        canvas.restore();
    }

    /**
     * The text drawn into a bitmap that fits it (lines wrap at the screen's width), with room for
     * the shadow on every side; null when there is no text.
     */
    public Bitmap createBitmap() {
        if (isEmpty()) {
            return null;
        }
        // Wrapped at the screen's width, not the view's, so the bitmap does not depend on the
        // preview's size.
        StaticLayout layout = makeLayout(getResources().getDisplayMetrics().widthPixels - shadowRadius * 2);
        // Example: a 300x80 layout with shadowRadius 6 gives a 312x92 bitmap, with the text at
        // 6,6.
        Bitmap bitmap = Bitmap.createBitmap(layout.getWidth() + shadowRadius * 2, layout.getHeight() + shadowRadius * 2,
            Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.translate(shadowRadius, shadowRadius);
        layout.draw(canvas);
        return bitmap;
    }

    private boolean isEmpty() {
        // Blank-only text counts as empty, both for drawing and for createBitmap.
        return text == null || text.toString().trim().length() == 0;
    }

    /** Lines as wide as the widest one needs, centred, and no wider than maxWidth. */
    private StaticLayout makeLayout(int maxWidth) {
        // The unwrapped width of the widest line, capped at maxWidth, and at least 1 px even when
        // maxWidth is not positive.
        int width = Math.min((int) Math.ceil(Layout.getDesiredWidth(text, paint)), maxWidth);
        return StaticLayout.Builder.obtain(text, 0, text.length(), paint, Math.max(width, 1))
            .setAlignment(Layout.Alignment.ALIGN_CENTER).build();
    }
}
