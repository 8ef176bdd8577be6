/*
 * Base screen for editing one bitmap with GPU previews, submenus and a crop view. The input
 * arrives in PendingBitmap and is shown in both the GPU view and the crop view, and a small
 * thumbnail feeds the filter menu. The listener classes in this package read and write its
 * package-private fields. A submenu previews on gpuImageView, then applyEffect renders the chosen
 * filter or overlay onto the current image, and EffectFilterCallback stores the result as
 * editedBitmap and calls closeSubmenu. Subclasses supply initEffectHolder, which onResume runs
 * while effectHolder is null.
 */
package com.pelvitix.effect;

import android.graphics.Bitmap;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.pelvitix.base.activity.BaseActivity;
import com.pelvitix.base.bitmap.BitmapRecycler;
import com.pelvitix.base.bitmap.BitmapScaler;
import com.pelvitix.base.bitmap.BitmapUtils;
import com.pelvitix.base.bitmap.PendingBitmap;
import com.pelvitix.common.font.FontProvider;
import com.pelvitix.crop.menu.CropMenu;
import com.pelvitix.effect.menu.EffectMenuView;
import com.pelvitix.effect.menu.ToneMenu;
import com.pelvitix.effect.menu.border.BorderMenu;
import com.pelvitix.effect.menu.filter.FilterMenu;
import com.pelvitix.effect.menu.leak.LeakMenu;
import com.pelvitix.filter.Filters;
import com.pelvitix.filter.blend.overlay.OverlayFilter;
import com.pelvitix.filter.factory.type.FilterType2;
import com.pelvitix.filter.core.BitmapFilter;
import com.pelvitix.filter.core.Filter;
import com.pelvitix.filter.view.GPUImageView;
import com.pelvitix.resizeeditor.ResizeEditorLayoutIds;
import com.pelvitix.view.redrawview.crop.CropImageView;

public abstract class EffectActivity2 extends BaseActivity {

    protected FrameLayout menuContainer;
    protected EffectMenuView effectHolder;
    Bitmap originalBitmap;
    Bitmap thumbnailBitmap;
    /**
     * Result of the last applied crop or filter. It is null until one is applied, and later edits
     * build on it rather than on originalBitmap.
     */
    Bitmap editedBitmap;
    /**
     * Overlay loaded by the leak or border menu. While it is valid, applyEffect uses it instead of
     * any filter.
     */
    Bitmap overlayBitmap;
    CropImageView cropImageView;
    GPUImageView gpuImageView;
    View topContent;
    FrameLayout submenuContainer;
    /**
     * Slider menu for a single-value adjustment. It is null when no such menu is open.
     */
    ToneMenu currentMenu;
    /**
     * Stops applyEffect and the crop confirm from starting a second run while one is in progress.
     * EffectFilterCallback and the crop confirm set it back to false.
     */
    boolean isApplying = false;
    /**
     * Filter set whenever the preview should show the image without an effect.
     */
    Filter baseFilter;
    /**
     * Preset picked in the filter menu. applyEffect builds a fresh filter from it instead of using
     * the previewed one.
     */
    FilterType2 filterConfig;
    FilterMenu filterMenu;
    LeakMenu leakMenu;
    BorderMenu borderMenu;
    CropMenu cropMenu;

    /**
     * Empties the submenu container and releases any filter, leak or border menu. It then brings
     * back the main menu, the title bar and the GPU preview and hides the crop view. It does not
     * reset the preview filter or the overlay, so callers do that first where needed.
     */
    final void closeSubmenu() {
        submenuContainer.removeAllViews();
        currentMenu = null;
        if (filterMenu != null) {
            filterMenu.release();
            filterMenu = null;
        }
        if (leakMenu != null) {
            leakMenu.release();
            leakMenu = null;
        }
        if (borderMenu != null) {
            borderMenu.release();
            borderMenu = null;
        }
        menuContainer.setVisibility(View.VISIBLE);
        topContent.setVisibility(View.VISIBLE);
        gpuImageView.setVisibility(View.VISIBLE);
        submenuContainer.setVisibility(View.INVISIBLE);
        cropImageView.setVisibility(View.INVISIBLE);
    }

