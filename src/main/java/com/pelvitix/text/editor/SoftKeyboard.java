package com.pelvitix.text.editor;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Shows and hides the soft keyboard for the text editors.
 */
public class SoftKeyboard {

    /** Focuses the edit box, puts the cursor after its text and asks for the keyboard. */
    public static void show(EditText edit) {
        // The input method serves only the focused view, so focus has to come before the request
        // to show.
        edit.requestFocus();
        edit.setSelection(edit.length());
        InputMethodManager imm = (InputMethodManager) edit.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(edit, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * Any view in the window will do, as only its window token is used.
     */
    public static void hide(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
