/*
 * Turns crop menu events into crop view changes and listener calls for a CropLayout. It reads the
 * layout's package-private fields and does nothing when no listener is set.
 */
package com.pelvitix.crop;

import com.pelvitix.base.ratio.RatioType;
import com.pelvitix.crop.menu.CropMenuListener;

class CropMenuCallback implements CropMenuListener {

    final CropLayout layout;

    CropMenuCallback(CropLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onConfirm() {
        if (layout.listener != null) {
            // The image is built from the crop view only when someone is listening.
            layout.listener.onCropped(layout.cropView.getCropImage());
        }
    }

    // -1 keeps the original ratio, 0 allows a free crop
    @Override
    public void onRatioSelected(RatioType ratioType) {
        // Each float is the ratio's first number divided by its second, e.g. R16_9 gives 16 / 9 =
        // 1.7777778. Any RatioType not listed falls to default and leaves the current ratio
        // unchanged.
        switch (ratioType) {
            case RORI:
                layout.cropView.setRatio(-1);
                break;
            case R1_1:
                layout.cropView.setRatio(1);
                break;
            case RGOLDEN:
                layout.cropView.setRatio(1.618034f);
                break;
            case RFREE:
                layout.cropView.setRatio(0);
                break;
            case R2_3:
                layout.cropView.setRatio(0.66666666666f);
                break;
            case R3_4:
                layout.cropView.setRatio(0.75f);
                break;
            case R3_5:
                layout.cropView.setRatio(0.6f);
                break;
            case R9_16:
                layout.cropView.setRatio(0.5625f);
                break;
            case R3_2:
                layout.cropView.setRatio(1.5f);
                break;
            case R4_3:
                layout.cropView.setRatio(1.3333334f);
                break;
            case R5_3:
                layout.cropView.setRatio(1.6666666f);
                break;
            case R16_9:
                layout.cropView.setRatio(1.7777778f);
                break;
            default:
                break;
        }
    }

    @Override
    public void onCancel() {
        if (layout.listener != null) {
            layout.listener.onCancel();
        }
    }
}
