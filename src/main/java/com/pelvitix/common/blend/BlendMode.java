package com.pelvitix.common.blend;

/**
 * How a layer is mixed with what lies under it.
 */
public enum BlendMode {
	/**
	 * Adding a constant shifts the ordinal of every constant declared after it.
	 */
	LEAK, SCREEN, SOFTLIGHT, MULTIPLY
}
