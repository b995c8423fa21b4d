/*
 * Renders the pull-to-refresh indicator inside a box scope. It builds a modifier from the
 * indicator's modifier maps and resolves an indicator color and a container color. It then passes
 * the state, the threshold flag, the modifier and both colors to n1.h_2.a.b. Each color comes from
 * the props when it converts, and otherwise from a value read through
 * composerImpl.j(app.clock.H3_2.b), inside an X(...)/p(false) bracket.
 */
package app.coroutines;

import converters.ColorConverter;

import expo.modules.ui.PullToRefreshBoxProps;

import java.util.List;
import java.util.Map;

import rendering.ChildRenderer;

public final class PullToRefreshIndicatorContent implements kotlin.jvm.functions.Function3 {
    public final PullToRefreshBoxProps $pullToRefreshBoxProps;
    public final ChildRenderer $renderIndicatorView;
    public final n1.r_2 $state;
    public final boolean $threshold;

    public PullToRefreshIndicatorContent(PullToRefreshBoxProps pullToRefreshBoxProps, ChildRenderer renderer, n1.r_2 state, boolean threshold) {
        this.$pullToRefreshBoxProps = pullToRefreshBoxProps;
        this.$renderIndicatorView = renderer;
        this.$state = state;
        this.$threshold = threshold;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object receiver, Object value, Object changed) {
        J0.w_2 boxScope = (J0.w_2) receiver;
        p1.l_2 composerLike = (p1.l_2) value;
        int changedBits = ((Number) changed).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(boxScope, "$this$PullToRefreshBox");
        // The mask 17 keeps bits 0 and 4, so only values whose masked result is exactly 16 may
        // skip. For example, flags 18 gives 16, so A() is consulted and R() runs if it returns
        // true. Flags 17 gives 17 and flags 0 gives 0, so both render directly.
        if ((changedBits & 17) != 16 || !((p1.H_2) composerLike).A()) {
            n1.h_2 indicator = n1.h_2.a;
            PullToRefreshBoxProps pullToRefreshBoxProps = this.$pullToRefreshBoxProps;
            List<Map<String, Object>> modifiers = pullToRefreshBoxProps.getIndicator().getModifiers();
            ChildRenderer renderer = this.$renderIndicatorView;
            // The modifier is built from the renderer's own context, scope and dispatcher, so the
            // indicator shares the renderer's event routing. The constant 64 is passed as it
            // stands.
            G1.s_2 modifier = ModifierBuilder.buildModifier(modifiers, renderer.context, renderer.scope, renderer.dispatcher, composerLike, 64);
            N1.t_2 color = ColorConverter.toColor(pullToRefreshBoxProps.getIndicator().getColor());
            p1.H_2 composerImpl = (p1.H_2) composerLike;
            // The fallback lookup stays inside this bracket, so it runs only when the props give
            // no convertible color. The bracket itself opens and closes on every render.
            composerImpl.X(151482146);
            long indicatorColor = color != null ? color.a : ((app.clock.F3_2) composerImpl.j(app.clock.H3_2.b)).a.a;
            composerImpl.p(false);
            N1.t_2 containerColor = ColorConverter.toColor(pullToRefreshBoxProps.getIndicator().getContainerColor());
            // Same pattern as the indicator color, with a separate key. The fallback reads field G
            // instead of field a from the same looked-up object.
            composerImpl.X(151485336);
            long containerColorValue = containerColor != null ? containerColor.a : ((app.clock.F3_2) composerImpl.j(app.clock.H3_2.b)).a.G;
            composerImpl.p(false);
            // The container color comes before the indicator color in this call, so swapping them
            // goes unnoticed by the compiler because both are long.
            indicator.b(this.$state, this.$threshold, modifier, containerColorValue, indicatorColor, 0.0f, 0.0f, composerLike, 0);
        } else {
            ((p1.H_2) composerLike).R();
        }
        return kotlin.Unit.INSTANCE;
    }
}
