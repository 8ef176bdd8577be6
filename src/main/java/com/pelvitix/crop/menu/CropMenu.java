/*
 * Horizontal menu of crop ratios with back and OK buttons. setupAdapter builds RatioItems through
 * RatioAdapter and shows that same list through a ScrollAdapter, so a list position maps to the
 * same RatioType in both. Clicks are handled by listener classes that receive this menu and read
 * its package-private adapter and listener fields.
 */
package com.pelvitix.crop.menu;

import android.content.Context;
import android.util.AttributeSet;

import com.pelvitix.base.lifecycle.Releasable;
import com.pelvitix.base.view.MenuLayout;
import com.pelvitix.crop.R;
import com.pelvitix.resizeeditor.ResizeEditorLayoutIds;
import com.pelvitix.viewgroup.scroll.adapter.ScrollAdapter;
import com.pelvitix.viewgroup.scroll.horizontal.ListAdapterView;

import java.util.List;

public class CropMenu extends MenuLayout implements Releasable {

    /**
     * Both adapters are package-private so that RatioItemClickListener can update the highlight
     * and look up ratios.
     */
    RatioAdapter ratioAdapter;
    ScrollAdapter adapter;
    CropMenuListener listener;

    private ListAdapterView ratioList;
    private List ratios;

    public CropMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CropMenu(Context context) {
        super(context);
    }

    @Override
    protected void initViews() {
        ratioList = findViewById(R.id.ratio_menu_list);
    }

    @Override
    protected void bindListeners() {
        ratioList.setOnItemClickListener(new RatioItemClickListener(this));
        findViewById(R.id.ratio_menu_back).setOnClickListener(new BackClickListener(this));
        findViewById(R.id.ratio_menu_ok).setOnClickListener(new OkClickListener(this));
    }

    @Override
    protected void setupAdapter() {
        ratioAdapter = new RatioAdapter(context);
        // The scroll adapter gets the list returned by getItems, which keeps positions aligned
        // with ratioAdapter.getRatio.
        ratios = ratioAdapter.getItems();
        adapter = new ScrollAdapter(context, ratios);
        adapter.setCellSize(80);
        ratioList.setAdapter(adapter);
        // Position 0 is RORI, matching the -1 ratio that CropLayout.setImage applies.
        adapter.setSelectedPosition(0);
    }

    @Override
    public void release() {
        // adapter exists only after setupAdapter has run, hence the null check.
        if (adapter!=null)
            adapter.release();
    }

    @Override
    protected int getContentID() {
        return ResizeEditorLayoutIds.menu_effect_crop;
    }

    public void setListener(CropMenuListener listener) {
        this.listener = listener;
    }

    /**
     * Unlike release, this has no null check, so it must not be called before setupAdapter.
     */
    public void setSelectedPosition(int pos) {
        adapter.setSelectedPosition(pos);
    }
}
