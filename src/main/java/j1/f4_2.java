/*
 * One-argument function whose mode selects how target is used. It may be an N1.O_2 whose c gets a
 * float, a p2.C_2 filled with entries from a B6_2, or a C.q_2 turned into an O.X_2.a result. Only
 * that last path returns something other than Unit.
 */
package j1;

import kotlin.jvm.functions.Function1;

public final class f4_2 implements Function1 {
    public final int mode;

    public final boolean y;
    public final Object X;

    /**
     * This constructor always sets mode 2, the default branch in invoke.
     */
    public f4_2(y.J_2 owner, boolean y) {
        this.mode = 2;
        this.X = owner;
        this.y = y;
    }

    /**
     * Any mode other than 0 or 1 falls to the default branch, which casts X to y.J_2.
     */
    public f4_2(boolean y, Object X, int mode) {
        this.mode = mode;
        this.y = y;
        this.X = X;
    }

    @Override
    public final Object invoke(Object target) {
        switch (this.mode) {
            case 0: {
                kotlin.jvm.functions.Function0 supplier = (kotlin.jvm.functions.Function0) this.X;
                ((N1.O_2) target).c(this.y ? 1.0F : ((Number) supplier.invoke()).floatValue());
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                B6_2 state = (B6_2) this.X;
                p2.C_2 config = (p2.C_2) target;
                if (!this.y) {
                    config.d(p2.x_2.j, kotlin.Unit.INSTANCE);
                }
                // The float is rounded to two decimals: 0.4567 becomes 45.67, rounds to 46, and
                // divides back to 0.46, giving the text 0.46.
                String valueText = String.valueOf(kotlin.math.MathKt.roundToInt(state.Y.getFloatValue() * 100) / 100.0F);
                p2.B_2 key = p2.x_2.b;
                config.d(key, valueText);
                u6_2 action = new u6_2(state, 0);
                config.d(p2.o_2.i, new p2.a_2(null, action));
                return kotlin.Unit.INSTANCE;
            }
            default: {
                y.J_2 owner = (y.J_2) this.X;
                C.q_2 metadata = (C.q_2) target;
                y.D_2 callback = new y.D_2(metadata, owner);
                y.r_2 endpoint = owner.n;
                metadata.x.getFrameNumber();
                return O.X_2.a(new t.v_2(endpoint, callback), this.y);
            }
        }
    }
}
