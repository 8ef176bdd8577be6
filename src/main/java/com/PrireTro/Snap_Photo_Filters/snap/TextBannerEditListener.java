/*
 * Listener that showTextBanner installs on its editor. On done it copies the editor's text and
 * background color into the activity's currentText, then tears the editor down; onShow and
 * onDismiss do nothing.
 */
package com.PrireTro.Snap_Photo_Filters.snap;

import android.text.Editable;

import com.pelvitix.text.editor.listener.TextEditorListener;

/**
 * Applies a finished banner edit: new text adds a banner, edited text updates it, empty text
 * removes an edited banner and adds no new one.
 */
class TextBannerEditListener implements TextEditorListener {

	final Snap_ResizeActivity activity;
	private final CharSequence originalText;

	TextBannerEditListener(Snap_ResizeActivity resizeActivity, CharSequence originalText) {
		this.activity = resizeActivity;
		this.originalText = originalText;
	}

	@Override
	public void onShow() {
	}

	@Override
	public void onDone() {
		if(this.activity.textBanner!=null)
		{
			Editable txt=this.activity.textBanner.getText();
			if(txt==null&&originalText!=null)
			{
				if(this.activity.currentText!=null)
				{
					this.activity.resizeLayout.removeText(this.activity.currentText);
				}
				this.activity.currentText=null;
			}else if(txt!=null&&txt.length()!=0)
			{
				if(originalText==null)
				{
					this.activity.currentText=this.activity.resizeLayout.addText(txt);
					// The new banner takes the editor's background color, which here is whatever
					// TextBannerView starts with, since showTextBanner sets none.
					this.activity.currentText.setBackgroundColor(this.activity.textBanner.getBackgroundColor());
				}else if(this.activity.currentText!=null)
				{
					this.activity.currentText.setText(txt);
					this.activity.currentText.setBackgroundColor(this.activity.textBanner.getBackgroundColor());
				}
			}else if(originalText!=null){
				if(this.activity.currentText!=null)
				{
					this.activity.resizeLayout.removeText(this.activity.currentText);
				}
				this.activity.currentText=null;
			}
			
			// Cleanup runs after every case: it removes the editor from textRoot, releases it and
			// clears the field so a later show starts fresh. Nothing runs at all if textBanner was
			// already null.
			if(this.activity.textBanner!=null)
			{
				this.activity.textRoot.removeView(this.activity.textBanner);
				this.activity.textBanner.release();
				this.activity.textBanner=null;
			}
			
			
		}
	}

	@Override
	public void onDismiss() {
	}

}
