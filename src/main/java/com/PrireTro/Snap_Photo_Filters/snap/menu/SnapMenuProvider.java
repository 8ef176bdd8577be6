/*
 * Builds the snap toolbar's entries: addItems appends one item per tool to the inherited items
 * list, each made from a MenuType, an asset icon path and a label string id. The filter and adjust
 * entries go between tag and text, and only when FilterSupport reports support for the context.
 * The list therefore holds nine entries with filter support and seven without.
 */
package com.PrireTro.Snap_Photo_Filters.snap.menu;

import android.content.Context;

import com.pelvitix.filter.support.FilterSupport;
import com.pelvitix.resizeeditor.ResizeEditorStringIds;
import com.pelvitix.resizeeditor.menu.MenuItemProvider;
import com.pelvitix.resizeeditor.menu.MenuType;

/**
 * The nine tools of the snap toolbar, in on-screen order.
 */
class SnapMenuProvider extends MenuItemProvider {

	SnapMenuProvider(Context context) {
		super(context);
	}

	@Override
	protected void addItems() {
		items.add(createItem(MenuType.SNAP, "ui/menu/snap_material.png", ResizeEditorStringIds.editor_menu_snap));
		items.add(createItem(MenuType.STICKER, "ui/menu/emotion_material.png", ResizeEditorStringIds.editor_menu_sticker));
		items.add(createItem(MenuType.TAG, "ui/menu/tag_material.png", ResizeEditorStringIds.editor_menu_tag));
		// Filter and adjust need filter support, as in the resize editor's menu.
		if (FilterSupport.isAvailable(context)) {
			items.add(createItem(MenuType.FILTER, "ui/effect/effect_filter_material.png", ResizeEditorStringIds.editor_menu_filter));
			items.add(createItem(MenuType.ADJUST, "ui/menu/adjust_material.png", ResizeEditorStringIds.editor_menu_adjust));
		}
		items.add(createItem(MenuType.TEXT, "ui/menu/text_material.png", ResizeEditorStringIds.editor_menu_text));
		items.add(createItem(MenuType.SQUARE, "ui/menu/square_material.png", ResizeEditorStringIds.editor_menu_square));
		// Crop and mirror take their labels from the effect string ids rather than the editor_menu
		// ones.
		items.add(createItem(MenuType.CROP, "ui/menu/crop_material.png", ResizeEditorStringIds.effect_crop));
		items.add(createItem(MenuType.MIRROR, "ui/menu/mirror_material.png", ResizeEditorStringIds.effect_mirror));
	}
}
