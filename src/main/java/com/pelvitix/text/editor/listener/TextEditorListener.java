package com.pelvitix.text.editor.listener;

/**
 * Told when a text editor is shown, confirmed with done, or dismissed without a result.
 */
public interface TextEditorListener {

    /**
     * Called after the editor is visible and the keyboard asked for.
     */
    void onShow();

    /** The listener reads the editor's result (its text, colour or bitmap) from the editor. */
    void onDone();

    /**
     * On cancel; the editor is already out of its parent.
     */
    void onDismiss();
}
