/*
 * Builds the ordered list of resize-editor menu entries and maps list positions back to MenuType
 * values. addItems fills the inherited items list, and each entry is made by createItem.
 * getMenuType and the overridden getItem let the adapter and the click listener work with enum
 * values rather than MenuItem objects.
 */
package com.pelvitix.resizeeditor.menu;

import android.content.Context;

import com.pelvitix.base.menu.MenuProvider;
import com.pelvitix.filter.support.FilterSupport;
import com.pelvitix.resizeeditor.ResizeEditorStringIds;

public class MenuItemProvider extends MenuProvider {

	public MenuItemProvider(Context context) {
		super(context);
	}

	/**
	 * The entry name is the enum constant's name, and the type is stored on the item so that a
	 * position can later be turned back into a MenuType.
	 */
	protected MenuItem createItem(MenuType type, String iconPath, int textResId) {
		MenuItem item = new MenuItem(this.context);
		item.setName(type.toString());
		item.setIconPath(iconPath);
		item.setTextResId(textResId);
		item.menuType = type;
		return item;
	}

	public MenuType getMenuType(int position) {
		// Calls super.getItem explicitly because this class overrides getItem to call getMenuType,
		// so calling this.getItem here would recurse forever.
		MenuItem item = (MenuItem) super.getItem(position);
		return item.menuType;
	}

	@Override
	protected void addItems() {
		// Insertion order sets each entry's list position. SHADOW is at 0 and COLOR at 9.
		items.add(createItem(MenuType.SHADOW, "ui/menu/shadow_material.png", ResizeEditorStringIds.editor_menu_shadow));
		items.add(createItem(MenuType.FADE, "ui/menu/fade.png", ResizeEditorStringIds.editor_menu_fade));
		items.add(createItem(MenuType.STICKER, "ui/menu/emotion_material.png", ResizeEditorStringIds.editor_menu_sticker));
		items.add(createItem(MenuType.TAG, "ui/menu/tag_material.png", ResizeEditorStringIds.editor_menu_tag));
		items.add(createItem(MenuType.SNAP, "ui/menu/snap_material.png", ResizeEditorStringIds.editor_menu_snap));
		items.add(createItem(MenuType.LEAK, "ui/menu/frame_material.png", ResizeEditorStringIds.editor_menu_leak));
		items.add(createItem(MenuType.MOSAIC, "ui/menu/mosaic_material.png", ResizeEditorStringIds.editor_menu_mosaic));
		items.add(createItem(MenuType.BLUR, "ui/menu/blur_material.png", ResizeEditorStringIds.editor_menu_blur));
		items.add(createItem(MenuType.LAYER_IMAGE, "ui/menu/layerimage_material.png", ResizeEditorStringIds.editor_menu_image));
		items.add(createItem(MenuType.COLOR, "ui/menu/color_material.png", ResizeEditorStringIds.editor_menu_color));
		// FILTER and ADJUST are added only when filter support is available, which shifts every
		// later entry. RATIO is at position 12 when they are present and at 10 when they are not,
		// and the list holds 17 or 15 entries. For this reason, callers must map positions through
		// getMenuType rather than use fixed indexes.
		if(FilterSupport.isAvailable(context)){
			items.add(createItem(MenuType.FILTER, "ui/effect/effect_filter_material.png", ResizeEditorStringIds.editor_menu_filter));
			items.add(createItem(MenuType.ADJUST, "ui/menu/adjust_material.png", ResizeEditorStringIds.editor_menu_adjust));
		}
		items.add(createItem(MenuType.RATIO, "ui/menu/ratio_material.png", ResizeEditorStringIds.editor_menu_ratio));
		items.add(createItem(MenuType.PADDING, "ui/menu/padding_material.png", ResizeEditorStringIds.editor_menu_padding));
		items.add(createItem(MenuType.CROP, "ui/menu/crop_material.png", ResizeEditorStringIds.effect_crop));
		items.add(createItem(MenuType.TEXT, "ui/menu/text_material.png", ResizeEditorStringIds.editor_menu_text));
		items.add(createItem(MenuType.FRAME, "ui/effect/effect_frame_material.png", ResizeEditorStringIds.effect_frame));
	}

	@Override
	public Object getItem(int position) {
		return this.getMenuType(position);
	}

}
