/*
 * Draws the stop indicator of a linear progress bar. Values come from a DrawStopIndicatorConfig,
 * and each one falls back when the config leaves it unset or its converter returns null. The size
 * falls back to G4_2.e, while color and stroke cap fall back to the values given at construction.
 * All three are then passed to G4_2.a together with the draw scope.
 */
package app.coroutines;

import converters.ColorConverter;
import converters.StyleConverter;

import expo.modules.ui.DrawStopIndicatorConfig;

import app.clock.G4_2;

import kotlin.jvm.functions.Function1;

public final class LinearProgressStopDrawer implements Function1 {
    public final long $defaultColor;
    public final int $defaultCap;
    public final DrawStopIndicatorConfig $stopIndicatorConfig;

    public LinearProgressStopDrawer(DrawStopIndicatorConfig drawStopIndicatorConfig, long defaultColor, int defaultCap) {
        this.$stopIndicatorConfig = drawStopIndicatorConfig;
        this.$defaultColor = defaultColor;
        this.$defaultCap = defaultCap;
    }

    /**
     * The receiver is cast to P1.d_2 and null-checked before the config is read. Each of the three
     * properties is resolved on its own, so an unset color still allows a configured size and cap.
     */
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        P1.d_2 drawScope = (P1.d_2) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(drawScope, "$this$LinearProgressIndicator");
        DrawStopIndicatorConfig drawStopIndicatorConfig = this.$stopIndicatorConfig;
        Float stopSize = drawStopIndicatorConfig.getStopSize();
        float defaultStopSize = G4_2.e;
        float size = stopSize != null ? stopSize.floatValue() : defaultStopSize;
        N1.t_2 color = ColorConverter.toColor(drawStopIndicatorConfig.getColor());
        // The fallback is used when ColorConverter.toColor returns null; otherwise the long held
        // in the converted color's field a is used.
        long colorValue = color != null ? color.a : this.$defaultColor;
        N1.V_2 strokeCap = StyleConverter.toStrokeCap(drawStopIndicatorConfig.getStrokeCap());
        int cap = strokeCap != null ? strokeCap.a : this.$defaultCap;
        G4_2.a(drawScope, size, colorValue, cap);
        return kotlin.Unit.INSTANCE;
    }
}
