package j1;

/**
 * The constructor used picks the branch in invoke: argument order (y, X) sets x to 1, and (X, y)
 * sets it to 0.
 */
public final class e5_2 implements Dc.a_2 {
    public final int x;

    public final Zd.z_2 y;
    public final y5_2 X;

    public e5_2(Zd.z_2 y, y5_2 X) {
        this.x = 1;
        this.y = y;
        this.X = X;
    }

    public e5_2(y5_2 X, Zd.z_2 y) {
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
                    Zd.B_2.w(this.y, null, null, task, 3);
                }
                return pc.s_2.a;
            default:
                g5_2 task1 = new g5_2(this.X, null, 4);
                Zd.B_2.w(this.y, null, null, task1, 3);
                return pc.s_2.a;
        }
    }
}
