/*
 * Holds the paints and path used to draw shadows, and derives three shadow colors at fixed alpha
 * levels from one base color.
 */
package app.shadow;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import graphics.compat.ColorUtils;

public class ShadowPainter {

  /**
   * These color and position arrays are static, so every painter shares them.
   */
  public static final int[] threeColors = new int[3];
  public static final float[] threePositions = new float[]{0f, .5f, 1f};

  public static final int[] fourColors = new int[4];
  public static final float[] fourPositions = new float[]{0f, 0f, .5f, 1f};

  // Shadow color at alpha 68, 20 and 0
  public int shadowColorStrong, shadowColorMid, shadowColorWeak;

  // 绘图变量
  public final Paint ambientPaint;
  public Paint clearPaint;
  public final Paint blurPaint;
  public final Paint innerPaint;
  public final Path path = new Path();

  public ShadowPainter() {
    ambientPaint = new Paint();
    // The ambient paint must exist before this call, because setShadowColor sets its color.
    setShadowColor(Color.BLACK);

    clearPaint = new Paint();
    clearPaint.setColor(0);
    blurPaint = new Paint(Paint.DITHER_FLAG);

    blurPaint.setStyle(Paint.Style.FILL);
    // Copies blurPaint after its fill style is set, so the inner paint also fills and dithers.
    innerPaint = new Paint(blurPaint);
  }

  public void setShadowColor(int color) {
    // Only the alpha changes, so black becomes black at alpha 68 of 255.
    this.shadowColorStrong = ColorUtils.setAlphaComponent(color, 68);
    this.shadowColorMid = ColorUtils.setAlphaComponent(color, 20);
    this.shadowColorWeak = ColorUtils.setAlphaComponent(color, 0);

    ambientPaint.setColor(shadowColorStrong);
  }

}
