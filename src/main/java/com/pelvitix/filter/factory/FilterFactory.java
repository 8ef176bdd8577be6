/*
 * Turns a FilterType2 constant into a Filter built from a bitmap file under the r/ tree.
 * createFilter picks a group builder from the first three characters of the constant's toString()
 * text. That builder maps the constant to one .dat path, and loadBitmapFilter reads the file
 * through BitmapLoader and wraps it in a BitmapFilter. The group builders return their result
 * inside a one-element FilterChain. An unmatched prefix, an unlisted constant or a bitmap that
 * will not load each yield a plain Filter rather than an exception, and the class holds no fields,
 * so calls share no state.
 */
package com.pelvitix.filter.factory;

import android.content.Context;
import android.graphics.Bitmap;

import com.pelvitix.base.storage.image.loader.BitmapLoader;
import com.pelvitix.filter.factory.type.FilterType2;
import com.pelvitix.filter.core.BitmapFilter;
import com.pelvitix.filter.core.Filter;
import com.pelvitix.filter.core.FilterChain;

import java.util.LinkedList;
import java.util.List;

public class FilterFactory {

	/**
	 * Dispatches on the text of the constant, not on its enum value, so a constant whose
	 * toString() gives "RCC4" reaches buildRccGroup because that text starts with "RCC". The nine
	 * prefixes are distinct three-letter strings and none is a prefix of another, so the order of
	 * the tests does not change which builder runs. A null filterType fails with a
	 * NullPointerException at the first toString() call.
	 */
	public static Filter createFilter(Context context, FilterType2 filterType) {
		if (filterType.toString().startsWith("RCC")) {
			return buildRccGroup(context, filterType);
		} else if (filterType.toString().startsWith("RCA")) {
			return buildRcaGroup(context, filterType);
		} else if (filterType.toString().startsWith("RDP")) {
			return buildRdpGroup(context, filterType);
		} else if (filterType.toString().startsWith("RET")) {
			return buildRetGroup(context, filterType);
		} else if (filterType.toString().startsWith("RFD")) {
			return buildRfdGroup(context, filterType);
		} else if (filterType.toString().startsWith("RPS")) {
			return buildRpsGroup(context, filterType);
		} else if (filterType.toString().startsWith("RRO")) {
			return buildRroGroup(context, filterType);
		} else if (filterType.toString().startsWith("RSB")) {
			return buildRsbGroup(context, filterType);
		} else if (filterType.toString().startsWith("RSR")) {
			return buildRsrGroup(context, filterType);
		} else {
			return new Filter();
		}
	}
	
	// Falls back to an empty filter when the bitmap cannot be loaded
	private static Filter loadBitmapFilter(Context context, String path) {
		// Catching Exception covers errors thrown by both BitmapLoader.load and setBitmap, so a
		// missing or unreadable file does not propagate to the caller of createFilter.
		try {
			Bitmap lutBitmap = BitmapLoader.load(context, path);
			// A null return from the loader is treated the same way as a thrown exception.
			if(null == lutBitmap) {
				return new Filter();
			}
			BitmapFilter filter = new BitmapFilter();
			filter.setBitmap(lutBitmap);
			return filter;
		} catch (Exception e) {
			return new Filter();
		}
	}

