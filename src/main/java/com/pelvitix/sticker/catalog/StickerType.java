/*
 * Catalog categories; StickerTypeLoader tags each entry with one.
 */
package com.pelvitix.sticker.catalog;

/** Sticker type. */
public enum StickerType
{
	All, Current, CuteAnimal, CatA, Food, Emoji, Icon, Pixcel, Quote, WildAnimal, Makeup
}
