/*
 * A runnable that applies precomputed layout params to one photo cell. PhotoGridLayout posts it,
 * so the params are set later from the view's message queue rather than inside onLayout.
 */
package com.pelvitix.collage.grid;

import android.widget.FrameLayout;

import com.pelvitix.collage.cell.PhotoCell;

class CellPositionTask
  implements Runnable
{
  private final PhotoCell cell;
  private final FrameLayout.LayoutParams params;
  final PhotoGridLayout gridLayout;

  CellPositionTask(PhotoGridLayout gridLayout, PhotoCell cell, FrameLayout.LayoutParams params)
  {
    this.gridLayout = gridLayout;
    this.cell = cell;
    this.params = params;
  }

  @Override
  public void run()
  {
    this.cell.setLayoutParams(this.params);
  }
}
