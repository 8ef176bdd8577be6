/*
 * Drives a photo resize screen. It reads an image URI from the launching intent and decodes it
 * within maxSize. The image is shown in a ResizeLayout over a background made from a small blurred
 * copy, and the layout is sized to the chosen aspect ratio inside a canvas area worked out from
 * the screen. The listener classes beside it act on its fields directly: they swap sourceBitmap
 * after crop, mirror and filter, and add text and stickers to the layout. Sub-menus go into
 * subMenuContent one at a time, crop and mirror fill fullscreenContent, and closeSubMenus tears
 * all of them down. loadData depends on inputUri from loadIntentData, and subclasses supply the
 * bottom menu, the effect and the reload after saving.
 */
package com.pelvitix.resizeeditor;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.pelvitix.base.activity.BaseActivity;
import com.pelvitix.base.activity.NavClickListener;
import com.pelvitix.base.app.AppConfig;
import com.pelvitix.base.bitmap.BitmapUtils;
import com.pelvitix.base.bitmap.BitmapNormalizer;
import com.pelvitix.base.bitmap.BitmapRecycler;
import com.pelvitix.base.bitmap.BitmapScaler;
import com.pelvitix.base.bitmap.PendingBitmap;
import com.pelvitix.base.blur.BlurUtils;
import com.pelvitix.base.display.DisplayUtils;
import com.pelvitix.base.ratio.RatioType;
import com.pelvitix.base.ratio.RatioUtils;
import com.pelvitix.base.storage.file.cache.CacheFiles;
import com.pelvitix.base.storage.image.loader.BitmapDecoder;
import com.pelvitix.base.storage.image.loader.BitmapLoader;
import com.pelvitix.base.lifecycle.Releasable;
import com.pelvitix.collage.cell.BackgroundLayer;
import com.pelvitix.collage.touch.TouchMenuView;
import com.pelvitix.crop.CropLayout;
import com.pelvitix.effect.mirror.MirrorLayout;
import com.pelvitix.effect.menu.filter.FilterMenu;
import com.pelvitix.menu.icon.IconMenu;
import com.pelvitix.sticker.catalog.StickerItem;
import com.pelvitix.menu.item.StickerMenu;
import com.pelvitix.menu.preview.PreviewMenu;
import com.pelvitix.menu.sticker.StickerPickActivity;
import com.pelvitix.sticker.view.StickerCanvasView;
import com.pelvitix.text.editor.TextEditorView;
import com.pelvitix.text.editor.banner.TextBannerView;
import com.pelvitix.text.editor.draw.DrawBannerView;
import com.pelvitix.text.editor.text.TextController;
import com.pelvitix.text.editor.text.TextStickerView;
import com.pelvitix.text.util.FontLoader;

import java.io.File;
import java.io.FileOutputStream;

public abstract class BaseResizeActivity extends BaseActivity {

    /**
     * URI of the image being edited. A null value marks a failed load, and FilterListener decodes
     * a fresh copy from it for each filter.
     */
    protected Uri inputUri;
    /**
     * The photo shown in the photo cell. Crop, mirror, filter and request code 3 each replace it
     * and recycle the previous bitmap.
     */
    protected Bitmap sourceBitmap;
    /**
     * Background image built by updateBitmap. With radius 0 it is the same object as sourceBitmap,
     * which is why updateBitmap checks before recycling it.
     */
    protected Bitmap resultBitmap;
    /**
     * Copy of the source made by BitmapScaler.scale with 70 and 100, used as the preview image in
     * the icon menu.
     */
    protected Bitmap thumbBitmap;
    protected Bitmap spareBitmap;
    
    protected ViewGroup menuContent;
    public ResizeLayout resizeLayout;
    protected BackgroundLayer backgroundView;
    /**
     * Built by the subclass in initMenu. It is hidden while a sub-menu is open and shown again by
     * closeSubMenus, and release casts it to Releasable, so it must implement that interface.
     */
    protected ViewGroup bottomMenu;
    /**
     * Holds the open sub-menu. The back key and addMenuView use its child count to tell whether
     * one is open.
     */
    protected ViewGroup subMenuContent;
    /**
     * Holds the crop and mirror layouts, which fill the whole area.
     */
    protected ViewGroup fullscreenContent;

