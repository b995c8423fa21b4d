/*
 * Builds the content for five prop types, picking a branch by caseIndex: SegmentedButtonProps (0),
 * DatePickerDialogProps (1), TimePickerDialogProps (2), SurfaceProps (3) and TooltipBoxViewProps
 * for any other value. Branches 0 to 3 each make two callbacks, one over primaryState and one over
 * secondaryState. For each callback the object returned by L is reused, unless a change flag is
 * set or it equals p1.k_2.a; in that case a fresh one is built and given to i0. The callbacks and
 * props then go to a renderer in s8, with a flag word derived from changed. The tooltip branch
 * passes both stored objects straight to o7_2.a.
 */
package app.coroutines;

import expo.modules.ui.DatePickerDialogProps;
import expo.modules.ui.SegmentedButtonProps;
import expo.modules.ui.SurfaceProps;
import expo.modules.ui.TimePickerDialogProps;
import expo.modules.ui.TooltipBoxViewProps;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import s8.L6_2;
import s8.b7_2;
import s8.h7_2;
import s8.o7_2;

public final class ContentLambda implements Function4 {
    /**
     * Chooses the branch in invoke; 0 to 3 have their own branches and every other value,
     * negatives included, reaches the tooltip branch.
     */
    public final int caseIndex;
    /**
     * Cast to N0.D_2 in branches 0 to 3 and to Qb.c_2 in the tooltip branch, so the object given
     * must suit its caseIndex or invoke throws ClassCastException; secondaryState follows the same
     * rule.
     */
    public final Object primaryState;
    public final Object secondaryState;

