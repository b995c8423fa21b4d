/*
 * Holds the path, the paints and three preset black shadow colors at different alpha levels; the
 * constructor finishes setting up the paints.
 */
package app.shadow;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import colors.ColorMath;

public final class ShadowPainter {
    public final Path path = new Path();
    public final Paint clearPaint = new Paint();
    public final Paint shadowPaint = new Paint();
    public final int shadowColorStrong = ColorMath.withAlpha(Color.BLACK, 68);
    public final int shadowColorMedium = ColorMath.withAlpha(Color.BLACK, 20);
    public final int shadowColorWeak = ColorMath.withAlpha(Color.BLACK, 0);

    /**
     * blurPaintCopy is copied after blurPaint gets dither and FILL style, so both start out alike
     * but can then be changed separately.
     */
    public ShadowPainter() {
        shadowPaint.setColor(shadowColorStrong);
        clearPaint.setColor(Color.TRANSPARENT);
        Paint paint = new Paint(Paint.DITHER_FLAG);
        this.blurPaint = paint;
        paint.setStyle(Paint.Style.FILL);
        this.blurPaintCopy = new Paint(this.blurPaint);
    }

    public final Paint blurPaint;
    public final Paint blurPaintCopy;


    /**
     * These arrays are static, so every instance shares them, and a write made through one painter
     * is seen by all.
     */
    public static final int[] threeColors = new int[3];
    public static final float[] threeStops = {0.0f, 0.5f, 1.0f};
    public static final int[] fourColors = new int[4];
    public static final float[] fourStops = {0.0f, 0.0f, 0.5f, 1.0f};
}
