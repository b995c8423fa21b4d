/*
 * A node that limits its child's height to a range set by minimum and maximum line counts.
 * onAttach and X resolve the style, and onAttach also resolves the font into textLayoutResult.
 * Measuring in e, while layoutInvalid is set, derives line heights from sample text and caches
 * them as pixel offsets. f, v0 and X mark that cache stale and call h2.l_2.o. onDetach clears the
 * style, the font result and the flag.
 */
package app.ui.callbacks;

import kotlin.ranges.RangesKt;

public final class TextLayoutNode extends G1.r_2 implements h2.i, h2.w_2, h2.j0_2 {
    public s2.P_2 baseStyle;
    public s2.P_2 resolvedStyle;
    public w2.t_2 textLayoutResult;
    /**
     * Integer.MAX_VALUE means no cap, and it sets lastLineOffset to -1.
     */
    public int maxLines;
    /**
     * A value of 1 means no minimum, and it sets firstLineOffset to -1.
     */
    public int minLines;
    /**
     * Cached pixel height for minLines, or -1 for no minimum.
     */
    public int firstLineOffset;
    /**
     * Cached pixel height for maxLines, or -1 for no maximum.
     */
    public int lastLineOffset;
    public boolean layoutInvalid;

    @Override
    public boolean getShouldAutoInvalidate() { return false; }

    @Override
    public void onAttach() {
        w2.d_2 fontFamilyResolver = (w2.d_2) h2.l_2.h(this, i2.n0_2.k);
        this.resolvedStyle = s2.G_2.i(this.baseStyle, h2.l_2.z(this).B0);
        s2.P_2 style = requireResolvedStyle();
        w2.e_2 fontFamily = style.a.f;
        w2.k_2 fontWeight = style.a.c;
        if (fontWeight == null) {
            fontWeight = w2.k_2.m0;
        }
        w2.i fontStyle = style.a.d;
        // A missing font style passes 0 and a missing synthesis passes 65535 to the resolver.
        int fontStyleValue = fontStyle != null ? fontStyle.a : 0;
        w2.j fontSynthesis = style.a.e;
        this.textLayoutResult = ((w2.f_2) fontFamilyResolver).b(fontFamily, fontWeight, fontStyleValue, fontSynthesis != null ? fontSynthesis.a : 65535);
        // Registers a check that fails with "Font resolution state is not set." if
        // textLayoutResult is null when it runs.
        h2.l_2.u(this, new FontResolutionCheck(this, 0));
        this.layoutInvalid = true;
    }

    @Override
    public void onDetach() {
        // After this, requireResolvedStyle throws until onAttach or X sets the style again.
        this.resolvedStyle = null;
        this.textLayoutResult = null;
        this.layoutInvalid = false;
    }

    @Override
    public f2.T_2 e(f2.U_2 measureScope, f2.Q_2 measurable, long constraints) {
        if (this.layoutInvalid) {
            s2.P_2 style = requireResolvedStyle();
            w2.d_2 fontFamilyResolver = (w2.d_2) h2.l_2.h(this, i2.n0_2.k);
            String sample = RecordBase.sampleText;
            // The low 32 bits of the packed measure result are taken as the height of a single
            // line of the sample.
            int singleLineHeight = (int) (RecordBase.measure(style, measureScope, fontFamilyResolver, sample, 1) & 0xFFFFFFFFL);
            // Subtracting the one-line height from the two-line height gives the per-line step.
            // Example: 20 for one line and 44 for two give a lineHeight of 24.
            int lineHeight = ((int) (RecordBase.measure(style, measureScope, fontFamilyResolver, sample + "\n" + sample, 2) & 0xFFFFFFFFL)) - singleLineHeight;
            int minLines = this.minLines;
            // Example: minLines 3 with lineHeight 24 and singleLineHeight 20 gives (3 - 1) * 24 +
            // 20 = 68.
            this.firstLineOffset = minLines == 1 ? -1 : ((minLines - 1) * lineHeight) + singleLineHeight;
            int maxLines = this.maxLines;
            this.lastLineOffset = maxLines == Integer.MAX_VALUE ? -1 : ((maxLines - 1) * lineHeight) + singleLineHeight;
            // Cleared so later measures reuse the offsets until f, v0, X or onAttach set the flag again.
            this.layoutInvalid = false;
        }
        // The cached offsets are clamped into the constraints' height range. Example: 68 with a
        // range of 0 to 50 becomes 50. An offset of -1 keeps the constraint bound itself.
        int minHeight = this.firstLineOffset != -1 ? RangesKt.coerceIn(this.firstLineOffset, E2.a_2.j(constraints), E2.a_2.h(constraints)) : E2.a_2.j(constraints);
        int maxHeight = this.lastLineOffset != -1 ? RangesKt.coerceIn(this.lastLineOffset, E2.a_2.j(constraints), E2.a_2.h(constraints)) : E2.a_2.h(constraints);
        // The child is measured with the constraints rebuilt through E2.a_2.b using minHeight and
        // maxHeight as the height bounds, and the result is reported at the child's own size.
        f2.i0_2 placeable = measurable.y(E2.a_2.b(constraints, 0, 0, minHeight, maxHeight, 3));
        int width = placeable.x;
        int height = placeable.y;
        J0.n_2 placement = new J0.n_2(placeable, 8);
        return measureScope.x(width, height, kotlin.collections.MapsKt.emptyMap(), placement);
    }

    @Override
    public void f() {
        this.layoutInvalid = true;
        h2.l_2.o(this);
    }

    @Override
    public void v0() {
        if (this.textLayoutResult != null) {
            // The check is registered again only when a font result already exists.
            h2.l_2.u(this, new FontResolutionCheck(this, 1));
        }
        this.layoutInvalid = true;
        h2.l_2.o(this);
    }

    @Override
    public void X() {
        this.resolvedStyle = s2.G_2.i(this.baseStyle, h2.l_2.z(this).B0);
        this.layoutInvalid = true;
        h2.l_2.o(this);
    }

    /**
     * Throws when onAttach or X has not run since the last onDetach.
     */
    public final s2.P_2 requireResolvedStyle() {
        s2.P_2 resolvedStyle = this.resolvedStyle;
        if (resolvedStyle == null) {
            throw A0.D_2.z("Resolved style is not set.");
        }
        return resolvedStyle;
    }
}
