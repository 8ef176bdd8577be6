/*
 * Turns a FilterType2 value into a Filter by matching the leading letters of its string form and
 * handing off to a loader for that letter group. Each group loader switches on the exact constant
 * and picks a "v/<suffix>.dat" asset path. It passes that path to loadFilter, which reads the
 * bitmap through BitmapLoader and wraps it in a BitmapFilter. The group loaders always place that
 * single result in a FilterChain. An unmatched name, a null bitmap or a thrown exception is
 * replaced by a plain Filter, so no path returns null.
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

/**
 * 
 * @ClassName: FilterLoader
 * @Description: 用来生成不同的滤镜的加载器
 * 
 */
public class FilterLoader {

	/**
	 * Dispatch goes by the prefix of type.toString(), so a null type throws NullPointerException
	 * before any check. Three-letter prefixes are tested inside their two-letter branch. For
	 * example, VHB2 starts with "VH", then matches "VHB" and goes to loadVhb rather than loadVh.
	 * Names with no listed prefix fall through to the final plain Filter.
	 */
	public static Filter createFilter(Context context, FilterType2 type) {
		if (type.toString().startsWith("VA")) {
			return loadVa(context, type);
		} else if (type.toString().startsWith("VB")) {
			return loadVb(context, type);
		} else if (type.toString().startsWith("VC")) {
			return loadVc(context, type);
		} else if (type.toString().startsWith("VF")) {
			return loadVf(context, type);
		} else if (type.toString().startsWith("VG")) {
			return loadVg(context, type);
		} else if (type.toString().startsWith("VH")) {
			// This inner test must come first, since every VHB name also starts with VH. Otherwise
			// it would reach loadVh, whose switch has no VHB case and would give a chain holding a
			// plain Filter.
			if (type.toString().startsWith("VHB")) {
				return loadVhb(context, type);
			} else {
				return loadVh(context, type);
			}
		} else if (type.toString().startsWith("VK")) {
			if (type.toString().startsWith("VKK")) {
				return loadVkk(context, type);
			} else {
				return loadVk(context, type);
			}
		} else if (type.toString().startsWith("VL")) {
			// Only VLV names are routed here. Any other VL name skips the remaining else branches
			// and ends at the plain Filter below.
			if (type.toString().startsWith("VLV")) {
				return loadVlv(context, type);
			}
		} else if (type.toString().startsWith("VM")) {
			return loadVm(context, type);
		} else if (type.toString().startsWith("VN")) {
			return loadVn(context, type);
		} else if (type.toString().startsWith("VP")) {
			return loadVp(context, type);
		} else if (type.toString().startsWith("VS")) {
			// Same ordering as VH: VSE must be checked before VS, or VSE1 would land in loadVs and
			// miss its SE1.dat asset.
			if (type.toString().startsWith("VSE")) {
				return loadVse(context, type);
			} else {
				return loadVs(context, type);
			}
		} else if (type.toString().startsWith("VT")) {
			return loadVt(context, type);
		} else if (type.toString().startsWith("VX")) {
			return loadVx(context, type);
		}
		// Unlike the group loaders' results, this fallback is a bare Filter, not wrapped in a
		// FilterChain.
		return new Filter();
	}

	/**
	 * 
	 * @Title: loadFilter
	 * @Description:加载一个滤镜
	 * @param path
	 *            滤镜的路径
	 * 
	 */
	private static Filter loadFilter(Context context, String path) {
		// The result starts null, but every path below either assigns a Filter or returns one, so
		// callers never receive null.
		Filter filter = null;
		try {
			// 加载滤镜贴图
			Bitmap bitmap = BitmapLoader.load(context, path);
			// When BitmapLoader yields null, a plain Filter is returned instead of a BitmapFilter
			// with no bitmap set.
			if (bitmap==null) {
				return new Filter();
			}
			filter = new BitmapFilter();
			// 设置滤镜贴图
			((BitmapFilter) filter).setBitmap(bitmap);
		} catch (Exception e) {
			// Any Exception thrown while loading or setting the bitmap is swallowed and replaced
			// by a plain Filter, so a bad asset never stops createFilter.
			filter = new Filter();
		}
		return filter;
	}

