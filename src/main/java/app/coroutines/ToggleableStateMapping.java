/*
 * Builds a lookup from ToggleableStateValue ordinals to switch labels 1, 2 and 3 once, when the
 * class initializes.
 */
package app.coroutines;

import expo.modules.ui.ToggleableStateValue;

public abstract class ToggleableStateMapping {
    // Maps enum ordinals to the case labels of switches over ToggleableStateValue.
    public static final int[] $SwitchMap$expo$modules$ui$ToggleableStateValue;

    static {
        int[] ordinals = new int[ToggleableStateValue.values().length];
        // Each store has its own catch, so a constant absent at run time leaves its entry 0 and
        // the rest still fill.
        try {
            ordinals[ToggleableStateValue.ON.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ToggleableStateValue.OFF.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ToggleableStateValue.INDETERMINATE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$expo$modules$ui$ToggleableStateValue = ordinals;
    }
}
