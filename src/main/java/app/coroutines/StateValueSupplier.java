/*
 * Supplies current values read from an O0.c_2 state object, chosen by the integer id. Ids 0 to 2
 * read int and float state holders reached through the state's field d, or the value of field s.
 * Any other id returns the result of k.b(). Values are read fresh on each invoke.
 */
package app.coroutines;

import kotlin.Pair;

public final class StateValueSupplier implements kotlin.jvm.functions.Function0 {
    public final int id;
    public final O0.c_2 $state;

    public StateValueSupplier(O0.c_2 state, int id) {
        this.id = id;
        this.$state = state;
    }

    /**
     * Case 0 relies on d.c being a MutableIntState, and case 2 also needs d.d to be a
     * MutableFloatState. Otherwise the casts throw ClassCastException. Case 1 goes through Number,
     * so s may hold any numeric type, but its value is truncated to an int. For example, 2.7
     * becomes 2.
     */
    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return ((androidx.compose.runtime.MutableIntState) this.$state.d.c).getIntValue();
            case 1:
                return Integer.valueOf(((Number) this.$state.s.getValue()).intValue());
            case 2:
                F1.n_2 values = this.$state.d;
                Integer first = ((androidx.compose.runtime.MutableIntState) values.c).getIntValue();
                Float second = ((androidx.compose.runtime.MutableFloatState) values.d).getFloatValue();
                // Both values are read one after another without a lock, so the int and the float
                // in the pair are not read atomically.
                return new Pair<>(first, second);
            default:
                return this.$state.k.b();
        }
    }
}
