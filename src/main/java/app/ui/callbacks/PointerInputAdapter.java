/*
 * Pointer input handlers that choose one of two coroutine blocks by kind. Kind 0 runs Qa.k_2 with
 * a PointerGestureTarget and an h1.Y_2. Any other kind runs c3_2 (tag 9) with an H0.l_2 and a
 * B6_2. So target and extra must have the types their kind casts to.
 */
package app.ui.callbacks;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.coroutines.c3_2;

import j1.B6_2;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class PointerInputAdapter implements PointerInputEventHandler {
    public final int kind;
    public final Object target;
    public final Object extra;

    public PointerInputAdapter(Object target, int kind, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public Object invoke(androidx.compose.ui.input.pointer.PointerInputScope scope, kotlin.coroutines.Continuation continuation) {
        switch (kind) {
            case 0:
                Object result = kotlinx.coroutines.CoroutineScopeKt.coroutineScope(new Qa.k_2(scope, (PointerGestureTarget) target, (h1.Y_2) extra, null), continuation);
                // coroutineScope returns COROUTINE_SUSPENDED when it suspends, and that marker
                // must be passed back so the caller suspends too. Any completed value is replaced
                // by Unit.
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return result;
            default:
                Object result2 = kotlinx.coroutines.CoroutineScopeKt.coroutineScope(new c3_2(scope, (H0.l_2) target, (B6_2) extra, null, 9), continuation);
                if (result2 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return result2;
        }
    }
}
