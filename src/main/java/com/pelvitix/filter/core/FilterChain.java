package com.pelvitix.filter.core;

import java.util.List;

/**
 * Runs its filters one after another, each on the output of the one before.
 */
public class FilterChain extends Filter {
	private final List<Filter> filters;

	public FilterChain(List<Filter> filters) {
		// The list is held as given, so later changes to it change the chain.
		this.filters = filters;
	}

	@Override
	protected void process(int[] pixels, int width, int height) {
		for (Filter filter : filters) {
			// Calling process directly keeps the pixels in one array between filters, with no
			// bitmap made per step.
			filter.process(pixels, width, height);
		}
	}
}
