/*
 * Opens the touch menu when the photo cell is touched. Other sub-menus are closed, a TouchMenuView
 * bound to that cell through PhotoCellMenuListener is built, the bottom menu is hidden, and the
 * menu is added 80 dp high.
 */
package com.pelvitix.resizeeditor;

import android.view.View;
import android.widget.FrameLayout;

import com.pelvitix.base.display.DisplayUtils;
import com.pelvitix.collage.cell.PhotoCell;
import com.pelvitix.collage.touch.TouchMenuView;

class PhotoCellListener implements com.pelvitix.collage.cell.PhotoCellListener {
    final BaseResizeActivity activity;

    PhotoCellListener(BaseResizeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCellTouch(final PhotoCell cell) {
        // A touch while the touch menu is already open does nothing, so the menu stays bound to
        // the cell it was built for.
        if (activity.collageMenu == null) {
            activity.closeSubMenus();
            activity.collageMenu = new TouchMenuView(activity.context);
            activity.collageMenu.setListener(new PhotoCellMenuListener(this, cell));
            if (activity.bottomMenu != null) {
                activity.bottomMenu.setVisibility(View.INVISIBLE);
            }
            activity.subMenuContent.addView(activity.collageMenu, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                DisplayUtils.dpToPx(activity.context, 80.0F)));
        }
    }
}
