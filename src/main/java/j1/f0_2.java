/*
 * Holds eleven captured values and, on invoke, hands them in constructor order to r0_2.a, followed
 * by the first argument cast to p1.l_2 and the result of p1.f_2.D(1).
 */
package j1;

import kotlin.jvm.functions.Function2;

public final class f0_2 implements Function2 {
    public final A1.j x;
    public final s2.P_2 y;
    public final long X;
    public final Function2 Y;
    public final Function2 Z;
    public final Function2 h0;
    public final long i0;
    public final long j0;
    public final float k0;
    public final J0.i l0;
    public final J0.u0 m0;

    public f0_2(A1.j x, s2.P_2 y, long X, Function2 Y, Function2 Z, Function2 h0, long i0, long j0, float k0, J0.i l0, J0.u0 m0, int i) {
        this.x = x;
        this.y = y;
        this.X = X;
        this.Y = Y;
        this.Z = Z;
        this.h0 = h0;
        this.i0 = i0;
        this.j0 = j0;
        this.k0 = k0;
        this.l0 = l0;
        this.m0 = m0;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // If the first argument is not a p1.l_2, this cast throws ClassCastException before r0_2.a
        // runs.
        p1.l_2 composer = (p1.l_2) o;
        int changed = p1.f_2.D(1);
        r0_2.a(this.x, this.y, this.X, this.Y, this.Z, this.h0, this.i0, this.j0, this.k0, this.l0, this.m0, composer, changed);
        return kotlin.Unit.INSTANCE;
    }
}
