package com.PrireTro.Snap_Photo_Filters.snap;

import android.text.Editable;

import com.pelvitix.text.editor.listener.TextEditListener;

/**
 * Applies a finished banner edit: new text adds a banner, edited text updates it, empty text
 * removes it.
 */
class TextBannerEditListener implements TextEditListener {

	final Snap_ResizeActivity activity;
	private final CharSequence originalText;

	TextBannerEditListener(Snap_ResizeActivity resizeActivity, CharSequence originalText) {
		this.activity = resizeActivity;
		this.originalText = originalText;
	}

	@Override
	public void onEditStart() {
	}

	@Override
	public void onEditFinish() {
		if(this.activity.bannerEditor!=null)
		{
			Editable txt=this.activity.bannerEditor.getText();
			// Clearing the editor of an existing banner deletes that banner.
			if(txt==null&&originalText!=null)
			{
				if(this.activity.currentText!=null)
				{
					this.activity.resizeLayout.removeText(this.activity.currentText);
				}
				this.activity.currentText=null;
			}else if(txt.length()!=0)
			{
				if(originalText==null)
				{
					this.activity.currentText=this.activity.resizeLayout.addText(txt);
					this.activity.currentText.setBackgroundColor(this.activity.bannerEditor.getBackgroundColor());
				}else if(this.activity.currentText!=null)
				{
					this.activity.currentText.setText(txt);
					this.activity.currentText.setBackgroundColor(this.activity.bannerEditor.getBackgroundColor());
				}
			}else{
				if(this.activity.currentText!=null)
				{
					this.activity.resizeLayout.removeText(this.activity.currentText);
				}
				this.activity.currentText=null;
			}
			
			// The editor is always taken down after finishing, so the next show creates a fresh
			// one.
			if(this.activity.bannerEditor!=null)
			{
				this.activity.textRoot.removeView(this.activity.bannerEditor);
				this.activity.bannerEditor.destroy();
				this.activity.bannerEditor=null;
			}
			
			
		}
	}

	@Override
	public void onEditCancel() {
	}

}
