/*
 * Builds the touch menu's fixed list of entries and answers lookups by position. buildItems adds
 * one MenuItem per action, each with an image path and a label string id. getIcons turns that list
 * into the icons TouchMenuView shows, and getAction maps a tapped position back to its action, so
 * both depend on the same item order. getItem is overridden to return the action instead of the
 * item.
 */
package com.pelvitix.collage.touch;

import android.content.Context;

import com.pelvitix.base.adapter.BaseMenuAdapter;
import com.pelvitix.resizeeditor.ResizeEditorStringIds;

import java.util.ArrayList;
import java.util.List;

public class TouchMenuAdapter extends BaseMenuAdapter {

	public TouchMenuAdapter(Context context) {
		super(context);
	}

	/**
	 * Creates one entry; the label is a string resource id, not text.
	 */
	private MenuItem createItem(TouchAction action, String image, int label) {
		MenuItem item = new MenuItem(context);
		item.setAction(action);
		item.setImagePath(image);
		item.setLabel(label);
		return item;
	}

	@Override
	protected void buildItems() {
		// The add order fixes each action's position: fit modes, rotation, flips, zoom, alignment,
		// then moves. Reordering keeps icon and action matched because both are read from this one
		// list.
		items.add(createItem(TouchAction.Inside,
				"ui/touch/touch_inside_material.png",
				ResizeEditorStringIds.touch_menu_Inside));
		items.add(createItem(TouchAction.Fill,
				"ui/touch/touch_fill_material.png", ResizeEditorStringIds.touch_menu_Fill));

		items.add(createItem(TouchAction.RotateRight,
				"ui/touch/touch_rotateright_material.png",
				ResizeEditorStringIds.touch_menu_RotateRight));
		items.add(createItem(TouchAction.RotateLeft,
				"ui/touch/touch_rotateleft_material.png",
				ResizeEditorStringIds.touch_menu_RotateLeft));
		items.add(createItem(TouchAction.FlipHorizontal,
				"ui/touch/touch_fliphorizontal_material.png",
				ResizeEditorStringIds.touch_menu_FlipHorizontal));
		items.add(createItem(TouchAction.FlipVertical,
				"ui/touch/touch_flipvertical_material.png",
				ResizeEditorStringIds.touch_menu_FlipVertical));
		items.add(createItem(TouchAction.ZoomIn,
				"ui/touch/touch_zoomin_material.png",
				ResizeEditorStringIds.touch_menu_ZoomIn));
		items.add(createItem(TouchAction.ZoomOut,
				"ui/touch/touch_zoomout_material.png",
				ResizeEditorStringIds.touch_menu_ZoomOut));

		items.add(createItem(TouchAction.SetTop,
				"ui/touch/touch_top_material.png",
				ResizeEditorStringIds.touch_menu_SetTop));
		items.add(createItem(TouchAction.SetBottom,
				"ui/touch/touch_bottom_material.png",
				ResizeEditorStringIds.touch_menu_SetBottom));
		items.add(createItem(TouchAction.SetLeft,
				"ui/touch/touch_left_material.png",
				ResizeEditorStringIds.touch_menu_SetLeft));
		items.add(createItem(TouchAction.SetRight,
				"ui/touch/touch_right_material.png",
				ResizeEditorStringIds.touch_menu_SetRight));
		// SetCenter reuses the inside image, so it looks the same as the Inside entry.
		items.add(createItem(TouchAction.SetCenter,
				"ui/touch/touch_inside_material.png",
				ResizeEditorStringIds.touch_menu_SetCenter));

		items.add(createItem(TouchAction.MoveUp,
				"ui/touch/touch_moveup_material.png",
				ResizeEditorStringIds.touch_menu_MoveUp));
		items.add(createItem(TouchAction.MoveDown,
				"ui/touch/touch_movedown_material.png",
				ResizeEditorStringIds.touch_menu_MoveDown));
		items.add(createItem(TouchAction.MoveLeft,
				"ui/touch/touch_moveleft_material.png",
				ResizeEditorStringIds.touch_menu_MoveLeft));
		items.add(createItem(TouchAction.MoveRight,
				"ui/touch/touch_moveright_material.png",
				ResizeEditorStringIds.touch_menu_MoveRight));

	}

	/**
	 * Callers of getItem get the TouchAction at the position instead of the MenuItem.
	 */
	@Override
	public Object getItem(int position) {
		return getAction(position);
	}

	public List getIcons() {
		List drawables = new ArrayList();
		// Icons are collected in list order up to getCount(), so index i of the result matches
		// position i in getAction.
		for (int index = 0; index < getCount(); index++) {
			MenuItem item = (MenuItem) items.get(index);
			drawables.add(item.getIcon());
		}
		return drawables;
	}

	public TouchAction getAction(int position) {
		// Uses the base getItem, because this class's own getItem returns the action; the cast
		// holds since buildItems adds only MenuItem objects.
		MenuItem item = (MenuItem) super.getItem(position);
		return item.getAction();
	}

}
