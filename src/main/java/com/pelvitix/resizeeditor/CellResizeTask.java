package com.pelvitix.resizeeditor;

import com.pelvitix.collage.cell.PhotoCell;

/**
 * Refits the photo of a cell to its image ratio, posted once the cell has its new size.
 */
class CellResizeTask implements Runnable {
    private final PhotoCell cell;

    CellResizeTask(PhotoCell cell) {
        this.cell = cell;
    }

    @Override
    public void run() {
        // Runs from the message queue after the layout pass, when the cell's size is settled.
        cell.resizeContent();
    }
}
