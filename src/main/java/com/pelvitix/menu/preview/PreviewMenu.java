package com.pelvitix.menu.preview;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * A preview sub-menu slot of the resize editor. The editor only clears it when menus close; no
 * tool of this app opens it.
 */
public class PreviewMenu extends FrameLayout {

    /**
     * Adds nothing to FrameLayout and stays empty.
     */
    public PreviewMenu(Context context) {
        super(context);
    }
}
