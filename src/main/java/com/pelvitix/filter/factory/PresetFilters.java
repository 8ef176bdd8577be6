/*
 * Maps a preset effect identifier to a ready-to-use Filter by sending it, according to the prefix
 * of its string form, to one of seven group builders. Each builder fills a LinkedList in a fixed
 * per-case order and wraps it in a FilterChain. Tone-curve steps are read from application assets
 * by loadCurve or loadCurveScaled, while gain, channel and blend steps are built in code. An
 * IOException while reading a curve, or an identifier no builder knows, gives a plain Filter
 * instead of an exception. Nothing is cached, so each call reopens and reparses the curve assets
 * it needs.
 */
package com.pelvitix.filter.factory;

import android.content.Context;
import android.graphics.Color;

import com.pelvitix.common.blend.BlendMode;
import com.pelvitix.filter.factory.type.FilterType2;
import com.pelvitix.filter.effect.adjust.ChannelFilter;
import com.pelvitix.filter.effect.adjust.CurveFilter;
import com.pelvitix.filter.gpu.adjust.GainFilter;
import com.pelvitix.filter.effect.adjust.ToneRange;
import com.pelvitix.filter.core.Filter;
import com.pelvitix.filter.core.FilterChain;

import java.io.IOException;
import java.util.LinkedList;
import java.util.List;

/**
 * 创建内置特效的工厂
 *
 */
public class PresetFilters {
  /**
   * The choice rests on the string form of the type. With the default enum toString, AOL23 yields
   * "AOL23", which begins with "AOL2", so it reaches buildAol2, whose switch then picks the exact
   * case. The seven prefixes are distinct and all four characters long, so at most one test can
   * match and reordering the tests does not change the result. A null type throws
   * NullPointerException at the first toString call.
   */
  public static Filter forType(Context context, FilterType2 type) {
    if (type.toString().startsWith("AOL1"))
      return buildAol1(context, type);

    if (type.toString().startsWith("AOL2"))
      return buildAol2(context, type);

    if (type.toString().startsWith("AOL3"))
      return buildAol3(context, type);

    if (type.toString().startsWith("AGT1"))
      return buildAgt1(context, type);

    if (type.toString().startsWith("AGT2"))
      return buildAgt2(context, type);

    if (type.toString().startsWith("ASN1"))
      return buildAsn1(context, type);

    if (type.toString().startsWith("ASN2"))
      return buildAsn2(context, type);

    // A type whose string form matches none of the prefixes gets a bare Filter, not a FilterChain.
    return new Filter();
  }

  // 忽略参数，返回基础特效
  private static Filter blendFilter(int color, BlendMode mode, float strength) {
    // All three arguments are dropped, so each blend step in the builders below puts a plain
    // Filter at that position of its chain. The callers still run Color.parseColor on their
    // literals before this call, so a malformed color string would throw IllegalArgumentException
    // while the chain is being built.
    return new Filter();
  }

  private static Filter loadCurve(Context context, String curveFile) {
    try {
      CurveFilter curve = new CurveFilter();
      // The path is resolved against the assets root, for example "a/ol/OL11.acv". If the file is
      // missing, AssetManager.open throws IOException, which lands in the catch below. Exception
      // types other than IOException are not caught and reach the caller of forType.
      curve.load(context.getResources().getAssets().open(curveFile));
      return curve;
    } catch (IOException e) {  }

    // Reached only when open or load threw IOException; any partly loaded CurveFilter is
    // discarded.
    return new Filter();
  }

  private static Filter loadCurveScaled(Context context, String curveFile,  float strength) {
    try {
      CurveFilter curve = new CurveFilter();
      curve.load(context.getResources().getAssets().open(curveFile));
      // Strength is set only after a successful load, so a failed read loses it together with the
      // curve. The values passed by the builders range from 0.16 to 1.00.
      curve.setStrength(strength);
      return curve;
    } catch (IOException e) {  }

    return new Filter();
  }