	/**
	 * Returns a FilterChain holding exactly one filter: the BitmapFilter for the matched constant,
	 * or a plain Filter when the bitmap fails to load or the constant is not RCC1 to RCC9.
	 * Example: RCC3 passes "r/cc/CC3.dat" to loadBitmapFilter.
	 */
	public static Filter buildRccGroup(Context context, FilterType2 filterType) {
		List<Filter> list = new LinkedList<Filter>();
		switch (filterType) {
		case RCC1:
			list.add(loadBitmapFilter(context, "r/cc/CC1.dat"));
			break;
		case RCC2:
			list.add(loadBitmapFilter(context, "r/cc/CC2.dat"));
			break;
		case RCC3:
			list.add(loadBitmapFilter(context, "r/cc/CC3.dat"));
			break;
		case RCC4:
			list.add(loadBitmapFilter(context, "r/cc/CC4.dat"));
			break;
		case RCC5:
			list.add(loadBitmapFilter(context, "r/cc/CC5.dat"));
			break;
		case RCC6:
			list.add(loadBitmapFilter(context, "r/cc/CC6.dat"));
			break;
		case RCC7:
			list.add(loadBitmapFilter(context, "r/cc/CC7.dat"));
			break;
		case RCC8:
			list.add(loadBitmapFilter(context, "r/cc/CC8.dat"));
			break;
		case RCC9:
			list.add(loadBitmapFilter(context, "r/cc/CC9.dat"));
			break;
		// Reached by any constant not listed above, including constants of other groups when this
		// public method is called directly instead of through createFilter.
		default:
			list.add(new Filter());
			break;
		}
		// Wrapping even the fallback Filter keeps the return type of every group builder a
		// one-element FilterChain, whether or not loading succeeded.
		return new FilterChain(list);
	}

	/**
	 * Same shape as buildRccGroup for RCA1 to RCA9, reading from r/ca/; for example RCA7 reads
	 * "r/ca/CA7.dat".
	 */
	public static Filter buildRcaGroup(Context context, FilterType2 filterType) {
		List<Filter> list = new LinkedList<Filter>();
		switch (filterType) {
		case RCA1:
			list.add(loadBitmapFilter(context, "r/ca/CA1.dat"));
			break;
		case RCA2:
			list.add(loadBitmapFilter(context, "r/ca/CA2.dat"));
			break;
		case RCA3:
			list.add(loadBitmapFilter(context, "r/ca/CA3.dat"));
			break;
		case RCA4:
			list.add(loadBitmapFilter(context, "r/ca/CA4.dat"));
			break;
		case RCA5:
			list.add(loadBitmapFilter(context, "r/ca/CA5.dat"));
			break;
		case RCA6:
			list.add(loadBitmapFilter(context, "r/ca/CA6.dat"));
			break;
		case RCA7:
			list.add(loadBitmapFilter(context, "r/ca/CA7.dat"));
			break;
		case RCA8:
			list.add(loadBitmapFilter(context, "r/ca/CA8.dat"));
			break;
		case RCA9:
			list.add(loadBitmapFilter(context, "r/ca/CA9.dat"));
			break;
		default:
			list.add(new Filter());
			break;
		}
		return new FilterChain(list);
	}

	/**
	 * Same shape for RDP1 to RDP9, reading from r/dp/; RDP5 reads "r/dp/DP5.dat".
	 */
	public static Filter buildRdpGroup(Context context, FilterType2 filterType) {
		List<Filter> list = new LinkedList<Filter>();
		switch (filterType) {
		case RDP1:
			list.add(loadBitmapFilter(context, "r/dp/DP1.dat"));
			break;
		case RDP2:
			list.add(loadBitmapFilter(context, "r/dp/DP2.dat"));
			break;
		case RDP3:
			list.add(loadBitmapFilter(context, "r/dp/DP3.dat"));
			break;
		case RDP4:
			list.add(loadBitmapFilter(context, "r/dp/DP4.dat"));
			break;
		case RDP5:
			list.add(loadBitmapFilter(context, "r/dp/DP5.dat"));
			break;
		case RDP6:
			list.add(loadBitmapFilter(context, "r/dp/DP6.dat"));
			break;
		case RDP7:
			list.add(loadBitmapFilter(context, "r/dp/DP7.dat"));
			break;
		case RDP8:
			list.add(loadBitmapFilter(context, "r/dp/DP8.dat"));
			break;
		case RDP9:
			list.add(loadBitmapFilter(context, "r/dp/DP9.dat"));
			break;
		default:
			list.add(new Filter());
			break;
		}
		return new FilterChain(list);
	}

