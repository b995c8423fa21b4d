/*
 * A check, run in one of two stages, that throws through A0.D_2.z when the owner's
 * textLayoutResult is null, and otherwise returns Unit. Both stages run the same check; the stage
 * only tells the two instances that TextLayoutNode creates apart.
 */
package app.ui.callbacks;

import kotlin.Unit;

public final class FontResolutionCheck implements kotlin.jvm.functions.Function0 {
    public final int stage;
    public final TextLayoutNode owner;

    public FontResolutionCheck(TextLayoutNode owner, int stage) {
        this.stage = stage;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        switch (stage) {
            case 0:
                if (owner.textLayoutResult == null) {
                    throw A0.D_2.z("Font resolution state is not set.");
                }
                return Unit.INSTANCE;
            default:
                if (owner.textLayoutResult == null) {
                    throw A0.D_2.z("Font resolution state is not set.");
                }
                return Unit.INSTANCE;
        }
    }
}
