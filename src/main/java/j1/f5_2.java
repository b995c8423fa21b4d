/*
 * Captures sixteen values and, when invoked, calls a on the captured i5_2. It passes thirteen of
 * the values, then the first argument cast to p1.l_2, a value from p1.f_2.D, and r0 last.
 */
package j1;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class f5_2 implements Function2 {
    public final i5_2 x;
    public final c1.g_2 y;
    public final y5_2 X;
    public final Function1 Y;
    public final G1.s_2 Z;
    public final boolean h0;
    public final s2.P_2 i0;
    public final Function2 j0;
    public final Function2 k0;
    public final A0.T0_2 l0;
    public final N1.S_2 m0;
    public final d7_2 n0;
    public final T0.f0_2 o0;
    public final c1.f_2 p0;
    public final int q0;
    public final int r0;

    public f5_2(i5_2 x, c1.g_2 y, y5_2 X, Function1 Y, G1.s_2 Z, boolean h0, s2.P_2 i0, Function2 j0, Function2 k0, A0.T0_2 l0, N1.S_2 m0, d7_2 n0, T0.f0_2 o0, c1.f_2 p0, int q0, int r0) {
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
        this.n0 = n0;
        this.o0 = o0;
        this.p0 = p0;
        this.q0 = q0;
        this.r0 = r0;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        p1.l_2 composer = (p1.l_2) o;
        // q0 has its lowest bit forced on before D, so q0 = 6 becomes 7 while 7 stays 7; r0 is
        // passed through unchanged as the last argument.
        int changed = p1.f_2.D(this.q0 | 1);
        this.x.a(this.y, this.X, this.Y, this.Z, this.h0, this.i0, this.j0, this.k0, this.l0, this.m0, this.n0, this.o0, this.p0, composer, changed, this.r0);
        return kotlin.Unit.INSTANCE;
    }
}
