package com.pelvitix.text.editor.banner;

import android.content.Context;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.pelvitix.base.display.DisplayUtils;
import com.pelvitix.resizeeditor.R;
import com.pelvitix.text.editor.SoftKeyboard;
import com.pelvitix.text.editor.listener.TextEditorListener;

/**
 * Caption editor: an edit box on a band of the caption's background colour, a row of colours,
 * and done / cancel. The text and colour may be set before init. Done tells the listener, which
 * reads getText and getBackgroundColor; cancel takes the editor away and tells onDismiss.
 */
public class TextBannerView extends FrameLayout implements View.OnClickListener {

    /** Band colours offered, all readable under white text; the first is a new caption's. */
    private static final int[] COLORS = { 0x99000000, 0xCCE53935, 0xCC1E88E5, 0xCC43A047, 0xCC8E24AA };

    private CharSequence text;
    private int backColor = COLORS[0];
    private EditText editText;
    private TextEditorListener listener;

    public TextBannerView(Context context) {
        super(context);
    }

    /** Builds the editor's views; the text and colour set so far are shown in them. */
    public void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.text_banner_editor, this, true);
        editText = (EditText) findViewById(R.id.text_banner_edit);
        editText.setText(text);
        editText.setBackgroundColor(backColor);
        LinearLayout colors = (LinearLayout) findViewById(R.id.text_banner_colors);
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

    public void show() {
        setVisibility(VISIBLE);
        SoftKeyboard.show(editText);
        if (listener != null) {
            listener.onShow();
        }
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
        this.backColor = color;
        if (editText != null) {
            editText.setBackgroundColor(color);
        }
    }

    public int getBackgroundColor() {
        return backColor;
    }

    public void setListener(TextEditorListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.text_banner_done) {
            if (listener != null) {
                listener.onDone();
            }
        } else if (v.getId() == R.id.text_banner_cancel) {
            SoftKeyboard.hide(this);
            if (getParent() != null) {
                ((ViewGroup) getParent()).removeView(this);
            }
            if (listener != null) {
                listener.onDismiss();
            }
        } else {
            setBackgroundColor((Integer) v.getTag());
        }
    }

    public void release() {
        if (editText != null) {
            SoftKeyboard.hide(editText);
        }
        listener = null;
    }
}
