/*
 * Forwards any touch on a cell's photo to that cell's listener, passing the cell itself. The event
 * is dropped when no listener is set.
 */
package com.pelvitix.collage.cell;

import android.view.MotionEvent;

import com.pelvitix.view.imageview.matrix.OnImageTouchListener;

class PhotoCellTouchListener
  implements OnImageTouchListener
{
  final PhotoCell cell;

  PhotoCellTouchListener(PhotoCell cell)
  {
    this.cell = cell;
  }

  @Override
  public void onImageTouch(MotionEvent event) {
    if (cell.listener != null)
      cell.listener.onCellTouch(cell);
  }
}