  /**
   * Builds the AOL1x presets from one curve asset and at most one GainFilter. AOL13 and AOL15 put
   * the gain before the curve, the other cases put it after, and AOL14 has no gain at all. The
   * list passed to FilterChain keeps insertion order.
   */
  private static Filter buildAol1(Context context, FilterType2 type) {
    List<Filter> filters = new LinkedList<Filter>();

    switch(type) {
      case AOL11:
        filters.add(loadCurve(context, "a/ol/OL11.acv"));
        filters.add(new GainFilter(0.00F));
        break;
      case AOL12:
        filters.add(loadCurve(context, "a/ol/OL12.acv"));
        filters.add(new GainFilter(0.85F));
        break;
      case AOL13:
        filters.add(new GainFilter(0.80F));
        filters.add(loadCurve(context, "a/ol/OL13.acv"));
        break;
      case AOL14:
        filters.add(loadCurve(context, "a/ol/OL14.acv"));
        break;
      case AOL15:
        filters.add(new GainFilter(0.83F));
        filters.add(loadCurve(context, "a/ol/OL15.acv"));
        break;
      case AOL16:
        filters.add(loadCurve(context, "a/ol/OL16.acv"));
        filters.add(new GainFilter(0.65F));
        break;
      case AOL17:
        filters.add(loadCurve(context, "a/ol/OL17.acv"));
        filters.add(new GainFilter(0.00F));
        break;
      case AOL18:
        filters.add(loadCurve(context, "a/ol/OL18.acv"));
        filters.add(new GainFilter(0.85F));
        break;
      case AOL19:
        filters.add(loadCurve(context, "a/ol/OL19.acv"));
        filters.add(new GainFilter(0.76F));
        break;

      // Reached for a type whose string form starts with "AOL1" but that is none of AOL11 to
      // AOL19. The result is a one-element chain holding a plain Filter.
      default:
        filters.add(new Filter());
    }

    return new FilterChain(filters);
  }

  /**
   * Same pattern for AOL2x: a curve followed by a gain, except AOL22, which adds its gain first,
   * and AOL27, which is curve only.
   */
  private static Filter buildAol2(Context context, FilterType2 type) {
    List<Filter> filters = new LinkedList<Filter>();

    switch(type) {
      case AOL21:
        filters.add(loadCurve(context, "a/ol/OL21.acv"));
        filters.add(new GainFilter(0.9f));
        break;
      case AOL22:
        filters.add(new GainFilter(0.88F));
        filters.add(loadCurve(context, "a/ol/OL22.acv"));
        break;
      case AOL23:
        filters.add(loadCurve(context, "a/ol/OL23.acv"));
        filters.add(new GainFilter(0.7F));
        break;
      case AOL24:
        filters.add(loadCurve(context, "a/ol/OL24.acv"));
        filters.add(new GainFilter(0.75F));
        break;
      case AOL25:
        filters.add(loadCurve(context, "a/ol/OL25.acv"));
        filters.add(new GainFilter(0.72F));
        break;
      case AOL26:
        filters.add(loadCurve(context, "a/ol/OL26.acv"));
        filters.add(new GainFilter(0.85F));
        break;
      case AOL27:
        filters.add(loadCurve(context, "a/ol/OL27.acv"));
        break;
      case AOL28:
        filters.add(loadCurve(context, "a/ol/OL28.acv"));
        filters.add(new GainFilter(0.85f));
        break;
      case AOL29:
        filters.add(loadCurve(context, "a/ol/OL29.acv"));
        filters.add(new GainFilter(0.6f));
        break;

      default:
        filters.add(new Filter());
    }

    return new FilterChain(filters);
  }

  /**
   * In AOL3x, AOL33, AOL34, AOL35, AOL37 and AOL38 are single-curve chains, and AOL39 is the only
   * case that places its gain ahead of its curve.
   */
  private static Filter buildAol3(Context context, FilterType2 type) {
    List<Filter> filters = new LinkedList<Filter>();

    switch(type) {
      case AOL31:
        filters.add(loadCurve(context, "a/ol/OL31.acv"));
        filters.add(new GainFilter(0.85F));
        break;
      case AOL32:
        filters.add(loadCurve(context, "a/ol/OL32.acv"));
        filters.add(new GainFilter(0.85F));
        break;
      case AOL33:
        filters.add(loadCurve(context, "a/ol/OL33.acv"));
        break;
      case AOL34:
        filters.add(loadCurve(context, "a/ol/OL34.acv"));
        break;
      case AOL35:
        filters.add(loadCurve(context, "a/ol/OL35.acv"));
        break;
      case AOL36:
        filters.add(loadCurve(context, "a/ol/OL36.acv"));
        filters.add(new GainFilter(0.00F));
        break;
      case AOL37:
        filters.add(loadCurve(context, "a/ol/OL37.acv"));
        break;
      case AOL38:
        filters.add(loadCurve(context, "a/ol/OL38.acv"));
        break;
      case AOL39:
        filters.add(new GainFilter(0.80F));
        filters.add(loadCurve(context, "a/ol/OL39.acv"));
        break;

      default:
        filters.add(new Filter());
    }

    return new FilterChain(filters);
  }

