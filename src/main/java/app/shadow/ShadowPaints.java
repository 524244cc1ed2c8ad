/*
 * Holds the path, paints and derived colours for drawing a shadow, plus the gradient stop and
 * colour arrays. setBaseColor derives the fill, stroke and shadow colours from one base colour by
 * changing only its alpha.
 */
package app.shadow;

import android.graphics.Paint;
import android.graphics.Path;

import androidx.core.graphics.ColorUtils;

public class ShadowPaints {
    public static final float[] shadowStops = { 0, 0.5f, 1 };
    public static final int[] shadowColors;
    static {
        // Each colour array is sized to match its stop array, since gradient shaders require
        // colours and positions of equal length.
        shadowColors = new int[shadowStops.length];
    }

    public static final float[] gradientStops = { 0, 0, 0.5f, 1 };
    public static final int[] gradientColors;
    static {
        gradientColors = new int[gradientStops.length];
    }

    public final Path path = new Path();

    public Paint shadowPaint = new Paint();

    public final Paint fillPaint = new Paint();

    public final Paint blurPaint;

    public final Paint borderPaint;

    public int strokeColor;
    public int shadowColor;
    public int fillColor;

    public ShadowPaints() {
        setBaseColor(0xff000000);
        shadowPaint.setColor(0);
        blurPaint = new Paint(Paint.DITHER_FLAG);
        blurPaint.setStyle(Paint.Style.FILL);
        // The copy constructor takes blurPaint's flags and style as they are at this point; later
        // changes to either paint are not shared.
        borderPaint = new Paint(blurPaint);
    }

    public void setBaseColor(int color) {
        // Example: base 0xff000000 gives fill 0x44000000 (alpha 68 of 255), stroke 0x14000000
        // (alpha 20) and a fully transparent shadow; only fillPaint is updated here.
        fillColor = ColorUtils.setAlphaComponent(color, 0x44);
        strokeColor = ColorUtils.setAlphaComponent(color, 0x14);
        shadowColor = ColorUtils.setAlphaComponent(color, 0);

        fillPaint.setColor(fillColor);
    }
}