    /**
     * Picks the filter to render. The previewed filter is used by default, a fresh filter from
     * filterConfig replaces it when a preset is picked, and an OverlayFilter on a valid overlay
     * replaces both. For example, with a preset picked and a border loaded, the border is applied
     * and the preset is ignored.
     */
    final void applyEffect() {
        if (isApplying) {
            return;
        }
        isApplying = true;
        Filter filter = gpuImageView.getFilter();
        if (filterConfig != null) {
            filter = Filters.create(context, filterConfig);
        }
        if (BitmapUtils.isValid(overlayBitmap)) {
            filter = new OverlayFilter();
            ((BitmapFilter) filter).setBitmap(overlayBitmap);
        }
        if (filter == null) {
            return;
        }
        // Edits stack: each render starts from the last result when there is one.
        Bitmap src = editedBitmap != null ? editedBitmap : originalBitmap;
        // The result arrives in EffectFilterCallback, which stores it and closes the submenu.
        Filters.process(src, filter, new EffectFilterCallback(this));
    }

    /**
     * Only the thumbnail is recycled here; originalBitmap and editedBitmap can still be handed
     * back through PendingBitmap.
     */
    @Override
    public void release() {
        if (effectHolder != null) effectHolder.release();
        effectHolder = null;
        BitmapRecycler.recycle(thumbnailBitmap);
    }

    @Override
    protected void loadIntentData() {
        // Input is passed through a static holder rather than the intent. A null sets
        // loadFailed, which is left to the base class to handle.
        originalBitmap = PendingBitmap.bitmap;
        if (originalBitmap == null) {
            loadFailed = true;
        }
    }

    @Override
    protected int getLayoutId() {
        return ResizeEditorLayoutIds.activity_effect;
    }

    @Override
    protected void initViews() {
        topContent = findViewById(R.id.effect_top_content);
        gpuImageView = findViewById(R.id.effect_gpuimageview);
        // The GPU view and the crop view both start from the original image. After a crop, the GPU
        // view switches to the cropped bitmap.
        gpuImageView.setImage(originalBitmap);
        baseFilter = new Filter();
        gpuImageView.setFilter(baseFilter);
        cropImageView = findViewById(R.id.effect_cropview);
        cropImageView.setBitmap(originalBitmap, 0, 0);
        cropImageView.setVisibility(View.INVISIBLE);
        menuContainer = findViewById(R.id.effect_menu_content);
        submenuContainer = findViewById(R.id.effect_submenu_content);
        TextView titleTextView = findViewById(R.id.effect_top_title_textview);
        titleTextView.setTypeface(FontProvider.getTypeface());
    }

    @Override
    protected void loadData() {
        // A small copy that FilterMenu uses as the source for its preset previews.
        thumbnailBitmap = BitmapScaler.scale(originalBitmap, 70, 100);
    }

    @Override
    protected void initListeners() {
        findViewById(R.id.effect_back).setOnClickListener(new CancelClickListener(this));
        findViewById(R.id.effect_next).setOnClickListener(new ApplyClickListener(this));
    }

    @Override
    protected void onAdReady() {
    }

    @Override
    protected ViewGroup getAdContainer() {
        return findViewById(R.id.ad_content);
    }

    /**
     * Subclasses build and fill effectHolder here. onResume calls it while effectHolder is null.
     */
    protected abstract void initEffectHolder();


    /**
     * Back closes an open submenu first, as its own back does: the preview, the picked preset and
     * the overlay are dropped. Otherwise the default handling leaves the screen.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // A child in the submenu container means a submenu is open.
            if (submenuContainer.getChildCount() > 0) {
                gpuImageView.setFilter(baseFilter);
                filterConfig = null;
                BitmapRecycler.recycle(overlayBitmap);
                closeSubmenu();
            } else {
                return super.onKeyDown(keyCode, event);
            }
        }
        // Back is consumed here, and any other key is reported as unhandled without passing
        // through the base class.
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on the first resume, and again if release cleared effectHolder.
        if (effectHolder == null) {
            initEffectHolder();
        }
    }
}
