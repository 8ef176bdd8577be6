/*
 * Groups EmojiStickerLoader can load; All selects all its blocks.
 */
package com.pelvitix.sticker.loader.category;

/** Emoji category. */
public enum EmojiCategory
{
	All, Face, People, Hand, Clothing, Animal, Fruit, Food, Sport
}
