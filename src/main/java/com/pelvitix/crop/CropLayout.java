/*
 * Shows the crop screen, which pairs a crop image view with a ratio menu. It hands menu events to
 * a CropMenuCallback, and that callback reports results to the CropListener set on this layout.
 * setImage loads the bitmap and resets the crop to the original ratio, which matches the menu's
 * initial selection at position 0.
 */
package com.pelvitix.crop;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.pelvitix.base.view.EffectLayout;
import com.pelvitix.crop.menu.CropMenu;
import com.pelvitix.resizeeditor.ResizeEditorLayoutIds;
import com.pelvitix.view.redrawview.crop.CropImageView;

public class CropLayout extends EffectLayout {

    /**
     * These two fields are package-private so that CropMenuCallback can read them. listener stays
     * null until setListener is called.
     */
    CropListener listener;
    CropImageView cropView;

    private CropMenu cropMenu;

    public CropLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public CropLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CropLayout(Context context) {
        super(context);
    }

    @Override
    protected void initViews() {

        cropView = findViewById(R.id.crop_view);
        cropMenu = findViewById(R.id.crop_menu);
    }

    @Override
    protected void initData() {

    }

    /**
     * This dereferences cropMenu, so it relies on initViews having already filled that field.
     */
    @Override
    protected void bindListeners() {
        cropMenu.setListener(new CropMenuCallback(this));
    }

    @Override
    public void release() {
        // Releasing the menu lets it free its scroll adapter.
        super.release();
        cropMenu.release();
    }

    @Override
    protected boolean shouldShowAd() {
        return true;
    }

    @Override
    protected ViewGroup getAdLayout() {
        return findViewById(R.id.ad_content);
    }

    @Override
    protected int getContentID() {
        return ResizeEditorLayoutIds.layout_effect_crop;
    }

    /**
     * Returning true consumes every touch that reaches this layout, so none is passed on to
     * whatever lies behind it.
     */
    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        return true;
    }

    public void setImage(Bitmap bitmap) {
        // The -1 ratio matches RORI, the first item in RatioAdapter, which CropMenu selects at
        // setup.
        cropView.setBitmap(bitmap, 0, 0);
        cropView.setRatio(-1);
    }

    public void setListener(CropListener listener) {
        this.listener = listener;
    }
}