    /**
     * Parent of the text banner, the draw banner and the text editors. The back key closes its
     * last child first.
     */
    public FrameLayout textRoot;
    protected TextController textController;
    protected TextStickerView textStickerView;
    
    protected TouchMenuView collageMenu;
    protected StickerMenu stickerMenu;
    protected IconMenu iconMenu;
    protected PreviewMenu previewMenu;
    protected FilterMenu filterMenu;
    protected CropLayout cropLayout;
    protected MirrorLayout mirrorLayout;
    public TextBannerView textBanner;
    protected DrawBannerView drawBanner;
    public TextView currentText;
    /**
     * When set, updateBitmap builds the background from this sticker's image instead of the
     * source.
     */
    protected StickerItem currentSticker;

    /**
     * Bound passed to the decoder and used as the export's longer side. The default 800 is
     * replaced from AppConfig in loadData.
     */
    protected int maxSize = 800;
    /**
     * Width divided by height of the current source bitmap. It stays 0 until a bitmap loads and is
     * used by RatioType.RORI.
     */
    protected float photoRatio = 0;
    /**
     * Last applied ratio type. The crop handler re-applies it so the area follows a new photo
     * shape.
     */
    public RatioType ratioType = RatioType.RFREE;
    /**
     * Width over height of the resize area. NextClickListener also uses it to shape the exported
     * bitmap.
     */
    protected float currentRatio = 0;
    protected float baseRatio = 0;
    /**
     * Pixel size of the space the resize area may fill, set in afterInit. canvasRatio is their
     * quotient.
     */
    protected int canvasWidth;
    protected int canvasHeight;
    protected float canvasRatio;
    
    /**
     * Set by SavedUriListener once saving returns a URI, before reloadImage runs.
     */
    protected Uri savedUri = null;

    @Override
    protected int getLayoutId() {
        return ResizeEditorLayoutIds.activity_resize;
    }

    @Override
    protected void initViews() {
        this.menuContent = findViewById(R.id.resize_menu_content);
        this.resizeLayout = findViewById(R.id.resize_view);
        // The background layer belongs to the resize view, so resizeLayout has to be found first.
        // The layer starts white until updateBitmap gives it an image.
        this.backgroundView = this.resizeLayout.getBackgroundView();
        this.backgroundView.setColor(Color.WHITE);
        this.subMenuContent = findViewById(R.id.resize_menu_sub_content);
        this.fullscreenContent = findViewById(R.id.fullscreen_content);
        this.textRoot = findViewById(R.id.text_root);
        this.textStickerView = findViewById(R.id.show_text_view);
    }

    @Override
    protected void loadData() {
        setupWindow();
        // dataLoaded is set before the outcome is known. Each failure path below sets loadFailed
        // instead of throwing.
        dataLoaded = true;
        // The Application object must implement AppConfig, or this cast throws.
        this.maxSize = ((AppConfig) getApplication()).getMaxSize();
        if (inputUri == null) {
            loadFailed = true;
        } else {
            sourceBitmap = loadBitmap();
            if (sourceBitmap != null) {
                // normalize can return null, which counts as a failed load just like a failed
                // decode.
                sourceBitmap = BitmapNormalizer.normalize(sourceBitmap);
                if (sourceBitmap == null) {
                    loadFailed = true;
                } else {
                    // For example, a 1600 by 1200 bitmap gives 1.333. baseRatio and the layout's
                    // image ratio start from this value.
                    photoRatio = (float) sourceBitmap.getWidth() / sourceBitmap.getHeight();
                    baseRatio = photoRatio;
                    resizeLayout.getPhotoCell().setImageBitmap(sourceBitmap);
                    resizeLayout.setImageRatio(baseRatio);
                    thumbBitmap = BitmapScaler.scale(sourceBitmap, 70, 100);
                    // Radius 30 with blur true gives a blurred, downscaled background behind the
                    // photo.
                    updateBitmap(30, true);

                    // The text controller exists only after a successful load, so release and
                    // onResume check it for null.
                    this.textController = new TextController(this.textRoot, this.textStickerView);
                    final StickerCanvasView stickerCanvasView = findViewById(R.id.resizeeditor_view_sticker);

                    FontLoader.init(this.context);
                    this.textController.getStickerController().setStickerCanvasView(stickerCanvasView);
                    stickerCanvasView.setStickerCallBack(this.textController.getStickerController());
                }
            } else {
                loadFailed = true;
            }
        }
    }

