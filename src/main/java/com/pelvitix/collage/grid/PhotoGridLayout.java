/*
 * Arranges one PhotoCell per grid item, placing each cell from the item's first page rectangle,
 * whose edges are fractions of the layout's width and height. buildCells creates, tags, fills and
 * adds the cells using the current size. layoutCells recomputes their sizes and margins whenever
 * the bounds change. Cells are found again by the tag "photo" plus the item index, so tags and
 * item order must stay in step. removeCells clears both the children and the cells list, and marks
 * the layout as not built.
 */
package com.pelvitix.collage.grid;

import android.content.Context;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.pelvitix.collage.base.BaseCollageLayout;
import com.pelvitix.collage.cell.PhotoCell;
import com.pelvitix.collage.cell.PhotoCellListener;
import com.pelvitix.collage.model.Collage;
import com.pelvitix.view.display.DisplayType;

import java.util.ArrayList;
import java.util.List;

public class PhotoGridLayout extends BaseCollageLayout
{
  public List<PhotoCell> cells = new ArrayList();
  protected boolean built = false;
  private PhotoCellListener listener;

  public PhotoGridLayout(Context context)
  {
    super(context);
  }

  public PhotoGridLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public PhotoGridLayout(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  protected PhotoCell findCellByTag(String tag) {
    for (int i = 0; i < getChildCount(); i++) {
      View v = getChildAt(i);
      // Skips children with no tag or a different tag. Returns null when none matches.
      if ((v.getTag() == null) || (!v.getTag().equals(tag)))
        continue;
      return  (PhotoCell)v;
    }
    return null;
  }

  @Override
  public void removeCells() {
    removeAllViews();
    cells.clear();
    built = false;
  }

  @Override
  public void layoutCells() {
    try {
	Collage item;
	PhotoCell cell;
	RectF page;
	int minShift = 5;
	for (int i = 0; i < this.grid.getItems().size(); i++) {
	  item = (Collage)grid.getItems().get(i);
	  cell = findCellByTag("photo" + i);
	  page = (RectF)item.getPages().get(0);
	  // Each size is the difference of two rounded-down edges, so neighbouring cells meet without
	  // gaps. With width 1000, edges 0.333 and 0.667 give 333 and 667, so the cell is 334 wide.
	  int cellWidth = (int)(page.right * width) - (int)(page.left * width);
	  int cellHeight = (int)(page.bottom * height) - (int)(page.top * height);
	  int cellX = (int)(page.left * width);
	  int cellY = (int)(page.top * height);
	  // stretch cells that end just short of the right or bottom edge up to it
	  if (width - cellX - cellWidth < minShift) {
	    // For example, in a 1000-wide layout a cell at x 667 that is 330 wide ends 3 pixels short,
	    // so it grows to 333. A cell reaching past the edge is also cut back to it.
	    cellWidth = width - cellX;
	  }
	  if (height - cellY - cellHeight < minShift) {
	    cellHeight = height - cellY;
	  }
	  FrameLayout.LayoutParams params = (FrameLayout.LayoutParams)cell.getLayoutParams();
	  params.width = cellWidth;
	  params.height = cellHeight;
	  params.setMargins(cellX, cellY, 0, 0);
	  // With Gravity.TOP the margins place each cell from the top left.
	  params.gravity = Gravity.TOP;
	  // setLayoutParams requests a new layout, so it is posted instead of being called during
	  // onLayout.
	  post(new CellPositionTask(this, cell, params));
	}
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }

  public void buildCells() {
      try {
      for (int i = 0; i < grid.getItems().size(); i++) {
	  Collage item = (Collage)grid.getItems().get(i);
	  PhotoCell cell = new PhotoCell(context);
	  cell.photoView.setDisplayType(DisplayType.FIT_CENTER_CROP);
	  cell.setTag("photo" + i);
	  cell.setListener(listener);
	  RectF page = (RectF)item.getPages().get(0);
	  int cellWidth = (int)(page.right * width) - (int)(page.left * width);
	  int cellHeight = (int)(page.bottom * height) - (int)(page.top * height);
	  int cellX = (int)(page.left * width);
	  int cellY = (int)(page.top * height);
	  // Items beyond the number of photos reuse the first photo. With no photos at all, get(0)
	  // throws and building stops.
	  int bmpIndex = i < photoBitmaps.size() ? i : 0;
	  cell.setImageBitmap(photoBitmaps.get(bmpIndex));
	  FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(cellWidth,cellHeight);
	  params.setMargins(cellX, cellY, 0, 0);
	  params.gravity = Gravity.TOP;
	  addView(cell, params);
	  cells.add(cell);
      }
      } catch (Exception e) {
	return;
      }
      built = true;
  }

  public boolean isBuilt() {
    return built;
  }

  public void setListener(PhotoCellListener listener) {
    this.listener = listener;
  }

  public void setPadding(int padding) {
    // Pads only the cells already built. Cells created later are not padded.
    for (PhotoCell cell : cells)
	cell.setPadding(padding, padding, padding, padding);
  }
}