	/**
	 * Same shape for RET1 to RET9, reading from r/et/; RET2 reads "r/et/ET2.dat".
	 */
	public static Filter buildRetGroup(Context context, FilterType2 filterType) {
		List<Filter> list = new LinkedList<Filter>();
		switch (filterType) {
		case RET1:
			list.add(loadBitmapFilter(context, "r/et/ET1.dat"));
			break;
		case RET2:
			list.add(loadBitmapFilter(context, "r/et/ET2.dat"));
			break;
		case RET3:
			list.add(loadBitmapFilter(context, "r/et/ET3.dat"));
			break;
		case RET4:
			list.add(loadBitmapFilter(context, "r/et/ET4.dat"));
			break;
		case RET5:
			list.add(loadBitmapFilter(context, "r/et/ET5.dat"));
			break;
		case RET6:
			list.add(loadBitmapFilter(context, "r/et/ET6.dat"));
			break;
		case RET7:
			list.add(loadBitmapFilter(context, "r/et/ET7.dat"));
			break;
		case RET8:
			list.add(loadBitmapFilter(context, "r/et/ET8.dat"));
			break;
		case RET9:
			list.add(loadBitmapFilter(context, "r/et/ET9.dat"));
			break;
		default:
			list.add(new Filter());
			break;
		}
		return new FilterChain(list);
	}

	/**
	 * Same shape for RFD1 to RFD9, reading from r/fd/; RFD9 reads "r/fd/FD9.dat".
	 */
	public static Filter buildRfdGroup(Context context, FilterType2 filterType) {
		List<Filter> list = new LinkedList<Filter>();
		switch (filterType) {
		case RFD1:
			list.add(loadBitmapFilter(context, "r/fd/FD1.dat"));
			break;
		case RFD2:
			list.add(loadBitmapFilter(context, "r/fd/FD2.dat"));
			break;
		case RFD3:
			list.add(loadBitmapFilter(context, "r/fd/FD3.dat"));
			break;
		case RFD4:
			list.add(loadBitmapFilter(context, "r/fd/FD4.dat"));
			break;
		case RFD5:
			list.add(loadBitmapFilter(context, "r/fd/FD5.dat"));
			break;
		case RFD6:
			list.add(loadBitmapFilter(context, "r/fd/FD6.dat"));
			break;
		case RFD7:
			list.add(loadBitmapFilter(context, "r/fd/FD7.dat"));
			break;
		case RFD8:
			list.add(loadBitmapFilter(context, "r/fd/FD8.dat"));
			break;
		case RFD9:
			list.add(loadBitmapFilter(context, "r/fd/FD9.dat"));
			break;
		default:
			list.add(new Filter());
			break;
		}
		return new FilterChain(list);
	}

	/**
	 * Handles only RPS1 to RPS7, so it has seven cases where the other builders have nine; any
	 * other constant falls to the default and yields a chain holding a plain Filter.
	 */
	public static Filter buildRpsGroup(Context context, FilterType2 filterType) {
		List<Filter> list = new LinkedList<Filter>();
		switch (filterType) {
		case RPS1:
			list.add(loadBitmapFilter(context, "r/ps/PS1.dat"));
			break;
		case RPS2:
			list.add(loadBitmapFilter(context, "r/ps/PS2.dat"));
			break;
		case RPS3:
			list.add(loadBitmapFilter(context, "r/ps/PS3.dat"));
			break;
		case RPS4:
			list.add(loadBitmapFilter(context, "r/ps/PS4.dat"));
			break;
		case RPS5:
			list.add(loadBitmapFilter(context, "r/ps/PS5.dat"));
			break;
		case RPS6:
			list.add(loadBitmapFilter(context, "r/ps/PS6.dat"));
			break;
		case RPS7:
			list.add(loadBitmapFilter(context, "r/ps/PS7.dat"));
			break;
		default:
			list.add(new Filter());
			break;
		}
		return new FilterChain(list);
	}

