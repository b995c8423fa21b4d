/*
 * A Function1 that carries a packed long and switches on an opcode. Case 0 caches a draw block
 * sized from half of the high float in the scope's size, with the long passed to N1.l_2. Case 1
 * adds a Cursor handle entry using the long directly. The default case resumes a waiting
 * continuation with onResult applied to the long.
 */
package app.ui.callbacks;

import F0.I1_2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PackedValueAdapter implements Function1 {
    public final int opcode;
    public final long packedValue;

    public PackedValueAdapter(long packedValue, int opcode) {
        this.opcode = opcode;
        this.packedValue = packedValue;
    }

    @Override
    public Object invoke(Object arg) {
        switch (opcode) {
            case 0:
                K1.e_2 drawWithCacheScope = (K1.e_2) arg;
                // Example: a high word holding the bits of 300.0 gives fl 150.0.
                float fl = Float.intBitsToFloat((int) (drawWithCacheScope.x.g() >> 32)) / 2.0f;
                N1.f_2 dimBrush = t8.u_2.d(drawWithCacheScope, fl);
                N1.l_2 dimColorFilter = new N1.l_2(packedValue, 5);
                return drawWithCacheScope.a(new I1_2(fl, dimBrush, dimColorFilter, 2));
            case 1:
                ((p2.C_2) arg).d(h1.J_2.c, new h1.I_2(HandleType.Cursor, packedValue, h1.H_2.Middle, true));
                return Unit.INSTANCE;
            default:
                p1.b_2 background = (p1.b_2) arg;
                Function1 onResult = background.b;
                // Nothing happens unless both onResult and the continuation are present.
                if (onResult != null) {
                    kotlin.coroutines.Continuation cont = background.a;
                    if (cont != null) {
                        Object result;
                        try {
                            result = onResult.invoke(packedValue);
                        } catch (Throwable throwable) {
                            // A thrown exception is wrapped as a failure result, so the
                            // continuation resumes with it instead of it propagating out of
                            // invoke.
                            result = ResultKt.createFailure(throwable);
                        }
                        cont.resumeWith(result);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
