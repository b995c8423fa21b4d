/*
 * A layout modifier that lets its child measure wider than the incoming maximum width, while
 * reporting a width that is capped at that maximum. Placement is then handed to J0.B0_2. Its four
 * fields are the scroller position, the cursor offset, the transformed text and a provider of the
 * text layout result. equals and hashCode compare all four fields, so two modifiers built from the
 * same values are interchangeable.
 */
package app.ui.callbacks;

import kotlin.jvm.internal.Intrinsics;

public final class HorizontalScrollLayoutModifier implements f2.C_2 {
    public final ScrollerPosition scrollerState;
    public final int cursorOffset;
    public final x2.D_2 transformedText;
    public final kotlin.jvm.functions.Function0 textLayoutResultProvider;

    public HorizontalScrollLayoutModifier(ScrollerPosition scrollerPosition, int cursorOffset, x2.D_2 transformedText, kotlin.jvm.functions.Function0 textLayoutResultProvider) {
        this.scrollerState = scrollerPosition;
        this.cursorOffset = cursorOffset;
        this.transformedText = transformedText;
        this.textLayoutResultProvider = textLayoutResultProvider;
    }

    @Override // f2.C_2
    public f2.T_2 e(f2.U_2 measureScope, f2.Q_2 measurable, long constraints) {
        // If the child's intrinsic width at the maximum height is below the maximum width, the
        // given constraints are used. Otherwise the constraints are rebuilt through E2.a_2.b with
        // an Integer.MAX_VALUE bound, so the child can measure wider.
        f2.i0_2 placeable = measurable.y(measurable.q(E2.a_2.h(constraints)) < E2.a_2.i(constraints) ? constraints : E2.a_2.b(constraints, 0, Integer.MAX_VALUE, 0, 0, 13));
        // Example: a child 500 wide under a maximum of 300 reports 300. J0.B0_2 receives that
        // width, this modifier, the scope and the full placeable.
        int min = Math.min(placeable.x, E2.a_2.i(constraints));
        int height = placeable.y;
        J0.B0_2 placement = new J0.B0_2(min, 1, this, measureScope, placeable);
        return measureScope.x(min, height, kotlin.collections.MapsKt.emptyMap(), placement);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HorizontalScrollLayoutModifier)) {
            return false;
        }
        HorizontalScrollLayoutModifier horizontalScrollLayoutModifier = (HorizontalScrollLayoutModifier) obj;
        if (!Intrinsics.areEqual(this.scrollerState, horizontalScrollLayoutModifier.scrollerState)) {
            return false;
        }
        if (this.cursorOffset != horizontalScrollLayoutModifier.cursorOffset) {
            return false;
        }
        return Intrinsics.areEqual(this.transformedText, horizontalScrollLayoutModifier.transformedText) && Intrinsics.areEqual(this.textLayoutResultProvider, horizontalScrollLayoutModifier.textLayoutResultProvider);
    }

    @Override
    public final int hashCode() {
        // Mixes all four fields, the same ones equals compares, so equal modifiers hash equally.
        return this.textLayoutResultProvider.hashCode() + ((this.transformedText.hashCode() + t.a_2.d(this.cursorOffset, this.scrollerState.hashCode() * 31, 31)) * 31);
    }

    @Override
    public final String toString() {
        return "HorizontalScrollLayoutModifier(scrollerPosition=" + this.scrollerState + ", cursorOffset=" + this.cursorOffset + ", transformedText=" + this.transformedText + ", textLayoutResultProvider=" + this.textLayoutResultProvider + ')';
    }
}
