package com.pelvitix.text.edittext.emoji;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

/**
 * A caption on the photo. It remembers its background colour so the caption editor can reopen
 * with it.
 */
public class EmojiTextView extends TextView {

    /**
     * The view's own background is a drawable with no colour getter, so the colour is kept here;
     * it is transparent until set.
     */
    private int backgroundColor = Color.TRANSPARENT;

    public EmojiTextView(Context context) {
        super(context);
    }

    @Override
    public void setBackgroundColor(int color) {
        this.backgroundColor = color;
        super.setBackgroundColor(color);
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }
}