  /**
   * The AGT1x gains lie between 1.1 and 1.32, while every AOL group stays at or below 0.9. AGT12
   * is the only case here built from several scaled curves plus blend steps.
   */
  private static Filter buildAgt1(Context context, FilterType2 type) {
    List<Filter> filters = new LinkedList<Filter>();

    switch(type) {
      case AGT11:
        filters.add(new GainFilter(1.32f));
        filters.add(loadCurve(context, "a/gt/GT11.acv"));
        break;
      case AGT12:
        // The three AGT12 curves come from separate assets, GT121 to GT123, each with its own
        // strength, and are added in that order.
        filters.add(loadCurveScaled(context, "a/gt/GT121.acv", 0.33f));
        filters.add(loadCurveScaled(context, "a/gt/GT122.acv", 0.51f));
        filters.add(loadCurveScaled(context, "a/gt/GT123.acv", 0.23f));

        // With blendFilter ignoring its arguments, these two steps become plain Filters at the
        // fourth and fifth positions of the chain.
        filters.add(blendFilter(Color.parseColor("#f68b72"), BlendMode.SOFTLIGHT, 0.4F));
        filters.add(blendFilter(Color.parseColor("#0b0e12"), BlendMode.SCREEN, 1.0f));
        break;
      case AGT13:
        filters.add(loadCurve(context, "a/gt/GT13.acv"));
        filters.add(new GainFilter(1.1F));
        break;
      case AGT14:
        filters.add(loadCurve(context, "a/gt/GT14.acv"));
        break;
      case AGT15:
        filters.add(loadCurve(context, "a/gt/GT15.acv"));
        break;
      case AGT16:
        filters.add(loadCurve(context, "a/gt/GT16.acv"));
        break;
      case AGT17:
        filters.add(loadCurve(context, "a/gt/GT17.acv"));
        filters.add(new GainFilter(1.31F));
        break;
      case AGT18:
        filters.add(new GainFilter(1.15F));
        filters.add(loadCurve(context, "a/gt/GT18.acv"));
        break;

      default:
        filters.add(new Filter());
    }

    return new FilterChain(filters);
  }

  /**
   * Every AGT2x case pairs one curve with one gain between 1.09 and 1.54. AGT26 and AGT27 put the
   * gain first.
   */
  private static Filter buildAgt2(Context context, FilterType2 type) {
    List<Filter> filters = new LinkedList<Filter>();

    switch(type) {
      case AGT21:
        filters.add(loadCurve(context, "a/gt/GT21.acv"));
        filters.add(new GainFilter(1.54F));
        break;
      case AGT22:
        filters.add(loadCurve(context, "a/gt/GT22.acv"));
        filters.add(new GainFilter(1.26F));
        break;
      case AGT23:
        filters.add(loadCurve(context, "a/gt/GT23.acv"));
        filters.add(new GainFilter(1.09F));
        break;
      case AGT24:
        filters.add(loadCurve(context, "a/gt/GT24.acv"));
        filters.add(new GainFilter(1.15F));
        break;
      case AGT25:
        filters.add(loadCurve(context, "a/gt/GT25.acv"));
        filters.add(new GainFilter(1.12F));
        break;
      case AGT26:
        filters.add(new GainFilter(1.34f));
        filters.add(loadCurve(context, "a/gt/GT26.acv"));
        break;
      case AGT27:
        filters.add(new GainFilter(1.25F));
        filters.add(loadCurve(context, "a/gt/GT27.acv"));
        break;

      default:
        filters.add(new Filter());
    }

    return new FilterChain(filters);
  }

