package app.coroutines;

import kotlin.Pair;

/**
 * The id picks which part of $state is read. Ids 3 and up, and negative ids, all use the default
 * branch.
 */
public final class StateValueSupplier implements kotlin.jvm.functions.Function0 {
    public final int id;
    public final O0.c_2 $state;

    public StateValueSupplier(O0.c_2 state, int i) {
        this.id = i;
        this.$state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return ((p1.g0_2) this.$state.d.c).g();
            case 1:
                // intValue() drops any fraction, so a stored 2.7 is returned as 2.
                return Integer.valueOf(((Number) this.$state.s.getValue()).intValue());
            case 2:
                F1.n_2 values = this.$state.d;
                Integer first = ((p1.g0_2) values.c).g();
                Float second = ((p1.f0_2) values.d).g();
                // Both halves are read from the same $state.d on one call.
                return new Pair<>(first, second);
            default:
                return this.$state.k.b();
        }
    }
}
