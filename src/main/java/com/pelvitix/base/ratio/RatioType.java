package com.pelvitix.base.ratio;

/**
 * Aspect ratios offered by the crop and resize menus. RORI keeps the photo's own ratio and RFREE
 * leaves the crop unconstrained; the others are width : height.
 */
public enum RatioType {
    /**
     * Width comes before height, so R2_3 is portrait and R3_2 is landscape.
     */
    RORI, RFREE, R1_1, RGOLDEN, R2_3, R3_4, R3_5, R9_16, R3_2, R4_3, R5_3, R16_9
}
