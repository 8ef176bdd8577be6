/*
 * Builds the screen through the BaseActivity hooks: initViews binds the grid to the adapter,
 * loadData adds one tab per category and shows the first, and initListeners wires each tab and the
 * grid. initListeners wires only the tabs that exist when it runs, so it depends on loadData
 * having added them. showType swaps the sticker loader after releasing the old one's icons, and
 * pick stores the path in the saved list before returning it. release frees both loaders.
 */
package com.pelvitix.menu.sticker;

import android.app.Activity;
import android.content.Intent;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.PrireTro.Snap_Photo_Filters.R;
import com.pelvitix.base.activity.BaseActivity;
import com.pelvitix.base.display.DisplayUtils;
import com.pelvitix.common.storage.StringArrayStore;
import com.pelvitix.sticker.catalog.StickerTypeLoader;
import com.pelvitix.sticker.library.base.BaseSticker;
import com.pelvitix.sticker.library.base.BaseStickerLoader;
import com.pelvitix.sticker.loader.AnimalBirdStickerLoader;
import com.pelvitix.sticker.loader.CurrentStickerLoader;
import com.pelvitix.sticker.loader.EmojiStickerLoader;
import com.pelvitix.sticker.loader.FoodStickerLoader;
import com.pelvitix.sticker.loader.IconStickerLoader;
import com.pelvitix.sticker.loader.PixcelStickerLoader;
import com.pelvitix.sticker.loader.QuoteStickerLoader;
import com.pelvitix.sticker.loader.WildAnimalStickerLoader;
import com.pelvitix.sticker.loader.category.EmojiCategory;
import com.pelvitix.sticker.loader.category.IconCategory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Sticker picker: the categories of StickerTypeLoader on top, the stickers of the chosen one below.
 * A pick is remembered for Current (newest last) and returned as the "sticker" extra; back returns
 * nothing.
 */
public class StickerPickActivity extends BaseActivity
{
	protected StickerTypeLoader typeLoader;
	protected BaseStickerLoader stickerLoader;
	protected LinearLayout typeContent;
	protected GridView stickerGrid;
	/**
	 * Package-visible so StickerClickListener can read the clicked sticker from it.
	 */
	final StickerGridAdapter adapter = new StickerGridAdapter();
	
	@Override
	protected int getLayoutId()
	{
		return R.layout.act_sticker_pick;
	}
	
	@Override
	protected void initViews()
	{
		typeContent = findViewById(R.id.sticker_types);
		stickerGrid = findViewById(R.id.sticker_grid);
		stickerGrid.setAdapter(adapter);
	}
	
	@Override
	protected void loadData()
	{
		typeLoader = new StickerTypeLoader(context);
		int size = DisplayUtils.dpToPx(context, 56);
		for(int i = 0; i < typeLoader.getCount(); i++)
		{
			typeContent.addView(new StickerCellView(context), new LinearLayout.LayoutParams(size, size));
		}
		// The first category is shown when the picker opens.
		showType(0);
	}
	
	@Override
	protected void initListeners()
	{
		for(int i = 0; i < typeContent.getChildCount(); i++)
		{
			// Each listener keeps its own tab index for showType.
			typeContent.getChildAt(i).setOnClickListener(new TypeClickListener(this, i));
		}
		stickerGrid.setOnItemClickListener(new StickerClickListener(this));
	}
	
	/** Highlights the category at position and lists its stickers. */
	public void showType(int position)
	{
		for(int i = 0; i < typeContent.getChildCount(); i++)
		{
			((StickerCellView)typeContent.getChildAt(i)).setSticker(typeLoader.getItem(i), i == position);
		}
		// Null on the first call; afterwards the old loader's icons are recycled before the grid
		// moves to the new loader.
		if(stickerLoader != null)
		{
			stickerLoader.release();
		}
		// May be null, in which case the adapter reports zero items and the grid is empty.
		stickerLoader = createLoader(position);
		adapter.setLoader(stickerLoader);
	}
	
	/** The loader of the category at position; CatA and Makeup have none. */
	protected BaseStickerLoader createLoader(int position)
	{
		switch(typeLoader.typeAt(position))
		{
		case Current:
			return new CurrentStickerLoader(context);
		case Emoji:
			return new EmojiStickerLoader(context, EmojiCategory.All);
		case CuteAnimal:
			return new AnimalBirdStickerLoader(context);
		case WildAnimal:
			return new WildAnimalStickerLoader(context);
		case Food:
			return new FoodStickerLoader(context);
		case Icon:
			return new IconStickerLoader(context, IconCategory.All);
		case Pixcel:
			return new PixcelStickerLoader(context);
		case Quote:
			return new QuoteStickerLoader(context);
		// Any type not matched above gets no loader and so an empty grid.
		default:
			return null;
		}
	}
	
	/** Remembers the sticker's path for Current and returns it to the caller. */
	public void pick(BaseSticker sticker)
	{
		String path = sticker.getPath();
		// Picked again, a path moves to the end.
		List<String> current = new ArrayList<String>(Arrays.asList(StringArrayStore.load(context, CurrentStickerLoader.currentKey)));
		// Example: stored [a, b, c] and b picked gives [a, c] here and [a, c, b] after the add; a
		// new path d gives [a, b, c, d].
		current.remove(path);
		current.add(path);
		// Saved under the key defined by CurrentStickerLoader, in the same order.
		StringArrayStore.save(context, CurrentStickerLoader.currentKey, current.toArray(new String[current.size()]));
		
		Intent data = new Intent();
		data.putExtra("sticker", path);
		setResult(Activity.RESULT_OK, data);
		finish();
	}
	
	@Override
	public void release()
	{
		// Either loader may still be null if the activity is released before loadData has run.
		if(stickerLoader != null)
		{
			stickerLoader.release();
		}
		if(typeLoader != null)
		{
			typeLoader.release();
		}
	}
}
