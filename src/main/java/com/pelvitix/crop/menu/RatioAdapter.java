/*
 * Builds the crop menu's ratio items in a fixed order that defines list positions: 0 is RORI, 1 is
 * RFREE, 2 is R1_1, and so on to 11 for R16_9. getItem returns the RatioType instead of the item
 * object.
 */
package com.pelvitix.crop.menu;

import android.content.Context;

import com.pelvitix.base.adapter.ItemAdapter;
import com.pelvitix.base.ratio.RatioType;
import com.pelvitix.resizeeditor.ResizeEditorStringIds;

public class RatioAdapter extends ItemAdapter {

    public RatioAdapter(Context context) {
        super(context);
    }

    private RatioItem createItem(RatioType ratio, int resource) {
        RatioItem item = new RatioItem(context);
        item.setName(ratio.toString());
        item.setRatio(ratio);

        // label from the enum name, e.g. R16_9 -> "16 : 9"
        String text = ratio.toString().substring(1);
        // Only names that contain an underscore change here, e.g. R1_1 becomes "1 : 1". RORI,
        // RFREE and RGOLDEN all pass a string resource, so their derived text is never shown.
        if (text.contains("_"))
            text = text.replace("_", " : ");

        if (resource==-1)
            item.setText(text);
        else
            item.setTextResource(resource);
        return item;
    }

    public RatioType getRatio(int pos) {

        // This calls super.getItem because this class overrides getItem to call getRatio, so
        // calling getItem here would recurse forever.
        return ((RatioItem)super.getItem(pos)).getRatio();
    }

    @Override
    protected void buildItems() {

        items.add(createItem(RatioType.RORI, ResizeEditorStringIds.ratio_menu_original));

        items.add(createItem(RatioType.RFREE, ResizeEditorStringIds.ratio_menu_free));

        items.add(createItem(RatioType.R1_1, -1));

        items.add(createItem(RatioType.RGOLDEN, ResizeEditorStringIds.ratio_menu_golden));

        items.add(createItem(RatioType.R2_3, -1));

        items.add(createItem(RatioType.R3_4, -1));

        items.add(createItem(RatioType.R3_5, -1));

        items.add(createItem(RatioType.R9_16, -1));

        items.add(createItem(RatioType.R3_2, -1));

        items.add(createItem(RatioType.R4_3, -1));

        items.add(createItem(RatioType.R5_3, -1));

        items.add(createItem(RatioType.R16_9, -1));
    }

    @Override
    public Object getItem(int position) {
        return getRatio(position);
    }

}
