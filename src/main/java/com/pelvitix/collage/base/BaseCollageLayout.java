/*
 * Holds the shared state of a collage container: its laid-out size and aspect ratio, the grid
 * model, and the list of photo bitmaps. Subclasses decide how cells are laid out and removed.
 * onLayout records the new bounds and then asks the subclass to reposition cells, so cell geometry
 * is recomputed whenever the bounds change. Replacing the grid removes the existing cells first.
 * Replacing the photo list recycles the previous bitmaps, so this layout owns the bitmaps handed
 * to setPhotos.
 */
package com.pelvitix.collage.base;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.pelvitix.base.bitmap.BitmapRecycler;
import com.pelvitix.base.lifecycle.Releasable;
import com.pelvitix.collage.model.ListHolder;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseCollageLayout extends FrameLayout implements Releasable
{

  protected int width = 0;
  protected int height = 0;
  protected float aspectRatio = 0;
  protected Context context;
  protected ListHolder grid;
  protected int photoMaxSize  = 612;
  protected List pendingItems = new ArrayList();
  protected List<Bitmap> photoBitmaps = new ArrayList<Bitmap>();
  
  public BaseCollageLayout(Context context)
  {
    super(context);
    this.context = context;
  }

  public BaseCollageLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    this.context = context;
  }

  public BaseCollageLayout(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    this.context = context;
  }

  public abstract void removeCells();

  @Override
  public void release() {
    recyclePhotos();
    removeCells();
  }
  
  public void recyclePhotos() {
    for (int i = 0; i < photoBitmaps.size(); i++) {
      BitmapRecycler.recycle(photoBitmaps.get(i));
    }
    photoBitmaps.clear();
  }
  
  protected abstract void layoutCells();

  @Override
  protected void onLayout(boolean changed, int left, int top, int right, int bottom)
  {
    super.onLayout(changed, left, top, right, bottom);

    if (changed) {
      this.width = (right - left);
      this.height = (bottom - top);
      // For example, a 600 by 400 layout gives 1.5.
      this.aspectRatio = ((float) this.width / this.height);
      layoutCells();
    }
  }

  public void setGrid(ListHolder grid) {
    // Passing null or the grid already set does nothing, so the existing cells are kept.
    if ((grid != null) && (this.grid != grid)) {
      removeCells();
      this.grid = grid;
    }
  }

  public void setPhotoMaxSize(int maxSize) {
    this.photoMaxSize = maxSize;
  }

  public void setPhotos(List<Bitmap> photos) {
    // Checking for the same list instance matters because recyclePhotos would otherwise recycle
    // and clear the very bitmaps just supplied.
    if ((photos != null) && (photos != this.photoBitmaps)) {
      recyclePhotos();
      this.photoBitmaps = photos;
    }
  }
}
