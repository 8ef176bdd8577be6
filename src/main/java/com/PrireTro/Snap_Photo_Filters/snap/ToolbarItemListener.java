/*
 * Maps each bottom menu selection to an activity action. The checks are independent ifs, so each
 * type triggers only its own branch.
 */
package com.PrireTro.Snap_Photo_Filters.snap;

import com.pelvitix.base.ratio.RatioType;
import com.pelvitix.resizeeditor.menu.MenuType;
import com.pelvitix.resizeeditor.menu.OnMenuItemSelectedListener;

class ToolbarItemListener implements OnMenuItemSelectedListener {

	final Snap_ResizeActivity activity;

	ToolbarItemListener(Snap_ResizeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onMenuItemSelected(MenuType type) {
		if(type==MenuType.TAG)
		{
			this.activity.openDrawBanner();
		}
		
		if(type==MenuType.SQUARE)
		{
			// SQUARE toggles the ratio. From RORI it switches to 1:1; otherwise it returns to
			// RORI, resets the photo and closes sub menus.
			if(this.activity.ratioType==RatioType.RORI)
			{
				this.activity.setRatio(RatioType.R1_1);
			}else{
				this.activity.setRatio(RatioType.RORI);
				this.activity.resizeLayout.getPhotoCell().resetPhoto();
				this.activity.closeSubMenus();
			}
		}
		
		if(type==MenuType.STICKER)
		{
			this.activity.openStickerPicker();
		}
		
		if(type==MenuType.FILTER)
		{
			this.activity.openIconMenu();
		}
		
		if(type==MenuType.ADJUST)
		{
			this.activity.applyEffect();
		}
		
		if(type==MenuType.TEXT)
		{
			this.activity.commitText();
		}
		
		if(type==MenuType.SNAP)
		{
			// A null original text opens the editor for a new banner.
			this.activity.showTextBanner(null);
		}
		
		if(type==MenuType.CROP)
		{
			this.activity.openCropper();
		}
		
		if(type==MenuType.MIRROR)
		{
			this.activity.openMirror();
		}
	}

}
