/*
 * Reads the asset index sticker/pixcel/list and adds sticker/pixcel/<line>.png for each non-blank
 * line, in file order.
 */
package com.pelvitix.sticker.loader;

import android.content.Context;

import com.pelvitix.sticker.library.base.BaseStickerLoader;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

/** Sticker loader. */
public class PixcelStickerLoader extends BaseStickerLoader
{
	public PixcelStickerLoader(Context context)
	{
		super(context);
	}
	
	@Override
	protected void loadStickers()
	{
		BufferedReader bufferReader = null;
		
		try
		{
			// If opening the index fails, nothing is added. A later failure keeps the stickers
			// added so far, since every exception is swallowed.
			InputStream input = context.getAssets().open("sticker/pixcel/list");
			
			bufferReader = new BufferedReader(new InputStreamReader(input));
			while(true)
			{
				String line = bufferReader.readLine();
				if(line == null)
				{
					break;
				}
				
				// Trimming turns a line such as " 7 " into 7.png, and lines left empty are
				// skipped.
				line = line.trim();
				if(!line.equals(""))
				{
					add(createFromUri("sticker/pixcel/" + line + ".png"));
				}
			}
		}
		catch(Exception e)
		{
		}
		finally
		{
			// The reader is null only if it was never built. Closing it also closes the wrapped
			// asset stream.
			if(bufferReader != null)
			{
				try
				{
					bufferReader.close();
				}
				catch(Exception e)
				{
				}
			}
		}
	}
}
