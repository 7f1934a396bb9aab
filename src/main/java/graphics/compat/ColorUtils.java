/*
 * Static color arithmetic on packed ARGB ints: linear blending, compositing one color over
 * another, replacing alpha, and converting CIE XYZ values to sRGB. compositeColors computes the
 * combined alpha and passes each channel to compositeComponent. xyzToColor relies on clamp to keep
 * each channel within 0 to 255.
 */
package graphics.compat;

import android.graphics.Color;

public final class ColorUtils {
    public static final ThreadLocal<double[]> tempBuffer = new ThreadLocal();

    public static int blendColors(int color1, int color2, float ratio) {
        // A ratio of 0 yields color1 and a ratio of 1 yields color2. Each channel is interpolated
        // and then truncated. For example, red values 200 and 100 at ratio 0.25 give 200*0.75 +
        // 100*0.25 = 175.
        float inverseRatio = 1.0f - ratio;
        return Color.argb((int) ((((float) Color.alpha(color1)) * inverseRatio) + (((float) Color.alpha(color2)) * ratio)), (int) ((((float) Color.red(color1)) * inverseRatio) + (((float) Color.red(color2)) * ratio)), (int) ((((float) Color.green(color1)) * inverseRatio) + (((float) Color.green(color2)) * ratio)), (int) ((inverseRatio * ((float) Color.blue(color1))) + (((float) Color.blue(color2)) * ratio)));
    }

    public static int clamp(int value, int min, int max) {
        return value < min ? min : Math.min(value, max);
    }

    public static int compositeColors(int foreground, int background) {
        int backgroundAlpha = Color.alpha(background);
        int foregroundAlpha = Color.alpha(foreground);
        // The result alpha is 255 minus the product of the two transparencies scaled back to 0 to
        // 255. Two alphas of 128 give 255 - 127*127/255 = 255 - 63 = 192. An opaque background
        // always gives 255.
        int alpha = 255 - (((255 - foregroundAlpha) * (255 - backgroundAlpha)) / 255);
        return Color.argb(alpha, compositeComponent(Color.red(foreground), foregroundAlpha, Color.red(background), backgroundAlpha, alpha), compositeComponent(Color.green(foreground), foregroundAlpha, Color.green(background), backgroundAlpha, alpha), compositeComponent(Color.blue(foreground), foregroundAlpha, Color.blue(background), backgroundAlpha, alpha));
    }

    public static int compositeComponent(int foregroundComponent, int foregroundAlpha, int backgroundComponent, int backgroundAlpha, int alpha) {
        // A zero result alpha returns 0 and avoids dividing by zero. Otherwise the background
        // channel is weighted by its alpha and by the foreground's transparency, the foreground
        // channel is weighted by its alpha, and the sum is divided by alpha*255.
        return alpha == 0 ? 0 : ((255 - foregroundAlpha) * (backgroundComponent * backgroundAlpha) + foregroundComponent * 255 * foregroundAlpha) / (alpha * 255);
    }

    public static int setAlphaComponent(int color, int alpha) {
        if (alpha < 0 || alpha > 255) {
            throw new IllegalArgumentException("alpha must be between 0 and 255.");
        }
        // The mask keeps the low 24 RGB bits and the new alpha is shifted into the top byte. For
        // example, 0xFF336699 with alpha 128 becomes 0x80336699.
        return (color & 16777215) | (alpha << 24);
    }

    public static int xyzToColor(double x, double y, double z) {
        // The standard XYZ-to-linear-sRGB matrix. The division by 100 means inputs are expected on
        // a 0 to 100 scale.
        double linearRed = ((-0.4986d * z) + ((-1.5372d * y) + (3.2406d * x))) / 100.0d;
        double linearGreen = ((0.0415d * z) + ((1.8758d * y) + (-0.9689d * x))) / 100.0d;
        double linearBlue = ((1.057d * z) + ((-0.204d * y) + (0.0557d * x))) / 100.0d;
        // This is the sRGB transfer curve: a linear segment up to 0.0031308, and above it 1.055
        // times the value raised to 1/2.4, minus 0.055.
        double red = linearRed > 0.0031308d ? (Math.pow(linearRed, 0.4166666666666667d) * 1.055d) - 0.055d : linearRed * 12.92d;
        double green = linearGreen > 0.0031308d ? (Math.pow(linearGreen, 0.4166666666666667d) * 1.055d) - 0.055d : linearGreen * 12.92d;
        double blue = linearBlue > 0.0031308d ? (Math.pow(linearBlue, 0.4166666666666667d) * 1.055d) - 0.055d : linearBlue * 12.92d;
        // Out-of-gamut inputs can produce values below 0 or above 1, so each scaled channel is
        // rounded and then clamped to 0 to 255.
        return Color.rgb(clamp((int) Math.round(red * 255.0d), 0, 255), clamp((int) Math.round(green * 255.0d), 0, 255), clamp((int) Math.round(blue * 255.0d), 0, 255));
    }
}
