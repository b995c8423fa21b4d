/*
 * Returns the current progress from LinearProgressIndicatorProps as a Float each time it is
 * invoked. The id picks a branch, but every branch does the same thing.
 */
package app.coroutines;

import expo.modules.ui.LinearProgressIndicatorProps;

public final class LinearProgressValueGetter implements kotlin.jvm.functions.Function0 {
    public final int id;
    public final LinearProgressIndicatorProps $linearProgressProps;

    public LinearProgressValueGetter(LinearProgressIndicatorProps linearProgressIndicatorProps, int id) {
        this.id = id;
        this.$linearProgressProps = linearProgressIndicatorProps;
    }

    /**
     * If getProgress() returns null, the floatValue() call throws NullPointerException, so a null
     * progress never reaches the caller. A value is fetched fresh on each call, not cached.
     */
    @Override
    public final Object invoke() {
        Float f;
        switch (this.id) {
            case 0:
                f = this.$linearProgressProps.getProgress();
                f.floatValue();
                return f;
            default:
                f = this.$linearProgressProps.getProgress();
                f.floatValue();
                return f;
        }
    }
}
