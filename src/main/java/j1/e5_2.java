/*
 * Wraps a no-argument call that launches a g5_2 coroutine on the stored scope and returns Unit
 * without waiting for it. The constructor chosen fixes mode, and invoke reads mode, X and scope,
 * none of which can change after construction.
 */
package j1;

/**
 * The constructor used picks the branch in invoke: argument order (scope, X) sets mode to 1, and
 * (X, scope) sets it to 0.
 */
public final class e5_2 implements kotlin.jvm.functions.Function0 {
    public final int mode;

    public final kotlinx.coroutines.CoroutineScope scope;
    public final y5_2 X;

    public e5_2(kotlinx.coroutines.CoroutineScope scope, y5_2 X) {
        this.mode = 1;
        this.scope = scope;
        this.X = X;
    }

    public e5_2(y5_2 X, kotlinx.coroutines.CoroutineScope scope) {
        this.mode = 0;
        this.X = X;
        this.scope = scope;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                y5_2 it = this.X;
                // In mode 0 nothing is launched when w5_2.i(X) returns true, and the g5_2 gets 3
                // as its last argument; mode 1 always launches, with 4.
                if (!w5_2.i(it)) {
                    g5_2 task = new g5_2(it, null, 3);
                    kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, task);
                }
                return kotlin.Unit.INSTANCE;
            default:
                g5_2 task1 = new g5_2(this.X, null, 4);
                kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, task1);
                return kotlin.Unit.INSTANCE;
        }
    }
}
