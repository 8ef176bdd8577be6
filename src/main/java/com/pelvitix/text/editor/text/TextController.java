package com.pelvitix.text.editor.text;

import android.graphics.Bitmap;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.pelvitix.resizeeditor.R;
import com.pelvitix.text.editor.SoftKeyboard;

/**
 * The text tool. addText opens an edit bar at the top of the text root; what is typed shows on
 * the photo through the TextStickerView, and done puts it on the sticker canvas as a sticker.
 */
public class TextController implements View.OnClickListener, TextWatcher {

    private final FrameLayout textRoot;
    private final TextStickerView textStickerView;
    /**
     * One per tool; callers hand it the canvas through getStickerController.
     */
    private final StickerController stickerController = new StickerController();
    private View editor;
    private EditText editText;

    public TextController(FrameLayout textRoot, TextStickerView textStickerView) {
        this.textRoot = textRoot;
        this.textStickerView = textStickerView;
    }

    public StickerController getStickerController() {
        return stickerController;
    }

    /** Opens the editor empty; an editor already open is started again. */
    public void addText() {
        // Closing first means a second addText never leaves two edit bars, or an old watcher still
        // writing to the preview.
        hideEditor();
        // textRoot is passed only so the layout's attributes resolve; the view is added below with
        // its own top-aligned params.
        editor = LayoutInflater.from(textRoot.getContext()).inflate(R.layout.text_editor, textRoot, false);
        editText = editor.findViewById(R.id.text_editor_edit);
        // Each change reaches the preview through afterTextChanged.
        editText.addTextChangedListener(this);
        editor.findViewById(R.id.text_editor_done).setOnClickListener(this);
        editor.findViewById(R.id.text_editor_cancel).setOnClickListener(this);
        textRoot.addView(editor, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        SoftKeyboard.show(editText);
    }

    /** Closes an open editor without placing its text. */
    public void hideEditor() {
        if (editor != null) {
            // Hidden before removal, while the edit box still has a window token.
            SoftKeyboard.hide(editText);
            textRoot.removeView(editor);
            editor = null;
            editText = null;
        }
        // The preview is cleared even when no editor was open.
        textStickerView.setText(null);
    }

    /** Back on screen with the editor open, the keyboard is asked for again. */
    public void resume() {
        if (editText != null) {
            SoftKeyboard.show(editText);
        }
    }

    /**
     * After release, addSticker places nothing until a canvas is set again.
     */
    public void release() {
        hideEditor();
        stickerController.setStickerCanvasView(null);
    }

    /** Done places the typed text (blank text places nothing); both buttons close the editor. */
    @Override
    public void onClick(View v) {
        Bitmap bitmap = null;
        if (v.getId() == R.id.text_editor_done) {
            // The bitmap must be taken before hideEditor, which clears the preview text that
            // createBitmap draws; the other way round, done would place nothing.
            bitmap = textStickerView.createBitmap();
        }
        hideEditor();
        if (bitmap != null) {
            stickerController.addSticker(bitmap);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The preview gets the plain text, without spans.
        textStickerView.setText(s.toString());
    }
}
