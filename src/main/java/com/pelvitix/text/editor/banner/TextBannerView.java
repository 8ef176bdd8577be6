package com.pelvitix.text.editor.banner;

import android.content.Context;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.pelvitix.base.display.DisplayUtils;
import com.pelvitix.resizeeditor.R;
import com.pelvitix.text.editor.TextEditorView;

/**
 * Caption editor: an edit box on a band of the caption's background colour, a row of colours,
 * and done / cancel. The text and colour may be set before init. Done tells the listener, which
 * reads getText and getBackgroundColor; cancel takes the editor away and tells onDismiss.
 */
public class TextBannerView extends TextEditorView implements View.OnClickListener {

    /** Band colours offered, all readable under white text; the first is a new caption's. */
    private static final int[] COLORS = { 0x99000000, 0xCCE53935, 0xCC1E88E5, 0xCC43A047, 0xCC8E24AA };

    /**
     * Kept here so that text set before init still reaches the edit box that init makes.
     */
    private CharSequence text;
    private int backColor = COLORS[0];

    public TextBannerView(Context context) {
        super(context);
    }

    /** Builds the editor's views; the text and colour set so far are shown in them. */
    public void init() {
        // Attached to this view, so findViewById below finds the layout's views.
        LayoutInflater.from(getContext()).inflate(R.layout.text_banner_editor, this, true);
        editText = findViewById(R.id.text_banner_edit);
        editText.setText(text);
        editText.setBackgroundColor(backColor);
        LinearLayout colors = findViewById(R.id.text_banner_colors);
        // One swatch per colour, each an equal share of the row (width 0, weight 1) and 36 dp
        // tall; the tag holds the colour that onClick reads back.
        for (int color : COLORS) {
            View swatch = new View(getContext());
            swatch.setBackgroundColor(color);
            swatch.setTag(color);
            swatch.setOnClickListener(this);
            colors.addView(swatch, new LinearLayout.LayoutParams(0, DisplayUtils.dpToPx(getContext(), 36), 1));
        }
        findViewById(R.id.text_banner_done).setOnClickListener(this);
        findViewById(R.id.text_banner_cancel).setOnClickListener(this);
    }

    public void setText(CharSequence text) {
        this.text = text;
        if (editText != null) {
            editText.setText(text);
        }
    }

    /** The typed caption; null only before init. */
    public Editable getText() {
        return editText == null ? null : editText.getText();
    }

    /** Sets the caption's band colour, not this editor's own background. */
    @Override
    public void setBackgroundColor(int color) {
        // super is not called, so this view's own background stays as the layout sets it.
        this.backColor = color;
        if (editText != null) {
            editText.setBackgroundColor(color);
        }
    }

    public int getBackgroundColor() {
        return backColor;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.text_banner_done) {
            done();
        } else if (v.getId() == R.id.text_banner_cancel) {
            cancel();
        } else {
            // Only swatches may reach this branch, as their tag must be an Integer colour.
            setBackgroundColor((Integer) v.getTag());
        }
    }
}
