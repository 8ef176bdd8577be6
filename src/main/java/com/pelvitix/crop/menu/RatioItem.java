/*
 * Menu entry that carries a RatioType and draws itself with a RatioCell. Its ratio stays RFREE
 * until setRatio is called.
 */
package com.pelvitix.crop.menu;

import android.content.Context;

import com.pelvitix.base.adapter.AdapterItem;
import com.pelvitix.base.ratio.RatioType;

public class RatioItem extends AdapterItem {

    private RatioType ratio = RatioType.RFREE;

    public RatioItem(Context context) {
        super(context);

        cell = new RatioCell(context);
    }

    public RatioType getRatio() {
        return ratio;
    }

    public void setRatio(RatioType ratio) {
        this.ratio = ratio;
    }
}
