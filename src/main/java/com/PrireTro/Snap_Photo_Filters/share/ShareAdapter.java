/*
 * Adapts a ShareItemProvider to a grid. The count, icon and label come from the provider by
 * position, and getItemPath returns the provider's item as a String for click handling.
 */
package com.PrireTro.Snap_Photo_Filters.share;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.pelvitix.base.share.ShareItemProvider;

public class ShareAdapter extends BaseAdapter {

	@Override
	public int getCount() {
		return pathProvider.getCount();
	}

	@Override
	public Object getItem(int position) {
		// Returns the position itself, not the provider item; callers that want the target use
		// getItemPath.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
 
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final ShareItemView view;
		if(convertView==null){
			view=new ShareItemView(context);
		}else{
			// Recycled views are cast directly, so the grid must only hold views made here.
			view=(ShareItemView) convertView;
		}
		view.bind(pathProvider.getIcon(position),pathProvider.getLabel(position));
		return view;
	}
	
	public ShareAdapter(Context context) {
		this.context = context;
		pathProvider=new ShareItemProvider(context);
		
	}
	public String getItemPath(int position) {
		return (String) pathProvider.getItem(position);
	}
	
	private ShareItemProvider pathProvider;
	private Context context;

}
