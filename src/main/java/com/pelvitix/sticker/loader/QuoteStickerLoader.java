/*
 * Builds the quote stickers from the asset index sticker/quote/list, where each trimmed, non-blank
 * line names sticker/quote/<line>.png.
 */
package com.pelvitix.sticker.loader;

import android.content.Context;

import com.pelvitix.sticker.library.base.BaseStickerLoader;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

/** Sticker loader. */
public class QuoteStickerLoader extends BaseStickerLoader
{
	public QuoteStickerLoader(Context context)
	{
		super(context);
	}
	
	@Override
	protected void loadStickers()
	{
		BufferedReader bufferReader = null;
		
		try
		{
			// A missing index or a read error is swallowed, and the list keeps whatever was added
			// before the failure.
			InputStream input = context.getAssets().open("sticker/quote/list");
			
			bufferReader = new BufferedReader(new InputStreamReader(input));
			while(true)
			{
				String line = bufferReader.readLine();
				if(line == null)
				{
					break;
				}
				
				line = line.trim();
				if(!line.equals(""))
				{
					add(createFromUri("sticker/quote/" + line + ".png"));
				}
			}
		}
		catch(Exception e)
		{
		}
		finally
		{
			// Closing the BufferedReader releases the asset stream beneath it. Errors while
			// closing are ignored.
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
