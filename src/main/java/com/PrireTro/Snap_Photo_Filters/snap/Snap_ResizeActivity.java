/*
 * Photo editor screen built on BaseResizeActivity. It wires a SnapBottomMenu to
 * ToolbarItemListener and tapped banners to BannerTextListener. It opens full-size text editors
 * whose listeners write the result back into currentText and then remove the editor. runEffect
 * hands the source bitmap to EffectActivity through a static field, and reloadImage opens
 * ShareActivity for the saved image.
 */
package com.PrireTro.Snap_Photo_Filters.snap;

import android.content.Intent;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.PrireTro.Snap_Photo_Filters.R;
import com.PrireTro.Snap_Photo_Filters.share.ShareActivity;
import com.PrireTro.Snap_Photo_Filters.snap.menu.SnapBottomMenu;
import com.PrireTro.effect.EffectActivity;
import com.pelvitix.base.bitmap.PendingBitmap;
import com.pelvitix.base.ratio.RatioType;
import com.pelvitix.base.display.DisplayUtils;
import com.pelvitix.resizeeditor.BaseResizeActivity;
import com.pelvitix.text.editor.banner.TextBannerView;

public class Snap_ResizeActivity extends BaseResizeActivity
{


	@Override
	protected void setRatio(RatioType ratio) {
		super.setRatio(ratio);
		// Photo touch is turned off in the RORI ratio and on in every other ratio.
		if(ratio==RatioType.RORI)
		{
			resizeLayout.getPhotoCell().setPhotoTouchEnable(false);
		}else{
			resizeLayout.getPhotoCell().setPhotoTouchEnable(true);
		}
	}

	@Override
	protected void showTextBanner(CharSequence originalText)
	{
		// A null text means a new banner, so open sub menus are closed first; editing existing
		// text leaves them open.
		if(originalText==null)
		{
			closeSubMenus();
		}
		textBanner=new TextBannerView(context);
		textBanner.setText(originalText);
		textBanner.setListener(new TextBannerEditListener(this,originalText));
		// The editor covers the whole text root.
		textRoot.addView(textBanner, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
		textBanner.init();textBanner.show();
	}

	@Override
	protected void showColoredTextBanner(CharSequence originalText, int backColor)
	{
		if(originalText==null)
		{
			closeSubMenus();
		}
		textBanner=new TextBannerView(context);
		textBanner.setText(originalText);
		textBanner.setBackgroundColor(backColor);
		textBanner.setListener(new TextBannerEditCallback(this,originalText));
		textRoot.addView(textBanner, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
		textBanner.init();textBanner.show();
	}

	@Override
	protected boolean isFullScreen()
	{
		return true;
	}


	@Override
	protected int getLayoutId()
	{
		return R.layout.act_snap_resize;
	}


	@Override
	protected void initListeners() {
		super.initListeners();
		this.resizeLayout.getSnapContent().setListener(new BannerTextListener(this));
	}


	@Override
	protected void afterInit() {
		super.afterInit();
		// Runs after super.afterInit, so it adjusts the size that call leaves. For example,
		// 1080x1296 px at density 3 loses 48 px, giving 1080x1248 and a ratio of about 0.865.
		canvasHeight-=DisplayUtils.dpToPx(this, 16);
		canvasRatio=(float)canvasWidth/(float)canvasHeight;
		currentRatio=canvasRatio;
		// Starts in RORI, which also disables photo touch through setRatio.
		setRatio(RatioType.RORI);
	}


	@Override
	protected void initMenu() {
		bottomMenu=new SnapBottomMenu(this);
		bottomMenu.setBackgroundColor(getResources().getColor(R.color.dark_background));
		((SnapBottomMenu)bottomMenu).setListener(new ToolbarItemListener(this));
		menuContent.addView(bottomMenu,new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,DisplayUtils.dpToPx(this, 80),Gravity.BOTTOM));
	}


	@Override
	protected void runEffect() {
		Intent intent=new Intent(this,EffectActivity.class);
		// The bitmap travels through the static field rather than the intent, so it must be set
		// before the activity starts.
		PendingBitmap.bitmap=sourceBitmap;
		startActivityForResult(intent, 3);
	}


	@Override
	protected void reloadImage() {
		Intent intent=new Intent(this,ShareActivity.class);
		intent.setData(savedUri);
		startActivity(intent);
	}

}
