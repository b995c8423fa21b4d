/*
 * Turns the captured string y, color set X and flags Y, Z and h0 into calls on the p1.H_2 passed
 * as the first argument. Both branches read the same change bits and ask impl.O whether to
 * proceed. They then set up a node with its policy, locals, key and modifier, and reuse or create
 * a stored e1.k_2. Next they pick a color field of X, pass it through x0.a0_2.a, and hand the
 * result to s7.b with y. When impl.O returns false, impl.R runs instead and nothing else happens.
 */
package j1;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * layout picks one of two layouts that differ only in how the box is sized and which color fields
 * are read.
 */
public final class f1_2 implements Function2 {
    public final int layout;

    public final String y;
    public final L0_2 X;
    public final boolean Y;
    public final boolean Z;
    public final boolean h0;

    public f1_2(String y, L0_2 X, boolean Y, boolean Z, boolean h0, int layout) {
        this.layout = layout;
        this.y = y;
        this.X = X;
        this.Y = Y;
        this.Z = Z;
        this.h0 = h0;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        switch (this.layout) {
            case 0: {
                p1.l_2 composer = (p1.l_2) o;
                int changed = (Integer) o2;
                // The low two bits decide the second argument to O: changed = 2 gives
                // shouldCompose false and forced 0, while changed = 3 gives true and forced 1.
                boolean shouldCompose = (changed & 3) != 2;
                int forced = changed & 1;
                p1.H_2 impl = (p1.H_2) composer;
                if (impl.O(forced, shouldCompose)) {
                    float width = o1.n_2.g;
                    float height = o1.n_2.e;
                    G1.p_2 base = G1.p_2.x;
                    G1.s_2 boxMod = J0.G0_2.l(base, width, height);
                    f2.S_2 boxMeasurePolicy = J0.t_2.d(G1.b_2.Z, false);
                    int keyHash = Long.hashCode(impl.T);
                    p1.n0_2 boxCompositionLocals = impl.l();
                    G1.s_2 boxFinalMod = G1.a_2.c(boxMod, composer);
                    h2.h_2.d0.getClass();
                    h2.f_2 boxFactory = h2.g_2.b;
                    // b0 runs before the branch, and S_3 then selects k with the factory when true
                    // or l0 otherwise; the B and x calls that follow are made after either path.
                    impl.b0();
                    if (impl.S_3) {
                        impl.k(boxFactory);
                    } else {
                        impl.l0();
                    }
                    p1.f_2.B(boxMeasurePolicy, h2.g_2.f, composer);
                    p1.f_2.B(boxCompositionLocals, h2.g_2.e, composer);
                    p1.f_2.B(keyHash, h2.g_2.g, composer);
                    p1.f_2.x(composer, h2.g_2.h);
                    p1.f_2.B(boxFinalMod, h2.g_2.d, composer);
                    // A new e1.k_2(11) is built only when L returns the p1.k_2.a marker, and it is
                    // then handed to i0; any other value from L is used as is.
                    Object remembered = impl.L();
                    if (remembered == p1.k_2.a) {
                        remembered = new e1.k_2(11);
                        impl.i0(remembered);
                    }
                    G1.s_2 contentMod = p2.r_2.a(base, (Function1) remembered);
                    L0_2 colors = this.X;
                    long targetColor = colors.o;
                    boolean selected = this.Z;
                    boolean pressed = this.h0;
                    // Pick the text color from the selected / pressed / enabled state
                    if (selected && pressed) {
                        // Once Z is true, the first two tests cover both h0 values, so the Y test
                        // is reached only when Z is false. For example, Z false with Y and h0 true
                        // picks colors.t, and all three false keep colors.o.
                        targetColor = colors.p;
                    } else if (selected && !pressed) {
                        targetColor = colors.q;
                    } else if (this.Y && pressed) {
                        targetColor = colors.t;
                    } else if (pressed) {
                        targetColor = colors.n;
                    }
                    // Only this branch wraps the color call between X(-969442410) and p(false);
                    // the default branch calls x0.a0_2.a without them.
                    impl.X(-969442410);
                    p1.N0_2 color = x0.a0_2.a(targetColor, B0_2.g0(o1.Q_2.DefaultEffects, composer), composer, 0, 12);
                    impl.p(false);
                    // The value held by the returned p1.N0_2 is read as an N1.t_2, and its field a
                    // is the long passed to s7.b.
                    long j = ((N1.t_2) color.getValue()).a;
                    D2.k_2 textAlign = new D2.k_2(3);
                    s7.b(this.y, contentMod, j, 0L, 0L, textAlign, 0L, 0, false, 0, 0, null, composer, 0, 0, 261112);
                    impl.p(true);
                } else {
                    impl.R();
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                p1.l_2 composer = (p1.l_2) o;
                int changed = (Integer) o2;
                boolean shouldCompose = (changed & 3) != 2;
                int forced = changed & 1;
                p1.H_2 impl = (p1.H_2) composer;
                if (impl.O(forced, shouldCompose)) {
                    G1.p_2 base = G1.p_2.x;
                    // Branch 0 sizes with o1.n_2.g and o1.n_2.e through G0_2.l, whereas this
                    // branch passes only 1.0F to G0_2.e.
                    G1.s_2 boxMod = J0.G0_2.e(base, 1.0F);
                    f2.S_2 boxMeasurePolicy = J0.t_2.d(G1.b_2.Z, false);
                    int keyHash = Long.hashCode(impl.T);
                    p1.n0_2 boxCompositionLocals = impl.l();
                    G1.s_2 boxFinalMod = G1.a_2.c(boxMod, composer);
                    h2.h_2.d0.getClass();
                    h2.f_2 boxFactory = h2.g_2.b;
                    impl.b0();
                    if (impl.S_3) {
                        impl.k(boxFactory);
                    } else {
                        impl.l0();
                    }
                    p1.f_2.B(boxMeasurePolicy, h2.g_2.f, composer);
                    p1.f_2.B(boxCompositionLocals, h2.g_2.e, composer);
                    p1.f_2.B(keyHash, h2.g_2.g, composer);
                    p1.f_2.x(composer, h2.g_2.h);
                    p1.f_2.B(boxFinalMod, h2.g_2.d, composer);
                    Object remembered = impl.L();
                    if (remembered == p1.k_2.a) {
                        remembered = new e1.k_2(11);
                        impl.i0(remembered);
                    }
                    G1.s_2 contentMod = p2.r_2.a(base, (Function1) remembered);
                    L0_2 colors = this.X;
                    boolean selected = this.Z;
                    boolean pressed = this.h0;
                    // Same precedence as branch 0, but with j, k, i and g, falling back to h. For
                    // example, Z true with h0 false yields colors.k whatever Y is.
                    long j = ((N1.t_2) x0.a0_2.a(selected && pressed ? colors.j
                            : selected && !pressed ? colors.k : this.Y && pressed ? colors.i : pressed ? colors.g : colors.h,
                            B0_2.g0(o1.Q_2.DefaultEffects, composer), composer, 0, 12).getValue()).a;
                    D2.k_2 textAlign = new D2.k_2(3);
                    s7.b(this.y, contentMod, j, 0L, 0L, textAlign, 0L, 0, false, 0, 0, null, composer, 0, 0, 261112);
                    impl.p(true);
                } else {
                    // Returning Unit here too means callers get the same result whether or not
                    // anything was built.
                    impl.R();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
