/*
 * Builds a horizontal strip from an inflated layout in which the back button, the OK button and
 * every filter thumbnail send their clicks to the one onClick, which tells the Listener to cancel,
 * to close or to apply a FilterType2. setSrcImage fills the scrolling list by running each filter
 * over the given bitmap, and release empties it and recycles the thumbnail bitmaps. setSrcImage
 * calls release first, so building the strip again replaces the old thumbnails instead of adding
 * to them. selectedView carries the framed thumbnail from one click to the next.
 */
package com.pelvitix.menu.icon;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.pelvitix.base.bitmap.BitmapRecycler;
import com.pelvitix.base.display.DisplayUtils;
import com.pelvitix.effect.menu.filter.Listener;
import com.pelvitix.filter.Filters;
import com.pelvitix.filter.factory.type.FilterType2;
import com.pelvitix.resizeeditor.R;

/**
 * The quick filter strip: back, a scrolling row with the photo's thumbnail through every filter,
 * and OK. A tap on a thumbnail picks that filter; OK closes the strip and back cancels it.
 */
public class IconMenu extends LinearLayout implements View.OnClickListener {

    private final LinearLayout iconList;
    /**
     * Width in dp, turned into pixels for each thumbnail as setSrcImage builds it, so a width set
     * before setSrcImage applies to the thumbnails built later.
     */
    private int iconWidth = 58;
    private Listener listener;
    /**
     * The framed thumbnail, or null; release clears it because the view it points to is removed.
     */
    private View selectedView;

    public IconMenu(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setBackgroundColor(getResources().getColor(R.color.dark_background));
        LayoutInflater.from(context).inflate(R.layout.menu_icon, this, true);
        iconList = findViewById(R.id.icon_menu_list);
        findViewById(R.id.icon_menu_back).setOnClickListener(this);
        findViewById(R.id.icon_menu_ok).setOnClickListener(this);
    }

    /**
     * Builds one thumbnail per filter from the given small copy of the photo.
     */
    public void setSrcImage(Bitmap bitmap) {
        // Without this the previous thumbnails would stay in the list beside the new ones, and
        // their bitmaps would not be recycled.
        release();
        for (FilterType2 type : FilterType2.values()) {
            ImageView icon = new ImageView(getContext());
            icon.setScaleType(ImageView.ScaleType.CENTER_CROP);
            int padding = DisplayUtils.dpToPx(getContext(), 3);
            icon.setPadding(padding, padding, padding, padding);
            // The filtered bitmap is held only by this view's drawable, which is where release
            // finds it to recycle it.
            icon.setImageBitmap(Filters.create(getContext(), type).apply(bitmap));
            // The tag carries the filter type to onClick, which casts it back.
            icon.setTag(type);
            icon.setOnClickListener(this);
            iconList.addView(icon, new LinearLayout.LayoutParams(DisplayUtils.dpToPx(getContext(), iconWidth),
                LinearLayout.LayoutParams.MATCH_PARENT));
        }
    }

    /**
     * Width of each thumbnail, in dp.
     */
    public void setIconWidth(int width) {
        iconWidth = width;
        // Only thumbnails that already exist are resized here; thumbnails built later read
        // iconWidth.
        for (int i = 0; i < iconList.getChildCount(); i++) {
            iconList.getChildAt(i).getLayoutParams().width = DisplayUtils.dpToPx(getContext(), width);
        }
        // Editing layout params in place does not lay the views out again by itself, so the list
        // asks for a new layout.
        iconList.requestLayout();
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // With no listener every click is dropped, a thumbnail tap included, and the selection
        // frame stays where it was.
        if (listener == null) {
            return;
        }
        // Back and OK are matched by id; any other view that reaches here is a thumbnail, since
        // setSrcImage registers only those besides the two buttons.
        if (v.getId() == R.id.icon_menu_back) {
            listener.onCancel();
        } else if (v.getId() == R.id.icon_menu_ok) {
            listener.onClose();
        } else {
            // The picked thumbnail is framed in the selection colour.
            if (selectedView != null) {
                // The previous thumbnail loses its frame, so at most one is framed at a time.
                selectedView.setBackgroundColor(Color.TRANSPARENT);
            }
            selectedView = v;
            v.setBackgroundColor(getResources().getColor(R.color.selected));
            listener.onFilterSelected((FilterType2) v.getTag());
        }
    }

    /**
     * Removes the thumbnails and recycles their bitmaps.
     */
    public void release() {
        // Each drawable is detached before its bitmap is recycled, so the view is never left
        // drawing a recycled bitmap.
        for (int i = 0; i < iconList.getChildCount(); i++) {
            ImageView icon = (ImageView) iconList.getChildAt(i);
            Drawable drawable = icon.getDrawable();
            icon.setImageDrawable(null);
            if (drawable instanceof BitmapDrawable) {
                BitmapRecycler.recycle(((BitmapDrawable) drawable).getBitmap());
            }
        }
        iconList.removeAllViews();
        // The framed view is gone with the others, so the next tap does not unframe a removed
        // view.
        selectedView = null;
    }
}
