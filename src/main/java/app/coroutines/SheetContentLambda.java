/*
 * Builds the content for ModalBottomSheetViewProps in a single branch. It null-checks
 * delegatedProperties entries 0 to 2, reuses or rebuilds one CameraParams callback (tag 0) over
 * state, and passes props, the three stored Qb.c_2 values and that callback to T6_2.a.
 */
package app.coroutines;

import expo.modules.ui.ModalBottomSheetViewProps;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import s8.T6_2;

public final class SheetContentLambda implements Function4 {
    public final N0.D_2 state;
    public final Qb.c_2 onDismissRequest;
    public final Qb.c_2 onPress;
    public final Qb.c_2 onValueChange;

    public SheetContentLambda(N0.D_2 state, Qb.c_2 onDismissRequest, Qb.c_2 onPress, Qb.c_2 onValueChange) {
        this.state = state;
        this.onDismissRequest = onDismissRequest;
        this.onPress = onPress;
        this.onValueChange = onValueChange;
    }

    @Override
    public final Object invoke(Object scopeArg, Object propsArg, Object composerArg, Object changedArg) {
        Qb.t_2 scope = (Qb.t_2) scopeArg;
        ModalBottomSheetViewProps props = (ModalBottomSheetViewProps) propsArg;
        p1.l_2 composer = (p1.l_2) composerArg;
        int changed = ((Number) changedArg).intValue();

        Intrinsics.checkNotNullParameter(scope, "$this$Content");
        Intrinsics.checkNotNullParameter(props, "props");

        // Entries 0, 1 and 2 are checked in that order before the composer is used.
        KProperty[] properties = UiModule.delegatedProperties;

        KProperty prop0 = properties[0];
        Intrinsics.checkNotNullParameter(prop0, "property");
        Qb.c_2 eventProp0 = this.onDismissRequest;

        KProperty prop1 = properties[1];
        Intrinsics.checkNotNullParameter(prop1, "property");
        Qb.c_2 eventProp1 = this.onPress;

        KProperty prop2 = properties[2];
        Intrinsics.checkNotNullParameter(prop2, "property");
        Qb.c_2 eventProp2 = this.onValueChange;

        p1.H_2 composerImpl = (p1.H_2) composer;
        composerImpl.X(-1633490746);

        int arg1 = changed & 14;

        // Recreate the callback when the scope or the state changed.
        boolean invalidate = (arg1 ^ 6) > 4 && composerImpl.h(scope) || (changed & 6) == 4;
        N0.D_2 state = this.state;
        // |= does not short-circuit, so h(state) runs on every call.
        invalidate |= composerImpl.h(state);

        Object memo = composerImpl.L();
        // Otherwise the CameraParams from an earlier call is reused, keeping factory the same
        // object.
        if (invalidate || memo == p1.k_2.a) {
            memo = new CameraParams(scope, state, 0);
            composerImpl.i0(memo);
        }
        Function0 factory = (Function0) memo;
        composerImpl.p(false);

        // Flags are 8 | (changed & 14) | (changed & 112); changed = 118 gives 8 | 6 | 112 = 126.
        T6_2.a(scope, props, eventProp0, eventProp1, eventProp2, factory, composer, 8 | arg1 | (changed & 112));
        return Unit.INSTANCE;
    }
}
