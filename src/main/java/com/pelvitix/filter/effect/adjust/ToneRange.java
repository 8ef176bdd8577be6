package com.pelvitix.filter.effect.adjust;

/**
 * The part of the tones a ChannelFilter works on: the darks, the mid tones or the lights.
 */
public enum ToneRange {
	Minimum, Middle, Maximum;

	/** How much a pixel of this luminance (0..1) belongs to the range, 0..1. */
	float weight(float luminance) {
		switch (this) {
			case Minimum:
				// Darks: 1 at black, 0.25 at mid grey, 0 at white.
				return (1 - luminance) * (1 - luminance);
			case Maximum:
				return luminance * luminance;
			default:
				// Mid tones: 1 at 0.5, 0 at black and at white.
				return 1 - (2 * luminance - 1) * (2 * luminance - 1);
		}
	}
}