    /**
     * Arguments come in the order primary, index, secondary, which differs from the field order.
     */
    public ContentLambda(Object primaryState, int caseIndex, Object secondaryState) {
        this.caseIndex = caseIndex;
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object propsArg, Object composerArg, Object changedArg) {
        p1.H_2 composerImpl;
        switch (this.caseIndex) {
            case 0: {
                Qb.t_2 scope = (Qb.t_2) scopeArg;
                SegmentedButtonProps props = (SegmentedButtonProps) propsArg;
                p1.l_2 composer = (p1.l_2) composerArg;
                int changed = ((Number) changedArg).intValue();

                N0.D_2 primary = (N0.D_2) this.primaryState;
                N0.D_2 secondary = (N0.D_2) this.secondaryState;

                // Both checks run before the composer is touched, so a null scope or props throws
                // before any composer call is made.
                Intrinsics.checkNotNullParameter(scope, "$this$Content");
                Intrinsics.checkNotNullParameter(props, "props");
                composerImpl = (p1.H_2) composer;
                composerImpl.X(-1633490746);
                // Keeps bits 1 to 3 of changed. In the test below, && binds tighter than ||, and
                // (argIndex ^ 6) > 4 holds only for argIndex 0 or 8 to 14, so h(scope) runs only
                // then. With changed = 4 the XOR gives 2, h is skipped and (4 & 6) == 4 forces a
                // rebuild. With changed = 2 neither part holds, so the choice is left to
                // h(primary).
                int argIndex = changed & 14;

                // Recreate each callback when the scope or its dispatcher changed.
                boolean invalidate = (argIndex ^ 6) > 4 && composerImpl.h(scope) || (changed & 6) == 4;
                // |= does not short-circuit, so h(primary) is called on every pass even when the
                // scope test already set invalidate.
                invalidate |= composerImpl.h(primary);
                Object memo = composerImpl.L();

                // When neither holds, the CameraParams from an earlier pass is reused, so factory
                // stays the same object across passes.
                if (invalidate || memo == p1.k_2.a) {
                    memo = new CameraParams(scope, primary, 1);
                    composerImpl.i0(memo);
                }
                Function0 factory = (Function0) memo;
                composerImpl.p(false);

                // This block recomputes the scope test instead of reusing invalidate, which also
                // holds the primary state's result, so reusing it would rebuild this object when
                // only the primary state changed.
                composerImpl.X(-1633490746);
                boolean arg2 = (argIndex ^ 6) > 4 && composerImpl.h(scope) || (changed & 6) == 4;
                arg2 |= composerImpl.h(secondary);
                Object memo2 = composerImpl.L();

                if (arg2 || memo2 == p1.k_2.a) {
                    memo2 = new EventHandler(scope, secondary, 0);
                    composerImpl.i0(memo2);
                }
                Function1 handlers = (Function1) memo2;
                composerImpl.p(false);
                // The flag word is 8 plus the scope bits plus changed & 112 (bits 4 to 6); changed
                // = 20 gives 8 | 4 | 16 = 28.
                b7_2.a(scope, props, factory, handlers, composer, 8 | argIndex | (changed & 112));
                return Unit.INSTANCE;
            }

            case 1: {
                Qb.t_2 scope = (Qb.t_2) scopeArg;
                DatePickerDialogProps props = (DatePickerDialogProps) propsArg;
                p1.l_2 composer = (p1.l_2) composerArg;
                int changed = ((Number) changedArg).intValue();

                N0.D_2 primary = (N0.D_2) this.primaryState;
                N0.D_2 secondary = (N0.D_2) this.secondaryState;

                Intrinsics.checkNotNullParameter(scope, "$this$Content");
                Intrinsics.checkNotNullParameter(props, "props");
                composerImpl = (p1.H_2) composer;
                composerImpl.X(-1633490746);
                int argIndex = changed & 14;

                boolean invalidate = (argIndex ^ 6) > 4 && composerImpl.h(scope) || (changed & 6) == 4;
                invalidate |= composerImpl.h(primary);

                Object memo = composerImpl.L();
                if (invalidate || memo == p1.k_2.a) {
                    // EventHandler tag 13 casts its argument to DatePickerResult and checks
                    // property 19 before forwarding it to scope.d with primary.
                    memo = new EventHandler(scope, primary, 13);
                    composerImpl.i0(memo);
                }
                Function1 handlers = (Function1) memo;
                composerImpl.p(false);

                composerImpl.X(-1633490746);
                boolean arg3 = (argIndex ^ 6) > 4 && composerImpl.h(scope) || (changed & 6) == 4;
                arg3 |= composerImpl.h(secondary);

                Object memo2 = composerImpl.L();
                if (arg3 || memo2 == p1.k_2.a) {
                    memo2 = new CameraParams(scope, secondary, 3);
                    composerImpl.i0(memo2);
                }
                Function0 supplier = (Function0) memo2;
                composerImpl.p(false);
                // L6_2.c receives no scope, so the flag is (changed >> 3) & 14, which moves the
                // props bits 4 to 6 down to bits 1 to 3: changed = 112 gives 14, and changed = 20
                // gives 2.
                L6_2.c(props, handlers, supplier, composer, changed >> 3 & 14);
                return Unit.INSTANCE;
            }

            case 2: {
                Qb.t_2 scope = (Qb.t_2) scopeArg;
                TimePickerDialogProps props = (TimePickerDialogProps) propsArg;
                p1.l_2 composer = (p1.l_2) composerArg;
                int changed = ((Number) changedArg).intValue();

                N0.D_2 primary = (N0.D_2) this.primaryState;
                N0.D_2 secondary = (N0.D_2) this.secondaryState;

                Intrinsics.checkNotNullParameter(scope, "$this$Content");
                Intrinsics.checkNotNullParameter(props, "props");

                composerImpl = (p1.H_2) composer;
                composerImpl.X(-1633490746);
                int argIndex = changed & 14;

                boolean invalidate = (argIndex ^ 6) > 4 && composerImpl.h(scope) || (changed & 6) == 4;
                invalidate |= composerImpl.h(primary);
                Object memo = composerImpl.L();

                if (invalidate || memo == p1.k_2.a) {
                    // Tag 14 also casts to DatePickerResult in EventHandler, so this Function1
                    // must be called with that type even in the time picker branch.
                    memo = new EventHandler(scope, primary, 14);
                    composerImpl.i0(memo);
                }
                Function1 handlers = (Function1) memo;
                composerImpl.p(false);

                composerImpl.X(-1633490746);
                boolean arg4 = (argIndex ^ 6) > 4 && composerImpl.h(scope) || (changed & 6) == 4;
                arg4 |= composerImpl.h(secondary);
                Object memo2 = composerImpl.L();

                if (arg4 || memo2 == p1.k_2.a) {
                    memo2 = new CameraParams(scope, secondary, 4);
                    composerImpl.i0(memo2);
                }
                Function0 supplier = (Function0) memo2;
                composerImpl.p(false);

                // Same flag derivation as branch 1, dropping the scope bits.
                L6_2.e(props, handlers, supplier, composer, changed >> 3 & 14);
                return Unit.INSTANCE;
            }

            case 3: {
                Qb.t_2 scope = (Qb.t_2) scopeArg;
                SurfaceProps props = (SurfaceProps) propsArg;
                p1.l_2 composer = (p1.l_2) composerArg;
                int changed = ((Number) changedArg).intValue();

                N0.D_2 primary = (N0.D_2) this.primaryState;
                N0.D_2 secondary = (N0.D_2) this.secondaryState;

                Intrinsics.checkNotNullParameter(scope, "$this$Content");
                Intrinsics.checkNotNullParameter(props, "props");
                composerImpl = (p1.H_2) composer;
                composerImpl.X(-1633490746);
                int argIndex = changed & 14;

                boolean invalidate = (argIndex ^ 6) > 4 && composerImpl.h(scope) || (changed & 6) == 4;
                invalidate |= composerImpl.h(primary);

                Object memo = composerImpl.L();
                if (invalidate || memo == p1.k_2.a) {
                    // Branch 3 follows branch 0's layout, with CameraParams tag 11 as the
                    // Function0 and SecondaryEventHandler tag 0 as the Function1.
                    memo = new CameraParams(scope, primary, 11);
                    composerImpl.i0(memo);
                }
                Function0 factory = (Function0) memo;
                composerImpl.p(false);

                composerImpl.X(-1633490746);
                boolean arg5 = (argIndex ^ 6) > 4 && composerImpl.h(scope) || (changed & 6) == 4;
                arg5 |= composerImpl.h(secondary);

                Object memo2 = composerImpl.L();
                if (arg5 || memo2 == p1.k_2.a) {
                    memo2 = new SecondaryEventHandler(scope, secondary, 0);
                    composerImpl.i0(memo2);
                }
                Function1 handlers = (Function1) memo2;
                composerImpl.p(false);
                // Flag word built exactly as in branch 0.
                h7_2.a(scope, props, factory, handlers, composer, 8 | argIndex | (changed & 112));
                return Unit.INSTANCE;
            }

            default: {
                Qb.t_2 scope = (Qb.t_2) scopeArg;
                TooltipBoxViewProps props = (TooltipBoxViewProps) propsArg;
                p1.l_2 composer = (p1.l_2) composerArg;
                int changed = ((Number) changedArg).intValue();

                Intrinsics.checkNotNullParameter(scope, "$this$Content");
                Intrinsics.checkNotNullParameter(props, "props");

                // This branch has no X/L/i0/p sequence: both Qb.c_2 values go to o7_2.a as stored,
                // and composer is passed uncast.
                Qb.c_2 stateProp = (Qb.c_2) this.primaryState;
                // delegatedProperties must hold at least 51 entries, or the read at index 50
                // throws ArrayIndexOutOfBoundsException.
                KProperty propRef = UiModule.delegatedProperties[49];
                Intrinsics.checkNotNullParameter(propRef, "property");

                Qb.c_2 eventProp = (Qb.c_2) this.secondaryState;
                propRef = UiModule.delegatedProperties[50];
                Intrinsics.checkNotNullParameter(propRef, "property");

                // (changed & 14) | (changed & 112) equals changed & 126, so o7_2.a gets the same
                // bits as branches 0 and 3, plus the 8.
                o7_2.a(scope, props, stateProp, eventProp, composer, 8 | (changed & 14) | (changed & 112));
                return Unit.INSTANCE;
            }
        }
    }
}
