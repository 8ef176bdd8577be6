/*
 * Applies the result of a colored banner edit to the activity's currentText when the editor
 * reports done, then detaches and releases the editor. Only onDone acts; onShow and onDismiss do
 * nothing.
 */
package com.PrireTro.Snap_Photo_Filters.snap;

import android.text.Editable;

import com.pelvitix.text.editor.listener.TextEditorListener;

class TextBannerEditCallback implements TextEditorListener {

	final Snap_ResizeActivity resizeActivity;
	private final CharSequence originalText;

	TextBannerEditCallback(Snap_ResizeActivity resizeActivity, CharSequence originalText) {
		this.resizeActivity = resizeActivity;
		this.originalText = originalText;
	}

	@Override
	public void onShow() {
	}

	@Override
	public void onDone() {
		if(this.resizeActivity.textBanner!=null)
		{
			Editable txt=this.resizeActivity.textBanner.getText();
			// The cases depend on the original and edited text. A null original with non-empty
			// text adds a banner and makes it current. An original with non-empty text updates
			// currentText. An original with null or empty text removes currentText. For example,
			// originalText "Hi" edited to "" removes the banner, while a null original edited to
			// "" adds nothing.
			if(txt==null&&originalText!=null)
			{
				if(this.resizeActivity.currentText!=null)
				{
					this.resizeActivity.resizeLayout.removeText(this.resizeActivity.currentText);
				}
				this.resizeActivity.currentText=null;
			}else if(txt!=null&&txt.length()!=0)
			{
				if(originalText==null)
				{
					this.resizeActivity.currentText=this.resizeActivity.resizeLayout.addText(txt);
					this.resizeActivity.currentText.setBackgroundColor(this.resizeActivity.textBanner.getBackgroundColor());
				}else if(this.resizeActivity.currentText!=null)
				{
					this.resizeActivity.currentText.setText(txt);
					this.resizeActivity.currentText.setBackgroundColor(this.resizeActivity.textBanner.getBackgroundColor());
				}
			}else if(originalText!=null){
				if(this.resizeActivity.currentText!=null)
				{
					this.resizeActivity.resizeLayout.removeText(this.resizeActivity.currentText);
				}
				this.resizeActivity.currentText=null;
			}
			
			if(this.resizeActivity.textBanner!=null)
			{
				this.resizeActivity.textRoot.removeView(this.resizeActivity.textBanner);
				this.resizeActivity.textBanner.release();
				this.resizeActivity.textBanner=null;
			}
			
			
		}
	}

	@Override
	public void onDismiss() {
	}

}
