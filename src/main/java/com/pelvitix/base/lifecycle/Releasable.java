package com.pelvitix.base.lifecycle;

/**
 * Something that holds bitmaps or listeners and frees them when its screen or menu goes away.
 */
public interface Releasable {
    /**
     * Called when the screen or menu goes away; StripMenu disposes its list adapter here.
     */
    void release();
}
