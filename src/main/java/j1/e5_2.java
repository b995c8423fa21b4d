package j1;

/**
 * The constructor used picks the branch in invoke: argument order (y, X) sets x to 1, and (X, y)
 * sets it to 0.
 */
public final class e5_2 implements kotlin.jvm.functions.Function0 {
    public final int x;

    public final kotlinx.coroutines.CoroutineScope y;
    public final y5_2 X;

    public e5_2(kotlinx.coroutines.CoroutineScope y, y5_2 X) {
        this.x = 1;
        this.y = y;
        this.X = X;
    }

    public e5_2(y5_2 X, kotlinx.coroutines.CoroutineScope y) {
        this.x = 0;
        this.X = X;
        this.y = y;
    }

    @Override
    public final Object invoke() {
        switch (this.x) {
            case 0:
                y5_2 it = this.X;
                // Mode 0 starts the task only when w5_2.i returns false for X; mode 1 always
                // starts it.
                if (!w5_2.i(it)) {
                    g5_2 task = new g5_2(it, null, 3);
                    kotlinx.coroutines.BuildersKt.launch(this.y, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, task);
                }
                return kotlin.Unit.INSTANCE;
            default:
                g5_2 task1 = new g5_2(this.X, null, 4);
                kotlinx.coroutines.BuildersKt.launch(this.y, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, task1);
                return kotlin.Unit.INSTANCE;
        }
    }
}
