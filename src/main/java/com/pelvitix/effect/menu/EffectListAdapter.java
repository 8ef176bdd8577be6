/*
 * Builds the fixed list of effect entries shown in the effect menu and maps a list position back
 * to its effect type. initItems creates one EffectItem per effect through createEffectItem, which
 * sets the item's key, icon asset path and label and stores the type on it. getItem is overridden
 * to return the EffectType instead of the item, so a caller asking for position i gets
 * getEffectType(i).
 */
package com.pelvitix.effect.menu;

import android.content.Context;

import com.pelvitix.base.item.ItemGroup;
import com.pelvitix.resizeeditor.ResizeEditorStringIds;

public class EffectListAdapter extends ItemGroup {
	/**
	 * 加工菜单适配器
	 * @param context
	 */
	public EffectListAdapter(Context context) {
		super(context);
	}

	/**
	 * Keys the item by the type's string form and keeps the type itself on the item so
	 * getEffectType can read it back later.
	 */
	protected EffectItem createEffectItem(EffectType type, String icon, int textResId) {
		EffectItem effectItem = new EffectItem(context);
		effectItem.setKey(type.toString());
		effectItem.setIconPath(icon);
		effectItem.setTextResId(textResId);
		effectItem.effectType = type;
		return effectItem;
	}
	
	/**
	 * Goes through super.getItem because this class's own getItem returns the type, not the item;
	 * the cast holds since initItems adds only EffectItem instances.
	 */
	public EffectType getEffectType(int index) {
		return ((EffectItem) super.getItem(index)).effectType;
	}

	@Override
	protected void initItems() {
		// The order of these calls fixes each effect's position, and getEffectType relies on that
		// position to turn a click index back into a type.
		addItem( createEffectItem(EffectType.Filter,  "ui/effect/effect_sharpen.png",  ResizeEditorStringIds.effect_filter  ) );
		addItem( createEffectItem(EffectType.Leak,    "ui/effect/effect_leak_material.png",    ResizeEditorStringIds.effect_leak    ) );
		addItem( createEffectItem(EffectType.Border,  "ui/effect/effect_frame_material.png",  ResizeEditorStringIds.effect_frame	 ) );
		addItem( createEffectItem(EffectType.Brightness, "ui/effect/effect_brightness_material.png", ResizeEditorStringIds.effect_brightness ) );
		addItem( createEffectItem(EffectType.Contrast,   "ui/effect/effect_contrast_material.png",   ResizeEditorStringIds.effect_contrast   ) );
		addItem( createEffectItem(EffectType.Fade,       "ui/effect/effect_fade.png",       ResizeEditorStringIds.effect_fade       ) );
		addItem( createEffectItem(EffectType.Hue,        "ui/effect/effect_hue_material.png",        ResizeEditorStringIds.effect_hue        ) );
		addItem( createEffectItem(EffectType.Saturation, "ui/effect/effect_saturation.png", ResizeEditorStringIds.effect_saturation ) );
		addItem( createEffectItem(EffectType.Warmth,     "ui/effect/effect_warmth.png",     ResizeEditorStringIds.effect_warmth     ) );
		addItem( createEffectItem(EffectType.HighLight,  "ui/effect/effect_highlight.png",  ResizeEditorStringIds.effect_highlight  ) );
		addItem( createEffectItem(EffectType.Shadow,     "ui/effect/effect_shadow_material.png",     ResizeEditorStringIds.effect_shadow     ) );
		addItem( createEffectItem(EffectType.Sharpen,    "ui/effect/effect_sharpen_material.png",    ResizeEditorStringIds.effect_sharpen    ) );
		addItem( createEffectItem(EffectType.Vignette,   "ui/effect/effect_vignette_material.png",   ResizeEditorStringIds.effect_vignette   ) );
	}

	/**
	 * Returns the effect type at that position, so index 0 yields EffectType.Filter.
	 */
	@Override
	public Object getItem(int i) {
		return getEffectType(i);
	}
}
