/*
 * Holds a collage's state with empty defaults: no selection (index -1), blank title and paths, a
 * fresh CollageDetail and three empty raw lists, of which only pages is exposed.
 */
package com.pelvitix.collage.model;

import com.pelvitix.collage.model.detail.CollageDetail;

import java.util.ArrayList;
import java.util.List;

public class Collage {

	private int selectedIndex = -1;
	private String title = "";

	private CollageDetail detail = new CollageDetail();

	private String imagePath = "";
	private String thumbnailPath = "";
	private String template = "";
	private String style = "";

	private List elements = new ArrayList();
	private List images = new ArrayList();
	private List pages = new ArrayList();

	public List getPages() {
		return pages;
	}

}
