package com.pelvitix.text.editor;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.pelvitix.text.editor.listener.TextEditorListener;

/**
 * What the caption and tag editors share: the edit box, the listener, show, and what their done
 * and cancel buttons do.
 */
public abstract class TextEditorView extends FrameLayout {

    /**
     * Set by the subclass's init; show needs it, so it must not run before init.
     */
    protected EditText editText;
    private TextEditorListener listener;

    protected TextEditorView(Context context) {
        super(context);
    }

    public void show() {
        setVisibility(VISIBLE);
        SoftKeyboard.show(editText);
        if (listener != null) {
            listener.onShow();
        }
    }

    public void setListener(TextEditorListener listener) {
        this.listener = listener;
    }

    /** Done tells the listener, which reads the result and takes the editor down. */
    protected void done() {
        if (listener != null) {
            listener.onDone();
        }
    }

    /** Cancel takes the editor away itself and tells onDismiss. */
    public void cancel() {
        // The keyboard is hidden first: once removed, this view has no window token left to hide
        // it with.
        SoftKeyboard.hide(this);
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        if (listener != null) {
            listener.onDismiss();
        }
    }

    /**
     * After release no done, cancel or show reaches the old listener; the view stays in its
     * parent.
     */
    public void release() {
        if (editText != null) {
            SoftKeyboard.hide(editText);
        }
        listener = null;
    }
}
