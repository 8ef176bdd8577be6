/*
 * Represents one collage cell: a background layer behind a shape-masked photo view that supports
 * touch, zoom, move, rotate and flip. The cell records its own size in onSizeChanged. Given the
 * photo's aspect ratio, it resizes the photo container to fit inside that size. Most setters
 * forward to the photo view. Drawable effects such as color matrix, fade and shadow are set on its
 * PhotoDrawable and followed by an invalidate. Touches on the photo are reported through the
 * listener wired in initListeners.
 */
package com.pelvitix.collage.cell;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ColorMatrix;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.pelvitix.common.view.ContentLayout;
import com.pelvitix.resizeeditor.ResizeEditorLayoutIds;
import com.pelvitix.collage.R;
import com.pelvitix.view.display.DisplayType;
import com.pelvitix.view.graphics.drawable.PhotoDrawable;
import com.pelvitix.view.imageview.matrix.touch.ImageViewMatrixTouchShape;

public class PhotoCell extends ContentLayout
{
  public BackgroundLayer backgroundLayer;
  public FrameLayout photoContainer;
  public ImageViewMatrixTouchShape photoView;
  private int viewWidth = 0;
  private int viewHeight = 0;
  private float shapeRatio = 1.0F;
  private float imageRatio = 1.0F;
  private Bitmap imageBitmap;
  /**
   * Package-private so PhotoCellTouchListener can read it. It may be null, and then touches are
   * not reported.
   */
  PhotoCellListener listener;
  
  public PhotoCell(Context context)
  {
    super(context);
  }

  public PhotoCell(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public PhotoCell(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  @Override
  protected void initViews() {
    backgroundLayer = findViewById(R.id.cell_photo_backgroundlayer);
    photoContainer = findViewById(R.id.cell_photo_imagecontent);
    photoView = findViewById(R.id.cell_photo_imageview);
    photoView.setDisplayType(DisplayType.FIT_CENTER_CROP);
  }

  @Override
  protected void initListeners() {
    photoView.setListener(new PhotoCellTouchListener(this));
  }

  @Override
  protected void initData()
  {
  }

  public void resizeContent() {
    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams)photoContainer
	  .getLayoutParams();
    // An image wider than the cell fills the width and shrinks the height. In a 300 by 300 cell
    // (shape ratio 1), ratio 1.5 gives 300 by 200. Otherwise the height is filled, so ratio 0.5
    // gives 150 by 300. Adding 0.5 before the int cast rounds to the nearest pixel.
    if (imageRatio > shapeRatio) {
	params.width = viewWidth;
	params.height = (int)(viewWidth / imageRatio + 0.5D);
    } else {
	params.height = viewHeight;
	params.width = (int)(viewHeight * imageRatio + 0.5D);
    }
    photoContainer.setLayoutParams(params);
  }

  public void resetPhoto() {
    photoView.resetImage();
  }

  public void resetPhotoZoom() {
    photoView.resetZoom();
  }

  public void zoomInPhoto() {
    photoView.zoomIn();
  }

  public BackgroundLayer getBackgroundLayout() {
    return backgroundLayer;
  }

  @Override
  protected int getContentID() {
    return ResizeEditorLayoutIds.cell_photo;
  }

  @Override
  public void onSizeChanged(int width, int height, int oldw, int oldh) {
    super.onSizeChanged(width, height, oldw, oldh);
    // Zero sizes are ignored, so the last non-zero size and ratio are kept.
    if ((width > 0) && (height > 0)) {
	viewWidth = width;
	viewHeight = height;
	if (viewHeight > 0) {
	  shapeRatio = ((float) viewWidth / viewHeight);
	}
    }
  }

  public void setColorMatrix(ColorMatrix colorMatrix) {
    // Like the fade and shadow setters, this does nothing while the photo view has no drawable,
    // and it invalidates the view so the change is redrawn.
    PhotoDrawable imageDrawable = (PhotoDrawable)photoView.getDrawable();
    if (imageDrawable != null) {
	imageDrawable.setColorMatrix(colorMatrix);
	photoView.invalidate();
    }
  }

  public void setColorMatrixMix(float mix) {
    PhotoDrawable imageDrawable = (PhotoDrawable)photoView.getDrawable();
    if (imageDrawable != null) {
	imageDrawable.setColorMatrixMix(mix);
	photoView.invalidate();
    }
  }

  public void setFadeRadius(float fadeRadius) {
    PhotoDrawable imageDrawable = (PhotoDrawable)photoView.getDrawable();
    if (imageDrawable != null) {
	imageDrawable.setFadeRadius(fadeRadius);
	photoView.invalidate();
    }
  }

  public void setImageBitmap(Bitmap bitmap) {
    imageBitmap = bitmap;
    photoView.setImageBitmap(imageBitmap);
  }

  public void setImageBitmapKeep(Bitmap bitmap) {
    imageBitmap = bitmap;
    photoView.changeImageBitmap(imageBitmap, true);
  }

  public void setImageRatio(float ratio) {
    imageRatio = ratio;
    // Before the first non-zero size arrives, the ratio is only stored. onSizeChanged does not
    // call resizeContent, so the container is resized only by a later call here.
    if (viewWidth > 0)
      resizeContent();
  }

  public void setListener(PhotoCellListener theListener)
  {
    listener = theListener;
  }

  public void setPath(Path path) {
    photoView.setPath(path);
  }

  public void setPhotoFit(DisplayType displayType) {
    photoView.setDisplayType(displayType);
    photoView.refreshDisplay();
  }

  public void setPhotoFlip(int mirror) {
    // 0 flips horizontally and 1 flips vertically. Any other value does nothing.
    if (mirror == 0) {
	photoView.flipHorizontal();
    }
    if (mirror == 1)
	photoView.flipVertical();
  }

  public void setPhotoGravity(int gravity) {
    photoView.setGravity(gravity);
  }

  public void setPhotoMove(int direction) {
    // Values other than Gravity LEFT, TOP, RIGHT and BOTTOM are ignored.
    if (direction == Gravity.LEFT) {
	photoView.moveLeft();
    }
    if (direction == Gravity.TOP) {
	photoView.moveUp();
    }
    if (direction == Gravity.RIGHT) {
	photoView.moveRight();
    }
    if (direction == Gravity.BOTTOM)
	photoView.moveDown();
  }

  public void setPhotoRotate(int direction) {
    // Only Gravity.RIGHT and Gravity.LEFT rotate. Other values are ignored.
    if (direction == Gravity.RIGHT) {
	photoView.rotateRight();
    }
    if (direction == Gravity.LEFT)
	photoView.rotateLeft();
  }

  public void setPhotoScroll(boolean enable) {
    photoView.setCropScroll(enable);
    // Turning scrolling off also resets the display to center-crop and refreshes it.
    if (!enable)
	setPhotoFit(DisplayType.FIT_CENTER_CROP);
  }

  public void setPhotoTouchEnable(boolean enable)
  {
    photoView.setTouchEnable(enable);
  }

  public void setPhotoZoomTo(float zoom) {
    photoView.zoomTo(zoom);
  }

  public void setShadowRadius(float radius) {
    PhotoDrawable drawable = (PhotoDrawable)photoView.getDrawable();
    if (drawable != null) {
	drawable.setShadowRadius(radius);
	photoView.invalidate();
    }
  }

  public void setShape(Bitmap bitmap) {
    photoView.setMask(bitmap);
  }
}
