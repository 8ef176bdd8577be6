/*
 * Full-screen share screen. initViews fills a grid with share targets from ShareAdapter and wires
 * taps through GridItemClickListener to onShareTargetSelected, which routes each target to a
 * handler or to an app share. initViews also attaches a ScrollContentHelper to the scroll view and
 * keeps it in a field so release can free it. The back button is wired in initListeners.
 */
package com.PrireTro.Snap_Photo_Filters.share;

import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ScrollView;

import com.PrireTro.Snap_Photo_Filters.R;
import com.pelvitix.base.activity.BackClickHandler;
import com.pelvitix.base.activity.share.ExtraShareClickHandler;
import com.pelvitix.base.activity.share.MoreShareClickHandler;
import com.pelvitix.base.activity.share.PrimaryShareClickHandler;
import com.pelvitix.base.activity.share.SaveClickHandler;
import com.pelvitix.base.activity.share.SecondaryShareClickHandler;
import com.pelvitix.base.activity.share.ShareBaseActivity;
import com.pelvitix.base.application.BaseApplication;
import com.pelvitix.base.constants.ShareTargets;
import com.pelvitix.base.content.ScrollContentHelper;
import com.pelvitix.base.share.EmailShare;
import com.pelvitix.base.share.app.AppShare;

public class ShareActivity extends ShareBaseActivity
{

	/**
	 * Matches by suffix in a fixed order, and the first match wins, so a target ending in "Save"
	 * never reaches the later checks. Anything unmatched is treated as an app package name and
	 * passed to AppShare. packageName must be non-null.
	 */
	void onShareTargetSelected(String packageName)
	{
		if(packageName.endsWith("Save"))
		{
			new SaveClickHandler(this).onClick(null);
		}else if(packageName.endsWith("Email"))
		{
			// The email is sent with empty subject and body strings and the inherited shareData.
			EmailShare.send(this,null, "", "", shareData);
		}else if(packageName.endsWith(ShareTargets.PRIMARY_APP)){
			new PrimaryShareClickHandler(this).onClick(null);
		}else if(packageName.endsWith(ShareTargets.SECONDARY_APP))
		{
			new SecondaryShareClickHandler(this).onClick(null);
		}else if(packageName.endsWith(ShareTargets.EXTRA_APP))
		{
			new ExtraShareClickHandler(this).onClick(null);
		}else if(packageName.endsWith("More"))
		{
			new MoreShareClickHandler(this).onClick(null);
		}else{
			AppShare.share(this, packageName,shareData);
		}
	}


	@Override
	protected boolean isFullScreen()
	{
		return true;
	}


	@Override
	protected int getLayoutId()
	{
		return R.layout.act_share;
	}


	@Override
	protected void initViews() {
		ShareAdapter adapter=new ShareAdapter(this);
		GridView grid=findViewById(R.id.grid_view);
		grid.setAdapter(adapter);
		grid.setOnItemClickListener(new GridItemClickListener(this,adapter));
		
		ScrollView scrollView=findViewById(R.id.scroll_view);
		scrollHelper=new ScrollContentHelper();
		scrollHelper.attach((BaseApplication)getApplication(), scrollView);
	}
	
	private ScrollContentHelper scrollHelper;

	@Override
	protected void loadData() {
	}


	@Override
	protected void initListeners() {
		this.findViewById(R.id.action_back).setOnClickListener(new BackClickHandler(this));
	}


	@Override
	protected void afterInit() {
	}


	@Override
	protected ViewGroup getContentLayout() {
		return this.findViewById(R.id.main);
	}

	@Override
	public void release() {
		// Guarded because scrollHelper is only assigned in initViews.
		if(scrollHelper!=null){
			scrollHelper.release();
		}
	}


}
