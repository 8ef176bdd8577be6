/*
 * Forwards each touch-menu action to the photo cell it was built for. Rotation, fit mode, zoom in,
 * zoom reset, flip, move and gravity each map to one cell call. Back closes the sub-menus through
 * the activity, reached via the parent listener.
 */
package com.pelvitix.resizeeditor;

import com.pelvitix.collage.cell.PhotoCell;
import com.pelvitix.collage.touch.TouchMenuListener;
import com.pelvitix.view.display.DisplayType;

class PhotoCellMenuListener implements TouchMenuListener {
    final PhotoCellListener parent;
    private final PhotoCell cell;

    PhotoCellMenuListener(PhotoCellListener parent, PhotoCell cell) {
        this.parent = parent;
        this.cell = cell;
    }

    @Override
    public void onBack() {
        parent.activity.closeSubMenus();
    }

    @Override
    public void rotate(final int angle) {
        cell.setPhotoRotate(angle);
    }

    @Override
    public void setFitMode(final DisplayType fit) {
        cell.setPhotoFit(fit);
    }

    @Override
    public void zoomIn() {
        cell.zoomInPhoto();
    }

    @Override
    public void flip(final int direction) {
        cell.setPhotoFlip(direction);
    }

    /**
     * Zooming out resets the cell's zoom instead of stepping it down.
     */
    @Override
    public void zoomOut() {
        cell.resetPhotoZoom();
    }

    @Override
    public void moveContent(final int offset) {
        cell.setPhotoMove(offset);
    }

    @Override
    public void setGravity(final int gravity) {
        cell.setPhotoGravity(gravity);
    }
}