  /**
   * ASN1x chains are longer and mix scaled curves, blend steps and, in ASN18, a ChannelFilter.
   * Asset names add a step digit to the preset number; for example, ASN13 reads SN131 through
   * SN136 in sequence.
   */
  private static Filter buildAsn1(Context context, FilterType2 type) {
    List<Filter> filters = new LinkedList<Filter>();

    switch(type) {
      case ASN11:
        filters.add(loadCurveScaled(context, "a/sn/SN111.acv", 0.43f));
        filters.add(loadCurveScaled(context, "a/sn/SN112.acv", 0.16f));
        filters.add(blendFilter(Color.parseColor("#0b080e"), BlendMode.SCREEN, 0.41f));
        filters.add(loadCurveScaled(context, "a/sn/SN113.acv", 0.32f));
        filters.add(blendFilter(Color.parseColor("#c99900"), BlendMode.SOFTLIGHT, 0.29f));
        break;
      case ASN12:
        filters.add(loadCurveScaled(context, "a/sn/SN121.acv", 0.42f));
        filters.add(loadCurveScaled(context, "a/sn/SN122.acv", 0.66f));
        filters.add(loadCurveScaled(context, "a/sn/SN123.acv", 0.41f));
        filters.add(blendFilter(Color.parseColor("#5c5454"), BlendMode.SOFTLIGHT, 0.41f));
        filters.add(blendFilter(Color.parseColor("#f4ceb5"), BlendMode.MULTIPLY, 0.35f));
        break;
      case ASN13:
        filters.add(loadCurveScaled(context, "a/sn/SN131.acv", 0.49f));
        filters.add(loadCurveScaled(context, "a/sn/SN132.acv", 0.65f));
        filters.add(loadCurveScaled(context, "a/sn/SN133.acv", 0.62f));
        filters.add(loadCurveScaled(context, "a/sn/SN134.acv", 0.47f));
        filters.add(loadCurveScaled(context, "a/sn/SN135.acv", 0.63f));
        filters.add(loadCurveScaled(context, "a/sn/SN136.acv", 0.43f));
        break;
      case ASN14:
        filters.add(loadCurveScaled(context, "a/sn/SN141.acv", 0.22f));
        filters.add(loadCurveScaled(context, "a/sn/SN142.acv", 0.81f));
        filters.add(loadCurveScaled(context, "a/sn/SN143.acv", 0.48f));
        filters.add(loadCurveScaled(context, "a/sn/SN144.acv", 1.00f));
        break;
      case ASN15:
        filters.add(loadCurveScaled(context, "a/sn/SN151.acv", 0.42f));
        filters.add(loadCurveScaled(context, "a/sn/SN152.acv", 0.78f));
        filters.add(loadCurveScaled(context, "a/sn/SN153.acv", 1.00f));
        filters.add(loadCurveScaled(context, "a/sn/SN154.acv", 1.00f));
        break;
      case ASN16:
        filters.add(loadCurveScaled(context, "a/sn/SN161.acv", 0.38f));
        filters.add(loadCurveScaled(context, "a/sn/SN162.acv", 0.30f));
        filters.add(loadCurveScaled(context, "a/sn/SN163.acv", 0.23f));
        filters.add(loadCurveScaled(context, "a/sn/SN164.acv", 0.16f));
        filters.add(loadCurveScaled(context, "a/sn/SN165.acv", 0.24f));
        break;
      case ASN17:
        filters.add(loadCurveScaled(context, "a/sn/SN171.acv", 0.86f));
        filters.add(loadCurveScaled(context, "a/sn/SN172.acv", 0.65f));
        filters.add(loadCurveScaled(context, "a/sn/SN173.acv", 0.42f));
        filters.add(loadCurveScaled(context, "a/sn/SN174.acv", 0.42f));
        filters.add(blendFilter(Color.parseColor("#726b67"), BlendMode.SOFTLIGHT, 0.52f));
        break;
      case ASN18:
        filters.add(loadCurveScaled(context, "a/sn/SN181.acv", 0.49f));
        filters.add(loadCurveScaled(context, "a/sn/SN182.acv", 0.31f));

        // The channel step sits between the SN182 and SN184 curves. Its strength of 0.16 is set
        // before it joins the list.
        ChannelFilter channel = new ChannelFilter(new float[]{0.6392157f, 0.7490196f, 0.32156864f}, ToneRange.Maximum);
        channel.setStrength(0.16f);
        filters.add(channel);
        filters.add(loadCurveScaled(context, "a/sn/SN184.acv", 1.00f));
        break;
      case ASN19:
        filters.add(loadCurveScaled(context, "a/sn/SN192.acv", 0.69f));
        filters.add(loadCurveScaled(context, "a/sn/SN193.acv", 0.36f));
        filters.add(loadCurveScaled(context, "a/sn/SN194.acv", 0.52f));
        filters.add(blendFilter(Color.parseColor("#401302"), BlendMode.SCREEN, 0.10f));
        filters.add(blendFilter(Color.parseColor("#aa9d71"), BlendMode.SOFTLIGHT, 0.61f));
        break;

      default:
        filters.add(new Filter());
    }

    return new FilterChain(filters);
  }

