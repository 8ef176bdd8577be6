/*
 * Events sent from the crop ratio menu to its owner.
 */
package com.pelvitix.crop.menu;

import com.pelvitix.base.ratio.RatioType;

public interface CropMenuListener {

    void onConfirm();

    void onRatioSelected(RatioType ratio);

    void onCancel();
}
