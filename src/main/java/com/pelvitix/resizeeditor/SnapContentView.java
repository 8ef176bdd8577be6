/*
 * Adds caption views built in code and registers each with this view's one click handler, which
 * passes the tapped caption to a BannerTapListener. Every caption gets the same full-width,
 * vertically centred params in a FrameLayout, so several captions overlap at the middle.
 */
package com.pelvitix.resizeeditor;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.pelvitix.base.display.DisplayUtils;
import com.pelvitix.text.editor.banner.BannerTapListener;
import com.pelvitix.text.edittext.emoji.EmojiTextView;

/**
 * Holds the snap captions: full-width bands of centred white text across the middle of the photo.
 * A tap on a caption is reported to the listener with that caption.
 */
public class SnapContentView extends FrameLayout implements View.OnClickListener {

    private BannerTapListener listener;

    public SnapContentView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The caption is already added and clickable when it is returned; the caller can still restyle
     * it.
     */
    public EmojiTextView addText(CharSequence text) {
        EmojiTextView textView = new EmojiTextView(getContext());
        textView.setText(text);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        textView.setGravity(Gravity.CENTER);
        int padding = DisplayUtils.dpToPx(getContext(), 6);
        textView.setPadding(padding, padding, padding, padding);
        textView.setOnClickListener(this);
        // Full width, its own text height, centred vertically in the layer.
        addView(textView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL));
        return textView;
    }

    public void setListener(BannerTapListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // With no listener taps are ignored; the cast holds because only captions from addText
        // register this handler.
        if (listener != null) {
            listener.onTap((EmojiTextView) v);
        }
    }
}