	/**
	 * 
	 * @Title: loadVa
	 * @Description:此方法用来加载以VA开头的滤镜
	 * 
	 */
	public static Filter loadVa(Context context, FilterType2 type) {
		// Each group loader builds a list of exactly one element and wraps it in a FilterChain.
		// For VA4, the list holds loadFilter(context, "v/A4.dat").
		List<Filter> filters = new LinkedList<Filter>();
		switch (type) {
		case VA4:
			filters.add(loadFilter(context, "v/A4.dat"));
			break;
		case VA5:
			filters.add(loadFilter(context, "v/A5.dat"));
			break;
		case VA6:
			filters.add(loadFilter(context, "v/A6.dat"));
			break;
		case VA1:
			filters.add(loadFilter(context, "v/A1.dat"));
			break;
		default:
			// A VA constant with no case, or a direct call with another group's type, yields a
			// chain holding a plain Filter.
			filters.add(new Filter());
			break;
		}
		return new FilterChain(filters);
	}

	/**
	 * Same pattern as loadVa: VB1, VB2 and VB5 map to B1.dat, B2.dat and B5.dat, and every other
	 * type falls to the default.
	 */
	public static Filter loadVb(Context context, FilterType2 type) {
		List<Filter> filters = new LinkedList<Filter>();
		switch (type) {
		case VB1:
			filters.add(loadFilter(context, "v/B1.dat"));
			break;
		case VB5:
			filters.add(loadFilter(context, "v/B5.dat"));
			break;
		case VB2:
			filters.add(loadFilter(context, "v/B2.dat"));
			break;
		default:
			filters.add(new Filter());
			break;
		}
		return new FilterChain(filters);
	}

	public static Filter loadVc(Context context, FilterType2 type) {
		List<Filter> filters = new LinkedList<Filter>();
		switch (type) {
		case VC1:
			filters.add(loadFilter(context, "v/C1.dat"));
			break;
		default:
			filters.add(new Filter());
			break;
		}
		return new FilterChain(filters);
	}

	public static Filter loadVf(Context context, FilterType2 type) {
		List<Filter> filters = new LinkedList<Filter>();
		switch (type) {
		case VF2:
			filters.add(loadFilter(context, "v/F2.dat"));
			break;
		case VF1:
			filters.add(loadFilter(context, "v/F1.dat"));
			break;
		default:
			filters.add(new Filter());
			break;
		}
		return new FilterChain(filters);
	}

	public static Filter loadVg(Context context, FilterType2 type) {
		List<Filter> filters = new LinkedList<Filter>();
		switch (type) {
		case VG3:
			filters.add(loadFilter(context, "v/G3.dat"));
			break;
		case VG1:
			filters.add(loadFilter(context, "v/G1.dat"));
			break;
		default:
			filters.add(new Filter());
			break;
		}
		return new FilterChain(filters);
	}

	/**
	 * Reached from createFilter only for VH names not starting with VHB. Only VH1 has an asset
	 * here.
	 */
	public static Filter loadVh(Context context, FilterType2 type) {
		List<Filter> filters = new LinkedList<Filter>();
		switch (type) {
		case VH1:
			filters.add(loadFilter(context, "v/H1.dat"));
			break;
		default:
			filters.add(new Filter());
			break;
		}
		return new FilterChain(filters);
	}

	/**
	 * Reached for VK names not starting with VKK. Only VK1 loads an asset, K1.dat.
	 */
	public static Filter loadVk(Context context, FilterType2 type) {
		List<Filter> filters = new LinkedList<Filter>();
		switch (type) {
		case VK1:
			filters.add(loadFilter(context, "v/K1.dat"));
			break;
		default:
			filters.add(new Filter());
			break;
		}
		return new FilterChain(filters);
	}

	public static Filter loadVm(Context context, FilterType2 type) {
		List<Filter> filters = new LinkedList<Filter>();
		switch (type) {
		case VM3:
			filters.add(loadFilter(context, "v/M3.dat"));
			break;
		case VM5:
			filters.add(loadFilter(context, "v/M5.dat"));
			break;
		case VM1:
			filters.add(loadFilter(context, "v/M1.dat"));
			break;
		default:
			filters.add(new Filter());
			break;
		}
		return new FilterChain(filters);
	}

