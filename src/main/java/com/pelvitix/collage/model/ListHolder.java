/*
 * Exposes one raw list field, which stays null until assigned.
 */
package com.pelvitix.collage.model;

import java.util.List;

public class ListHolder {

	private List items;

	public List getItems() {
		return items;
	}
}
