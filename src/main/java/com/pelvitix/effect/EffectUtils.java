/*
 * Declares a final class that has no fields or methods.
 */
package com.pelvitix.effect;

public final class EffectUtils {
}
