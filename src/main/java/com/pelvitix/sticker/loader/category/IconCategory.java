/*
 * Groups IconStickerLoader can load; All takes every group.
 */
package com.pelvitix.sticker.loader.category;

/** Icon category. */
public enum IconCategory
{
	All, Christmas, Face, Animal, Like, Life, Sns, Sport, System
}
