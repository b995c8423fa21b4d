/*
 * Builds a, b and c once when the class loads; the result of t8.l4.b is discarded.
 */
package j1;

public abstract class f3_2 {
    public static final f2.n_2 a;
    public static final f2.s0_2 b;

    public static final p1.O0_2 c;

    static {
        a = new f2.n_2(e3_2.k0);
        b = new f2.s0_2(d3.k0);
        t8.l4.b(new a1.f_2(19));
        a1.f_2 factory = new a1.f_2(20);
        c = new p1.O0_2(factory);
    }
}