  /**
   * ASN2x follows the ASN1x pattern. ASN24 alone is a plain curve-plus-gain pair of the kind used
   * in the AOL and AGT groups.
   */
  private static Filter buildAsn2(Context context, FilterType2 type) {
    List<Filter> filters = new LinkedList<Filter>();

    switch(type) {
      case ASN21:
        filters.add(loadCurveScaled(context, "a/sn/SN211.acv", 0.20f));
        filters.add(blendFilter(Color.parseColor("#431f07"), BlendMode.SOFTLIGHT, 0.13f));

        // This local is scoped to the whole switch block, so the ASN27 case below reuses the name
        // by assigning a new ChannelFilter. ASN27 never sees this instance, because ASN21 ends in
        // break. Moving ASN27 above this case would leave channel undeclared there and stop
        // compilation.
        ChannelFilter channel = new ChannelFilter(new float[]{1.37f, 1.37f, 1.37f}, ToneRange.Middle);
        channel.setStrength(0.60f);
        filters.add(channel);

        filters.add(loadCurveScaled(context, "a/sn/SN213.acv", 0.65f));
        filters.add(loadCurveScaled(context, "a/sn/SN214.acv", 1.00f));
        break;
      case ASN22:
        filters.add(loadCurveScaled(context, "a/sn/SN222.acv", 1.00f));
        filters.add(loadCurveScaled(context, "a/sn/SN223.acv", 1.00f));
        filters.add(loadCurveScaled(context, "a/sn/SN224.acv", 0.81f));
        filters.add(blendFilter(Color.parseColor("#705f55"), BlendMode.SOFTLIGHT, 0.34f));
        break;
      case ASN23:
        filters.add(loadCurveScaled(context, "a/sn/SN231.acv", 1.00f));
        filters.add(blendFilter(Color.parseColor("#311006"), BlendMode.SCREEN, 0.41f));
        filters.add(loadCurveScaled(context, "a/sn/SN232.acv", 1.00f));
        filters.add(loadCurveScaled(context, "a/sn/SN233.acv", 0.67f));
        break;
      case ASN24:
        filters.add(loadCurve(context, "a/sn/SN24.acv"));
        filters.add(new GainFilter(1.09f));
        break;
      case ASN25:
        filters.add(loadCurveScaled(context, "a/sn/SN251.acv", 0.50f));
        filters.add(loadCurveScaled(context, "a/sn/SN252.acv", 0.60f));
        filters.add(loadCurveScaled(context, "a/sn/SN253.acv", 1.00f));
        filters.add(loadCurveScaled(context, "a/sn/SN254.acv", 1.00f));
        filters.add(blendFilter(Color.parseColor("#7f7c67"), BlendMode.SOFTLIGHT, 0.36f));
        break;
      case ASN26:
        filters.add(loadCurveScaled(context, "a/sn/SN261.acv", 0.61f));
        filters.add(blendFilter(Color.parseColor("#91879d"), BlendMode.SOFTLIGHT, 0.47f));
        filters.add(loadCurveScaled(context, "a/sn/SN262.acv", 1.00f));
        break;
      case ASN27:
        filters.add(loadCurveScaled(context, "a/sn/SN271.acv", 1.00f));
        filters.add(blendFilter(Color.parseColor("#abb6d6"), BlendMode.SOFTLIGHT, 0.79f));

        // A fresh instance with its own values and a strength of 0.62. Insertion order fixes it
        // between the two blend steps.
        channel = new ChannelFilter(new float[]{0.09019608f, 0.09019608f, 0.09019608f}, ToneRange.Minimum);
        channel.setStrength(0.62f);
        filters.add(channel);

        filters.add(blendFilter(Color.parseColor("#8fabb4"), BlendMode.SOFTLIGHT, 0.37f));
        filters.add(loadCurveScaled(context, "a/sn/SN273.acv", 1.00f));
        break;
      case ASN28:
        filters.add(loadCurveScaled(context, "a/sn/SN281.acv", 0.43f));
        filters.add(blendFilter(Color.parseColor("#021e2f"), BlendMode.SCREEN, 0.27f));
        filters.add(loadCurveScaled(context, "a/sn/SN282.acv", 0.48f));
        filters.add(loadCurveScaled(context, "a/sn/SN283.acv", 0.56f));
        filters.add(blendFilter(Color.parseColor("#f0dcca"), BlendMode.MULTIPLY, 0.88f));
        break;
      case ASN29:
        filters.add(loadCurveScaled(context, "a/sn/SN291.acv", 0.66f));
        filters.add(loadCurveScaled(context, "a/sn/SN292.acv", 1.00f));
        filters.add(loadCurveScaled(context, "a/sn/SN293.acv", 1.00f));
        filters.add(loadCurveScaled(context, "a/sn/SN294.acv", 1.00f));
        filters.add(loadCurveScaled(context, "a/sn/SN295.acv", 1.00f));
        break;

      default:
        filters.add(new Filter());
    }

    // Every path through this switch adds at least one element, so FilterChain never receives an
    // empty list from any of the builders.
    return new FilterChain(filters);
  }
}