	/**
	 * Same shape for RRO1 to RRO9; the folder and file name drop the leading R of the constant, so
	 * RRO2 reads "r/ro/RO2.dat".
	 */
	public static Filter buildRroGroup(Context context, FilterType2 filterType) {
		List<Filter> list = new LinkedList<Filter>();
		switch (filterType) {
		case RRO1:
			list.add(loadBitmapFilter(context, "r/ro/RO1.dat"));
			break;
		case RRO2:
			list.add(loadBitmapFilter(context, "r/ro/RO2.dat"));
			break;
		case RRO3:
			list.add(loadBitmapFilter(context, "r/ro/RO3.dat"));
			break;
		case RRO4:
			list.add(loadBitmapFilter(context, "r/ro/RO4.dat"));
			break;
		case RRO5:
			list.add(loadBitmapFilter(context, "r/ro/RO5.dat"));
			break;
		case RRO6:
			list.add(loadBitmapFilter(context, "r/ro/RO6.dat"));
			break;
		case RRO7:
			list.add(loadBitmapFilter(context, "r/ro/RO7.dat"));
			break;
		case RRO8:
			list.add(loadBitmapFilter(context, "r/ro/RO8.dat"));
			break;
		case RRO9:
			list.add(loadBitmapFilter(context, "r/ro/RO9.dat"));
			break;
		default:
			list.add(new Filter());
			break;
		}
		return new FilterChain(list);
	}

	/**
	 * Same shape for RSR1 to RSR9, reading from r/sr/. createFilter tests the RSB prefix before
	 * RSR although this method comes first here; since the prefixes do not overlap, that order has
	 * no effect.
	 */
	public static Filter buildRsrGroup(Context context, FilterType2 filterType) {
		List<Filter> list = new LinkedList<Filter>();
		switch (filterType) {
		case RSR1:
			list.add(loadBitmapFilter(context, "r/sr/SR1.dat"));
			break;
		case RSR2:
			list.add(loadBitmapFilter(context, "r/sr/SR2.dat"));
			break;
		case RSR3:
			list.add(loadBitmapFilter(context, "r/sr/SR3.dat"));
			break;
		case RSR4:
			list.add(loadBitmapFilter(context, "r/sr/SR4.dat"));
			break;
		case RSR5:
			list.add(loadBitmapFilter(context, "r/sr/SR5.dat"));
			break;
		case RSR6:
			list.add(loadBitmapFilter(context, "r/sr/SR6.dat"));
			break;
		case RSR7:
			list.add(loadBitmapFilter(context, "r/sr/SR7.dat"));
			break;
		case RSR8:
			list.add(loadBitmapFilter(context, "r/sr/SR8.dat"));
			break;
		case RSR9:
			list.add(loadBitmapFilter(context, "r/sr/SR9.dat"));
			break;
		default:
			list.add(new Filter());
			break;
		}
		return new FilterChain(list);
	}

	/**
	 * Same shape for RSB1 to RSB9, reading from r/sb/; RSB6 reads "r/sb/SB6.dat".
	 */
	public static Filter buildRsbGroup(Context context, FilterType2 filterType) {
		List<Filter> list = new LinkedList<Filter>();
		switch (filterType) {
		case RSB1:
			list.add(loadBitmapFilter(context, "r/sb/SB1.dat"));
			break;
		case RSB2:
			list.add(loadBitmapFilter(context, "r/sb/SB2.dat"));
			break;
		case RSB3:
			list.add(loadBitmapFilter(context, "r/sb/SB3.dat"));
			break;
		case RSB4:
			list.add(loadBitmapFilter(context, "r/sb/SB4.dat"));
			break;
		case RSB5:
			list.add(loadBitmapFilter(context, "r/sb/SB5.dat"));
			break;
		case RSB6:
			list.add(loadBitmapFilter(context, "r/sb/SB6.dat"));
			break;
		case RSB7:
			list.add(loadBitmapFilter(context, "r/sb/SB7.dat"));
			break;
		case RSB8:
			list.add(loadBitmapFilter(context, "r/sb/SB8.dat"));
			break;
		case RSB9:
			list.add(loadBitmapFilter(context, "r/sb/SB9.dat"));
			break;
		default:
			list.add(new Filter());
			break;
		}
		return new FilterChain(list);
	}
}
