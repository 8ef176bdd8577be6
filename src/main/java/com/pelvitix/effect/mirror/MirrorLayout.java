/*
 * Shows a photo and lets the user toggle a horizontal and a vertical flip. Each button only
 * previews its flip by scaling the image view to -1 or 1, and the two flags it toggles are shared
 * with createMirror. The real mirrored bitmap is drawn only when OK is pressed. setImage must be
 * called before OK, since createMirror reads the image's size.
 */
package com.pelvitix.effect.mirror;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.pelvitix.base.view.EffectLayout;
import com.pelvitix.effect.R;

/**
 * Full-screen mirror editor: the photo with a horizontal and a vertical flip to toggle. OK hands
 * the mirrored copy to the callback; back cancels.
 */
public class MirrorLayout extends EffectLayout implements View.OnClickListener {

    private ImageView mirrorView;
    private Bitmap image;
    private boolean flipHorizontal;
    private boolean flipVertical;
    private MirrorCallback listener;

    public MirrorLayout(Context context) {
        super(context);
    }

    @Override
    protected void initViews() {
        mirrorView = findViewById(R.id.mirror_image);
    }

    @Override
    protected void bindListeners() {
        findViewById(R.id.mirror_back).setOnClickListener(this);
        findViewById(R.id.mirror_horizontal).setOnClickListener(this);
        findViewById(R.id.mirror_vertical).setOnClickListener(this);
        findViewById(R.id.mirror_ok).setOnClickListener(this);
    }

    @Override
    protected int getContentID() {
        return R.layout.layout_effect_mirror;
    }

    /**
     * Claims every touch, so none falls through to views under this full-screen layout.
     */
    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        return true;
    }

    /**
     * The image is shown and mirrored but never recycled here; it stays the caller's.
     */
    public void setImage(Bitmap bitmap) {
        image = bitmap;
        mirrorView.setImageBitmap(bitmap);
    }

    public void setListener(MirrorCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.mirror_horizontal) {
            flipHorizontal = !flipHorizontal;
            mirrorView.setScaleX(flipHorizontal ? -1 : 1);
        } else if (id == R.id.mirror_vertical) {
            flipVertical = !flipVertical;
            mirrorView.setScaleY(flipVertical ? -1 : 1);
        } else if (listener != null) {
            if (id == R.id.mirror_ok) {
                listener.onMirrored(createMirror());
            } else {
                listener.onCancel();
            }
        }
    }

    /**
     * Draws the image into a new bitmap with the chosen flips about its centre.
     */
    private Bitmap createMirror() {
        Bitmap result = Bitmap.createBitmap(image.getWidth(), image.getHeight(), Bitmap.Config.ARGB_8888);
        Matrix matrix = new Matrix();
        // A scale of -1 about the centre maps x to width - x. With width 100, the pixel at x = 10
        // lands at 90, so the image stays inside the bitmap's bounds.
        matrix.setScale(flipHorizontal ? -1 : 1, flipVertical ? -1 : 1, image.getWidth() / 2f, image.getHeight() / 2f);
        new Canvas(result).drawBitmap(image, matrix, new Paint(Paint.FILTER_BITMAP_FLAG));
        return result;
    }

    @Override
    public void release() {
        super.release();
        // Drops the reference without recycling, because the bitmap belongs to the caller.
        mirrorView.setImageBitmap(null);
        image = null;
    }
}
