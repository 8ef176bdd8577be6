/*
 * Forwards a tap on a share grid cell to ShareActivity, turning the tapped position into the
 * target string that the adapter holds for that cell.
 */
package com.PrireTro.Snap_Photo_Filters.share;

import android.view.View;
import android.widget.AdapterView;

class GridItemClickListener implements AdapterView.OnItemClickListener {

	private final ShareActivity shareActivity;
	private final ShareAdapter adapter;

	GridItemClickListener(ShareActivity shareActivity, ShareAdapter adapter) {
		this.shareActivity = shareActivity;
		this.adapter = adapter;
	}

	@Override
	public void onItemClick(AdapterView parent, View view,
			int position, long id) {
		shareActivity.onShareTargetSelected(adapter.getItemPath(position));
	}

}
