package com.pelvitix.collage.model.detail;

/**
 * Details of a collage template; a Collage starts with an empty one.
 */
public class CollageDetail {
}
