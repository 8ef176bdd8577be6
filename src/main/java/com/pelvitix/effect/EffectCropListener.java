/*
 * Handles the crop submenu. Ratio choices constrain cropImageView. Confirm cuts the image, shows
 * it in the GPU view under baseFilter and stores it as editedBitmap. It then drops any picked
 * preset and overlay and closes the submenu, and closeSubmenu hides the crop view again. Cancel
 * only closes the submenu.
 */
package com.pelvitix.effect;

import android.graphics.Bitmap;

import com.pelvitix.base.bitmap.BitmapRecycler;
import com.pelvitix.base.bitmap.BitmapUtils;
import com.pelvitix.base.ratio.RatioType;
import com.pelvitix.crop.menu.CropMenuListener;

class EffectCropListener implements CropMenuListener {
    final EffectActivity2 activity;

    EffectCropListener(EffectActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        // isApplying keeps a second confirm from cropping again while this one runs.
        if (activity.isApplying) {
            return;
        }
        activity.isApplying = true;
        Bitmap cropImage = activity.cropImageView.getCropImage();
        activity.gpuImageView.setImage(cropImage);
        activity.gpuImageView.setFilter(activity.baseFilter);
        // The previous edit is recycled only when it is a different object from the new crop, so
        // getting the same bitmap back does not recycle it.
        if (activity.editedBitmap == null) {
            activity.editedBitmap = cropImage;
        } else if (activity.editedBitmap != cropImage) {
            BitmapRecycler.recycle(activity.editedBitmap);
            activity.editedBitmap = cropImage;
        }
        activity.isApplying = false;
        // A preset or overlay left from an earlier submenu is dropped, so the next applyEffect
        // does not reapply it on top of the crop.
        if (activity.filterConfig != null) {
            activity.filterConfig = null;
        }
        if (BitmapUtils.isValid(activity.overlayBitmap)) {
            BitmapRecycler.recycle(activity.overlayBitmap);
        }
        activity.closeSubmenu();
    }

    @Override
    public void onRatioSelected(RatioType ratio) {
        // Each named ratio is its first number over its second, for example R3_4 gives 0.75 and
        // R16_9 about 1.778. RGOLDEN uses the golden ratio.
        switch (ratio) {
            case R1_1:
                activity.cropImageView.setRatio(1f);
                break;
            case R2_3:
                activity.cropImageView.setRatio(2f / 3);
                break;
            case R3_4:
                activity.cropImageView.setRatio(0.75f);
                break;
            case R3_5:
                activity.cropImageView.setRatio(0.6f);
                break;
            case R9_16:
                activity.cropImageView.setRatio(0.5625f);
                break;
            case R3_2:
                activity.cropImageView.setRatio(1.5f);
                break;
            case R4_3:
                activity.cropImageView.setRatio(4.0f / 3);
                break;
            case R5_3:
                activity.cropImageView.setRatio(5.0f / 3);
                break;
            case R16_9:
                activity.cropImageView.setRatio(16f / 9);
                break;
            case RGOLDEN:
                activity.cropImageView.setRatio(1.618034f);
                break;
            case RORI:
                // This uses originalBitmap, not editedBitmap, so after an earlier crop it still
                // follows the first image's shape. For example, 4000 by 3000 gives 1.333.
                activity.cropImageView.setRatio((float) activity.originalBitmap.getWidth() / activity.originalBitmap.getHeight());
                break;
            case RFREE:
                // The free option passes 0.
                activity.cropImageView.setRatio(0);
        }
    }

    @Override
    public void onCancel() {
        activity.closeSubmenu();
    }
}