	public static Filter loadVn(Context context, FilterType2 type) {
		List<Filter> filters = new LinkedList<Filter>();
		switch (type) {
		case VN1:
			filters.add(loadFilter(context, "v/N1.dat"));
			break;
		default:
			filters.add(new Filter());
			break;
		}
		return new FilterChain(filters);
	}

	public static Filter loadVp(Context context, FilterType2 type) {
		List<Filter> filters = new LinkedList<Filter>();
		switch (type) {
		case VP5:
			filters.add(loadFilter(context, "v/P5.dat"));
			break;
		case VP1:
			filters.add(loadFilter(context, "v/P1.dat"));
			break;
		default:
			filters.add(new Filter());
			break;
		}
		return new FilterChain(filters);
	}

	public static Filter loadVs(Context context, FilterType2 type) {
		List<Filter> filters = new LinkedList<Filter>();
		switch (type) {
		case VS1:
			filters.add(loadFilter(context, "v/S1.dat"));
			break;
		default:
			filters.add(new Filter());
			break;
		}
		return new FilterChain(filters);
	}

	public static Filter loadVt(Context context, FilterType2 type) {
		List<Filter> filters = new LinkedList<Filter>();
		switch (type) {
		case VT1:
			filters.add(loadFilter(context, "v/T1.dat"));
			break;
		default:
			filters.add(new Filter());
			break;
		}
		return new FilterChain(filters);
	}

	public static Filter loadVx(Context context, FilterType2 type) {
		List<Filter> filters = new LinkedList<Filter>();
		switch (type) {
		case VX1:
			filters.add(loadFilter(context, "v/X1.dat"));
			break;
		default:
			filters.add(new Filter());
			break;
		}
		return new FilterChain(filters);
	}

	/**
	 * Called by createFilter once a name passes both the VH and VHB tests. VHB1 and VHB2 load
	 * HB1.dat and HB2.dat.
	 */
	public static Filter loadVhb(Context context, FilterType2 type) {
		List<Filter> filters = new LinkedList<Filter>();
		switch (type) {
		case VHB1:
			filters.add(loadFilter(context, "v/HB1.dat"));
			break;
		case VHB2:
			filters.add(loadFilter(context, "v/HB2.dat"));
			break;
		default:
			filters.add(new Filter());
			break;
		}
		return new FilterChain(filters);
	}

	/**
	 * Reached only after the VKK test inside the VK branch. VKK1 and VKK2 load KK1.dat and
	 * KK2.dat.
	 */
	public static Filter loadVkk(Context context, FilterType2 type) {
		List<Filter> filters = new LinkedList<Filter>();
		switch (type) {
		case VKK1:
			filters.add(loadFilter(context, "v/KK1.dat"));
			break;
		case VKK2:
			filters.add(loadFilter(context, "v/KK2.dat"));
			break;
		default:
			filters.add(new Filter());
			break;
		}
		return new FilterChain(filters);
	}

	/**
	 * The only loader for the VL group. VLV1 and VLV3 load LV1.dat and LV3.dat, and other VLV
	 * names get a chain holding a plain Filter.
	 */
	public static Filter loadVlv(Context context, FilterType2 type) {
		List<Filter> filters = new LinkedList<Filter>();
		switch (type) {
		case VLV1:
			filters.add(loadFilter(context, "v/LV1.dat"));
			break;
		case VLV3:
			filters.add(loadFilter(context, "v/LV3.dat"));
			break;
		default:
			filters.add(new Filter());
			break;
		}
		return new FilterChain(filters);
	}

	/**
	 * Reached for names starting with VSE. Only VSE1 loads an asset, SE1.dat, and anything else
	 * gets a chain around a plain Filter.
	 */
	public static Filter loadVse(Context context, FilterType2 type) {
		List<Filter> filters = new LinkedList<Filter>();
		switch (type) {
		case VSE1:
			filters.add(loadFilter(context, "v/SE1.dat"));
			break;
		default:
			filters.add(new Filter());
			break;
		}
		return new FilterChain(filters);
	}

}
