package com.pelvitix.base.ratio;

/**
 * Turns a RatioType into width divided by height.
 */
public final class RatioUtils {

    private RatioUtils() {
    }

    /**
     * -1 for RORI (the caller puts the photo's ratio in its place) and 0 for RFREE, as the crop
     * view reads them. RGOLDEN is the golden ratio, as in the crop menus.
     */
    public static float toValue(RatioType ratio) {
        // Values are width over height, e.g. R3_4 gives 3 / 4 = 0.75 and R16_9 gives about 1.778.
        switch (ratio) {
            case RORI:
                return -1;
            case RFREE:
                return 0;
            case R1_1:
                return 1;
            case RGOLDEN:
                return 1.618034f;
            case R2_3:
                return 2f / 3;
            case R3_4:
                return 0.75f;
            case R3_5:
                return 0.6f;
            case R9_16:
                return 0.5625f;
            case R3_2:
                return 1.5f;
            case R4_3:
                return 4f / 3;
            case R5_3:
                return 5f / 3;
            case R16_9:
                return 16f / 9;
            // A constant not listed above yields 0 here and so acts like RFREE.
            default:
                return 0;
        }
    }
}