    @Override
    protected void initListeners() {
        findViewById(R.id.resize_top_nav).setOnClickListener(new NavClickListener(this));
        findViewById(R.id.resize_top_next).setOnClickListener(new NextClickListener(this));
        resizeLayout.getPhotoCell().setListener(new PhotoCellListener(this));
        // Tapping a caption in the snap content opens it for editing with its background color.
        resizeLayout.getSnapContent().setListener(new TextBannerTapListener(this));
    }

    @Override
    protected void afterInit() {
        // screenWidth and screenHeight are converted with dpToPx, so they are read as dp. For
        // example, 360 by 640 with no ad space gives 360 by 504 dp (640 - 56 - 80), a ratio of
        // about 0.714. With ad space the height is 454 dp.
        int width = screenWidth;
        int height = screenHeight - 56 - 80;
        if (hasAdSpace()) {
            height -= 50;
        }
        this.canvasWidth = DisplayUtils.dpToPx(this, width);
        this.canvasHeight = DisplayUtils.dpToPx(this, height);
        this.canvasRatio = (float) this.canvasWidth / (float) this.canvasHeight;
        // currentRatio briefly holds the canvas ratio, then setRatio makes the area square to
        // start.
        currentRatio = canvasRatio;
        setRatio(RatioType.R1_1);
    }

    @Override
    protected ViewGroup getAdContainer() {
        return findViewById(R.id.ad_content);
    }
    
    /**
     * Frees every bitmap the screen holds, including the export in outputBitmap, then the text
     * controller, the sub-menus and the bottom menu.
     */
    @Override
    public void release() {
        BitmapRecycler.recycle(sourceBitmap);
        BitmapRecycler.recycle(resultBitmap);
        BitmapRecycler.recycle(thumbBitmap);
        BitmapRecycler.recycle(spareBitmap);
        BitmapRecycler.recycle(outputBitmap);
        if (this.textController != null) {
            this.textController.release();
        }
        closeSubMenus();
        if (bottomMenu != null) {
            ((Releasable) bottomMenu).release();
        }
    }

    /**
     * Decodes inputUri again on each call, bounded by maxSize. FilterListener relies on this to
     * get an unfiltered copy.
     */
    protected Bitmap loadBitmap() {
        return BitmapDecoder.decode(context, inputUri, maxSize);
    }
    
    @Override
    protected void loadIntentData() {
        // A send action with an image/ type reads EXTRA_STREAM. Any other action, such as a view
        // intent, reads the data URI. A send of another type leaves inputUri null.
        Intent intent = getIntent();
        String action = intent.getAction();
        String type = intent.getType();

        if (Intent.ACTION_SEND.equals(action) && type != null) {
            if (type.startsWith("image/")) {
                inputUri = intent.getParcelableExtra(Intent.EXTRA_STREAM);
            }
        } else {
            if (intent != null) {
                inputUri = intent.getData();
            }
        }
     // 没有图片
        if (inputUri == null) {
            warningToast.setText(ResizeEditorStringIds.warning_no_image);
            warningToast.show();
            this.loadFailed = true;
            return;
        }
    }

