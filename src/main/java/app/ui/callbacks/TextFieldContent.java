/*
 * A composable lambda that calls CursorHandle with the captured state, holder and constraints. The
 * composer argument is used, but changedArg is ignored. On every call, the stored changed flags
 * are ORed with 1 and passed through p1.f_2.D.
 */
package app.ui.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextFieldContent implements Function2 {
    public final h1.p_2 state;
    public final G1.s_2 holder;
    public final long constraints;
    public final int changedFlags;
    public final int changedInt;

    public TextFieldContent(h1.p_2 state, G1.s_2 holder, long constraints, int changedFlags, int changedInt) {
        this.state = state;
        this.holder = holder;
        this.constraints = constraints;
        this.changedFlags = changedFlags;
        this.changedInt = changedInt;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        p1.l_2 composer = (p1.l_2) composerArg;
        // Example: changedFlags 0b110 becomes 0b111 before p1.f_2.D transforms it.
        int updatedChanged = p1.f_2.D(this.changedFlags | 0b1);
        CursorHandleKt.CursorHandle(this.state, this.holder, this.constraints, composer, updatedChanged, this.changedInt);
        return Unit.INSTANCE;
    }
}
