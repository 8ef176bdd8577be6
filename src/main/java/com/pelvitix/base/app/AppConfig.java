package com.pelvitix.base.app;

/**
 * Settings the application gives its editors.
 */
public interface AppConfig {
    /** Longest side, in pixels, of decoded photos and of the export. */
    int getMaxSize();
}
