/*
 * Captures twelve values at construction and, when invoked, forwards them unchanged to i.a,
 * followed by the first argument cast to p1.l_2 and the result of p1.f_2.D(7).
 */
package j1;

import kotlin.jvm.functions.Function2;

public final class e_2 implements Function2 {
    public final A1.j x;
    public final G1.s_2 y;
    public final Function2 X;
    public final Function2 Y;
    public final Function2 Z;
    public final N1.S_2 h0;
    public final long i0;
    public final float j0;
    public final long k0;
    public final long l0;
    public final long m0;
    public final long n0;

    public e_2(A1.j x, G1.s_2 y, Function2 X, Function2 Y, Function2 Z, N1.S_2 h0, long i0, float j0, long k0, long l0, long m0, long n0, int i) {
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
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        p1.l_2 composer = (p1.l_2) o;
        // D is called with the constant 7 rather than with any captured field.
        int changed = p1.f_2.D(7);
        i.a(this.x, this.y, this.X, this.Y, this.Z, this.h0, this.i0, this.j0, this.k0, this.l0, this.m0, this.n0, composer, changed);
        return kotlin.Unit.INSTANCE;
    }
}
