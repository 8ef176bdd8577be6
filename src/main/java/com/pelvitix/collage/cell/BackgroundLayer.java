/*
 * Stacks four background views inside one inflated content layout: a solid or gradient color view,
 * an image that can be blurred and cropped by scrolling, a leak overlay stretched to fill, and a
 * pattern. The ContentLayout hooks look up the child views and seed a single color. After that,
 * each setter forwards its setting to the matching child. The colors field holds the array most
 * recently passed to the color view.
 */
package com.pelvitix.collage.cell;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

import com.pelvitix.common.blend.BlendMode;
import com.pelvitix.common.view.ContentLayout;
import com.pelvitix.resizeeditor.ResizeEditorLayoutIds;
import com.pelvitix.collage.R;
import com.pelvitix.view.display.DisplayType;
import com.pelvitix.view.graphics.drawable.BlurDrawable;
import com.pelvitix.view.graphics.drawable.LeakDrawable;
import com.pelvitix.view.imageview.matrix.ImageViewMatrixSeed;
import com.pelvitix.view.imageview.matrix.touch.ImageViewMatrixTouch;
import com.pelvitix.view.redrawview.color.ColorGridView;
import com.pelvitix.view.redrawview.pattern.PatternView;

public class BackgroundLayer extends ContentLayout
{
  private ColorGridView colorView;
  private int[] colors;
  private ImageViewMatrixSeed leakView;
  private PatternView patternView;
  private ImageViewMatrixTouch imageView;
  
  public BackgroundLayer(Context context)
  {
    super(context);
  }

  public BackgroundLayer(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public BackgroundLayer(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  private void setImageBlured(boolean blurred) {
    // The drawable is cast to BlurDrawable. When no image is set, the call does nothing.
    BlurDrawable imageDrawable = (BlurDrawable)imageView.getDrawable();
    if (imageDrawable != null) {
	imageDrawable.setBlurred(blurred);
    }
  }

  @Override
  protected void initViews() {
    colorView = findViewById(R.id.editor_view_background_color);
    imageView = findViewById(R.id.editor_view_background_image);
    imageView.setCropScroll(true);
    leakView = findViewById(R.id.editor_view_background_leak);
    leakView.setDisplayType(DisplayType.FIT_XY);
    patternView = findViewById(R.id.editor_view_background_pattern);
  }

  public void setImage(Bitmap bitmap, boolean blur) {
    imageView.setImageBitmap(bitmap);

    // Blur is applied only once the image view has been laid out with a non-zero width. Before
    // that, the blur argument has no effect.
    if (imageView.getWidth() > 0)
      setImageBlured(blur);
  }

  @Override
  protected void initListeners() {
  }

  @Override
  protected void initData() {
    // Starts with a single color of value 0, which as an ARGB int is fully transparent.
    colors = new int[1];
    colors[0] = 0;
  }

  @Override
  protected int getContentID() {
    return ResizeEditorLayoutIds.cell_background;
  }

  public void setColor(int color) {
    // Builds a fresh one-element array, so an array passed earlier to setColorColors is left
    // unchanged.
    colors = new int[1];
    colors[0] = color;
    colorView.setColors(colors);
  }

  public void setColorColors(int[] colors) {
    this.colors = colors;
    colorView.setColors(this.colors);
    // Passing a color list always switches the color view into gradient mode.
    colorView.setGraidented(true);
  }

  public void setColorGraidented(boolean graidented) {
    colorView.setGraidented(graidented);
  }

  public void setColorOrientation(GradientDrawable.Orientation orientation)
  {
    colorView.setOrientation(orientation);
  }

  public void setImageAlpha(int alpha) {
    // Only zero hides the image and any other value shows it. The number is not applied as a
    // partial alpha level.
    if (alpha == 0) {
      imageView.setVisibility(View.INVISIBLE);
    }
    else
      imageView.setVisibility(View.VISIBLE);
  }

  public void setLeak(Bitmap bitmap)
  {
    leakView.setImageBitmap(bitmap);
    LeakDrawable imageDrawable = (LeakDrawable)leakView.getDrawable();
    if (imageDrawable != null) {
      // The overlay blends in leak mode at alpha 180 out of 255, which is about 70 percent
      // opacity.
      imageDrawable.setBlendMode(BlendMode.LEAK);
      imageDrawable.setAlpha(180);
    }
  }

  public void setPattern(Bitmap bitmap) {
    patternView.setStaticPattern(bitmap);
  }

  public void setPatternAlpha(int alpha) {
    patternView.setViewAlpha(alpha);
  }
}
