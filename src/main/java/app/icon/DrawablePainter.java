/*
 * Adapts an Android Drawable to the painter interface: it reports the drawable's intrinsic size as
 * a packed pair of floats and, on each draw, stretches the drawable over the whole draw area of
 * the scope's canvas.
 */
package app.icon;

import kotlin.jvm.internal.Intrinsics;

import graphics.CanvasHandle;
import graphics.CanvasFactory;

import drawing.DrawScope;

import painting.BasePainter;

import android.graphics.drawable.Drawable;

public final class DrawablePainter extends BasePainter {
    public final Drawable drawable;

    public DrawablePainter(Drawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public final long getIntrinsicSize() {
        Drawable drawable = this.drawable;
        Float widthValue = drawable.getIntrinsicWidth() > 0 ? Float.valueOf((float) drawable.getIntrinsicWidth()) : null;
        // A dimension of zero or less becomes NaN, leaving that axis unspecified; width goes in
        // the high 32 bits and height in the low.
        float width = widthValue != null ? widthValue.floatValue() : Float.intBitsToFloat(0x7FC00000);
        Float heightValue = drawable.getIntrinsicHeight() > 0 ? Float.valueOf((float) drawable.getIntrinsicHeight()) : null;
        float height = heightValue != null ? heightValue.floatValue() : Float.intBitsToFloat(0x7FC00000);
        return (((long) Float.floatToRawIntBits(width)) << 32) | (((long) Float.floatToRawIntBits(height)) & 4294967295L);
    }

    @Override
    public final void draw(DrawScope drawScope) {
        Intrinsics.checkNotNullParameter(drawScope, "<this>");
        CanvasHandle canvas = drawScope.getDrawContext().getCanvas();
        // Size floats are truncated, so a 48.7 by 24.2 area sets bounds (0, 0, 48, 24); bounds are
        // reset on every draw before drawing.
        int width = (int) Float.intBitsToFloat((int) (drawScope.getSize() >> 32));
        int height = (int) Float.intBitsToFloat((int) (drawScope.getSize() & 4294967295L));
        Drawable drawable = this.drawable;
        drawable.setBounds(0, 0, width, height);
        drawable.draw(CanvasFactory.nativeCanvas(canvas));
    }
}
