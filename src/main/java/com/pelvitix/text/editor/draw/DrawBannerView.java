package com.pelvitix.text.editor.draw;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;

import com.pelvitix.base.display.DisplayUtils;
import com.pelvitix.resizeeditor.R;
import com.pelvitix.text.editor.TextEditorView;

/**
 * Tag editor: an edit box with done / cancel. getText draws the typed tag as a label (white bold
 * text on a band with rounded corners) into a bitmap that the listener places as a sticker.
 */
public class DrawBannerView extends TextEditorView implements View.OnClickListener {

    /**
     * Band colour of every tag label, fully opaque.
     */
    private static final int TAG_COLOR = 0xFFFF6F00;

    public DrawBannerView(Context context) {
        super(context);
    }

    public void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.text_draw_editor, this, true);
        editText = findViewById(R.id.text_draw_edit);
        findViewById(R.id.text_draw_done).setOnClickListener(this);
        findViewById(R.id.text_draw_cancel).setOnClickListener(this);
    }

    /**
     * The typed tag drawn into a bitmap just large enough for it, or null when only blanks were
     * typed. Example: at density 1 a tag 100 px wide gives a 120x(line height + 20) label.
     */
    public Bitmap getText() {
        // Before init there is no edit box, which counts as blank. Leading and trailing blanks are
        // not drawn.
        String tag = editText == null ? "" : editText.getText().toString().trim();
        if (tag.length() == 0) {
            return null;
        }
        Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(Color.WHITE);
        textPaint.setTypeface(Typeface.DEFAULT_BOLD);
        textPaint.setTextSize(DisplayUtils.dpToPx(getContext(), 28));
        // pad is both the margin around the text and the radius of the band's corners.
        int pad = DisplayUtils.dpToPx(getContext(), 10);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // Sizes are rounded up so the last glyph and the descenders are not cut off.
        int width = (int) Math.ceil(textPaint.measureText(tag)) + pad * 2;
        int height = (int) Math.ceil(fm.descent - fm.ascent) + pad * 2;

        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint bandPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bandPaint.setColor(TAG_COLOR);
        canvas.drawRoundRect(new RectF(0, 0, width, height), pad, pad, bandPaint);
        // ascent is negative, so the baseline lands far enough down for the tallest glyph to start
        // pad below the top. Example: ascent -26 with pad 10 puts the baseline at 36.
        canvas.drawText(tag, pad, pad - fm.ascent, textPaint);
        return bitmap;
    }

    @Override
    public void onClick(View v) {
        // Clicks from any other view are ignored.
        if (v.getId() == R.id.text_draw_done) {
            done();
        } else if (v.getId() == R.id.text_draw_cancel) {
            cancel();
        }
    }
}
