package com.pelvitix.effect.menu;

/**
 * Told which effect was picked in the effect menu.
 */
public interface EffectMenuListener {
	/**
	 * Gets the type looked up from the tapped position, not the position.
	 */
	void onEffectSelected(EffectType type);
}