    @Override
    @TargetApi(Build.VERSION_CODES.M)
    public void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults) {
        switch (requestCode) {
        // Loading is retried when permission is granted, and the screen closes when it is denied.
        case REQUEST_READ_STORAGE:
            // If request is cancelled, the result arrays are empty.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                loadData();
            } else {
                warningToast.setText(ResizeEditorStringIds.warning_no_readwritepermission);
                warningToast.show();
                finish();
            }
            return;
        default:
            // Other request codes go to the base class.
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Only successful results are handled. Request codes 1, 3 and 4 are handled, and any other
        // code is ignored.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        Uri imageUri = null;
        Bitmap cameraBitmap = null;
        switch (requestCode) {
        // Code 1 returns an image. A data URI is used as is. Otherwise the bitmap in the "data"
        // extra is written as JPEG at quality 100 to the cache file SYS_CAM.jpg, and that file's
        // URI is used. Either way the image is decoded with bound 150 and added as a sticker. A
        // missing extra or a write error shows a toast, and break skips the sticker.
        case 1:
            if (intent != null) {
                if (intent.getData() != null) {
                    imageUri = intent.getData();
                } else {
                    if (intent.getExtras() == null) {
                        warningToast.setText(ResizeEditorStringIds.warning_no_image);
                        warningToast.show();
                        break;
                    }
                    try {
                        cameraBitmap = (Bitmap) intent.getExtras().get("data");
                        File photoFile = CacheFiles.getFile(context.getPackageName(), "SYS_CAM.jpg");
                        try (FileOutputStream fout = new FileOutputStream(photoFile)) {
                            cameraBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fout);
                        }
                        imageUri = Uri.fromFile(photoFile);
                        // Only the file is needed from here on, so the camera bitmap is recycled.
                        cameraBitmap.recycle();
                    } catch (Exception e) {
                        warningToast.setText(ResizeEditorStringIds.warning_no_sdmemory);
                        warningToast.show();
                        break;
                    }
                }
            }
            resizeLayout.addSticker(BitmapDecoder.decode(context, imageUri, 150));
            break;
        case 3:
            // Code 3 hands a bitmap over through the static PendingBitmap.bitmap slot. Checking
            // against sourceBitmap keeps the bitmap in use from being recycled, and clearing the
            // slot leaves nothing for onResume to recycle.
            if (PendingBitmap.bitmap != null && PendingBitmap.bitmap != sourceBitmap) {
                BitmapRecycler.recycle(sourceBitmap);
                sourceBitmap = PendingBitmap.bitmap;
                resizeLayout.getPhotoCell().setImageBitmapKeep(sourceBitmap);
                PendingBitmap.bitmap = null;
            }
            break;
        // Code 4: result of the sticker picker, a path under the "sticker" extra. A load failure
        // only hides the progress.
        case 4:
        	if (intent != null && intent.getExtras() != null) {
	        	try { 
		        	String path = (String) intent.getExtras().get("sticker");
		        	showProgress();
		            Bitmap stickerBitmap = BitmapLoader.load(context, path);
		            resizeLayout.addSticker(stickerBitmap);
		            closeSubMenus();
		            hideProgress();
	        	} catch (Exception e) {
	        		hideProgress();
	        	}
        	}
        	break;
        }
    }
    
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
    	// Back first closes an open caption, tag or text editor as its cancel does, then any open
    	// sub-menu or fullscreen layout. Only when all are empty does it go to the default
    	// handling, which leaves the screen. Otherwise it returns false.
    	if(keyCode == KeyEvent.KEYCODE_BACK){
    		if(textRoot.getChildCount() > 0){
    			// Only the topmost child is checked. A TextEditorView cancels itself, and any
    			// other child is closed through the text controller.
    			View editor = textRoot.getChildAt(textRoot.getChildCount() - 1);
    			if(editor instanceof TextEditorView){
    				((TextEditorView) editor).cancel();
    			} else {
    				textController.hideEditor();
    			}
    		} else if(subMenuContent.getChildCount() <= 0 && fullscreenContent.getChildCount() <= 0){
    			return super.onKeyDown(keyCode, event);
    		} else {
    			closeSubMenus();
    		}
    	}
    	return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (this.textController != null) {
            this.textController.resume();
        }
        // initMenu runs while bottomMenu is null, so the subclass must assign bottomMenu there or
        // it runs again on every resume.
        if (bottomMenu == null) {
            initMenu();
        }
        
        // A pending bitmap that was not taken as the source is recycled here and the slot cleared.
        if (PendingBitmap.bitmap != null && PendingBitmap.bitmap != sourceBitmap) {
            BitmapRecycler.recycle(PendingBitmap.bitmap);
            PendingBitmap.bitmap = null;
        }

    }

    protected abstract void initMenu();

    /**
     * Empties subMenuContent, releases and nulls each menu field, removes the crop and mirror
     * layouts, hides the text editor and shows the bottom menu again. Each step checks for null,
     * so repeated calls only clear views.
     */
    public void closeSubMenus() {
        subMenuContent.removeAllViews();
        if (collageMenu != null) {
            collageMenu.release();
            collageMenu = null;
        }
        if (stickerMenu != null) {
            stickerMenu.release();
            stickerMenu = null;
        }
        if (iconMenu != null) {
            iconMenu.release();
            iconMenu = null;
        }
        if (previewMenu != null) {
            previewMenu = null;
        }
        if (cropLayout != null) {
            fullscreenContent.removeView(cropLayout);
            cropLayout.release();
            cropLayout = null;
        }
        if (mirrorLayout != null) {
            fullscreenContent.removeView(mirrorLayout);
            mirrorLayout.release();
            mirrorLayout = null;
        }
        if (this.textController != null) {
            this.textController.hideEditor();
        }
        
        if (filterMenu != null) {
            filterMenu.release();
            filterMenu = null;
        }
        
        if (bottomMenu != null) {
            bottomMenu.setVisibility(View.VISIBLE);
        }
    }

    protected void addMenuView(final View v) {
        // A view that is already shown is not added twice. A different open sub-menu is closed
        // first, which also releases it, so the caller must build its menu after any close.
        if (this.subMenuContent.indexOfChild(v) == -1) {
            if (this.subMenuContent.getChildCount() > 0) {
                closeSubMenus();
            }
            this.subMenuContent.addView(v, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT));
        }
    }

    /**
     * For example, a 1080 by 1512 canvas has a ratio of about 0.714. R1_1 (1.0) is wider, so the
     * width is 1080 and the height is 1080. A ratio of 0.5625 is narrower, so the width is 1512 *
     * 0.5625 + 0.5 = 851 after truncation and the height is 1512. Adding 0.5 rounds to the nearest
     * pixel.
     */
    protected void setRatio(RatioType ratio) {
        ratioType = ratio;
        currentRatio = RatioUtils.toValue(ratio);
        if (ratioType == RatioType.RORI) {
            // With no bitmap loaded, photoRatio is 0 and the computed width is 0.
            currentRatio = photoRatio;
        }

        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) resizeLayout.getLayoutParams();
        if (currentRatio > canvasRatio) {
            lp.width = canvasWidth;
            lp.height = (int) ((float) canvasWidth / currentRatio + 0.5);
        } else {
            lp.width = (int) ((float) canvasHeight * currentRatio + 0.5);
            lp.height = canvasHeight;
        }
        resizeLayout.setLayoutParams(lp);
    }

    /**
     * Called by SavedUriListener after savedUri is set.
     */
    protected abstract void reloadImage();

    /**
     * resultBitmap is recycled unless it is the source itself. Radius 0 shows the image unblurred.
     * Otherwise blur true gives a blurred thumbnail and false an unblurred one.
     */
    protected void updateBitmap(final int radius, final boolean blur) {
        // With radius 0 the result is the source itself. Recycling it would destroy the shown
        // photo.
        if (resultBitmap != sourceBitmap) {
            BitmapRecycler.recycle(resultBitmap);
        }
        if (currentSticker == null) {
            if (radius == 0) {
                resultBitmap = sourceBitmap;
            } else if (BitmapUtils.isValid(sourceBitmap)) {
            	if (blur) {
            		resultBitmap = blurBitmap(sourceBitmap, radius);
            	} else {
            		resultBitmap = createThumbnail(sourceBitmap, radius);
            	}                
            }                    
        } else {
            // The sticker's image is loaded from its path on each call. With radius 0 it becomes
            // the background unchanged.
            Bitmap stickerBitmap = BitmapLoader.load(context, currentSticker.getPath());
            
            if (radius == 0) {
                resultBitmap  = stickerBitmap;
            } else if (blur) {
            	resultBitmap = blurBitmap(stickerBitmap, radius);
            } else {
            	resultBitmap = createThumbnail(stickerBitmap, radius);
            }    
        }

        if (blur) {
            backgroundView.setImage(resultBitmap, true);
        } else {
            backgroundView.setImage(resultBitmap, false);
        }
        // Full opacity is restored each time a new background is set.
        backgroundView.setImageAlpha(255);
    }

    /**
     * The blur runs on a thumbnail whose longest side is 50, not on the full bitmap, so its cost
     * stays small for large sources.
     */
    protected Bitmap blurBitmap(Bitmap bitmap, int radius) {
        Bitmap thumb = createThumbnail(bitmap, radius);
        return BlurUtils.blur(thumb, 5, true);
    }
    
    /**
     * Keeps the aspect ratio with the longest side at 50. For example, 1600 by 1200 (ratio 1.333)
     * gives 50 by 37, and 1200 by 1600 gives 37 by 50. A square bitmap takes the else branch and
     * gives 50 by 50.
     */
    protected Bitmap createThumbnail(Bitmap bitmap, int radius) {
        final int longestSide = 50;
        int w = longestSide;
        int h = longestSide;
        float ratio = (float) bitmap.getWidth() / bitmap.getHeight();
        if (ratio > 1) {
            h = (int) ((float) longestSide / ratio);
        } else {
            w = (int) ((float) longestSide * ratio);
        }
        return BitmapScaler.scale(bitmap, w, h);
    }
    
    /**
     * A null text means a new caption, so open sub-menus are closed first. NewTextBannerListener
     * keeps the starting text to decide between adding, updating and removing.
     */
    protected void showTextBanner(final CharSequence text) {
        if (text == null) {
            closeSubMenus();
        }
        textBanner = new TextBannerView(context);
        textBanner.setText(text);
        textBanner.init();
        textBanner.setListener(new NewTextBannerListener(this, text));
        textRoot.addView(textBanner, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT));
        textBanner.show();
    }

    /**
     * Used when an existing caption is tapped. The banner starts with that caption's color, and
     * EditTextBannerListener writes the result back to currentText.
     */
    protected void showColoredTextBanner(final CharSequence text, final int color) {
        if (text == null) {
            closeSubMenus();
        }
        textBanner = new TextBannerView(context);
        textBanner.setText(text);
        textBanner.init();
        textBanner.setBackgroundColor(color);
        textBanner.setListener(new EditTextBannerListener(this, text));
        textRoot.addView(textBanner, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT));
        textBanner.show();
    }

    public void openStickerPicker() {
   	 	closeSubMenus();
        // The picked sticker comes back as request code 4 in onActivityResult.
        Intent intent = new Intent(context, StickerPickActivity.class);
        startActivityForResult(intent, 4);
    }
    
    /**
     * Sub-menus are left open. DrawBannerListener turns the finished drawing into a sticker and
     * removes this banner.
     */
    public void openDrawBanner() {
        drawBanner = new DrawBannerView(context);
        drawBanner.setListener(new DrawBannerListener(this));
        textRoot.addView(drawBanner, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT));
        drawBanner.init();
        drawBanner.show();
    }

    public void openIconMenu() {
        // Another open sub-menu is closed before the icon menu is built, so closing it does not
        // release the new one.
        if (iconMenu == null && subMenuContent.getChildCount() > 0) {
            closeSubMenus();
        }
        // closeSubMenus shows the bottom menu again.
        if (bottomMenu != null) {
            bottomMenu.setVisibility(View.INVISIBLE);
        }

        // An existing icon menu is reused, and addMenuView then leaves it in place. A chosen icon
        // goes to FilterListener.
        if (iconMenu == null) {
            iconMenu = new IconMenu(context);
            iconMenu.setSrcImage(thumbBitmap);
            iconMenu.setIconWidth(58);
            iconMenu.setListener(new FilterListener(this));
        }
        addMenuView(iconMenu);
    }
    
    public void applyEffect() {
        // The effect itself is left to the subclass's runEffect.
        runEffect();
    }
    
    protected abstract void runEffect();
    
    public void commitText() {
        // Closing the sub-menus also hides the text editor before the text is added.
        closeSubMenus();
        this.textController.addText();
    }

    /**
     * On success CropListener replaces sourceBitmap and re-applies the ratio. Cancel only closes
     * the layout.
     */
    public void openCropper() {
        closeSubMenus();
        cropLayout = new CropLayout(context);
        cropLayout.setImage(sourceBitmap);
        cropLayout.init();
        cropLayout.setListener(new CropListener(this));
        fullscreenContent.addView(cropLayout, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT));
    }

    /**
     * MirrorListener replaces sourceBitmap with the mirrored result, or only closes the layout.
     */
    public void openMirror() {
        closeSubMenus();
        mirrorLayout = new MirrorLayout(context);
        mirrorLayout.setImage(sourceBitmap);
        mirrorLayout.init();
        mirrorLayout.setListener(new MirrorListener(this));
        fullscreenContent.addView(mirrorLayout, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT));
    }
}
