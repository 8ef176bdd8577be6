package com.pelvitix.collage.cell;

/**
 * Told when the photo of a cell is touched.
 */
public interface PhotoCellListener
{
  /**
   * Gets the cell itself, so one listener can serve every cell.
   */
  void onCellTouch(PhotoCell cell);
}
