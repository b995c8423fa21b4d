/*
 * Routes text-field callbacks to a shared SurfaceHolder, with caseIndex picking whether the input
 * is layout coordinates, an edited value, an IME action or a focus flag. Cases 2 and 3 both run
 * the IME action, but only case 3 returns its result. Any caseIndex other than 0 to 3 stores the
 * input as the focus state.
 */
package app.ui.callbacks;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import app.layout.PositionedNode;
import app.runtime.FlagState;
import app.text.StyledText;
import app.text.TextRanges;
import app.textinput.EditValue;
import app.textinput.ImeEvent;

import kotlin.jvm.functions.Function1;

public final class StateCallback implements Function1 {
    public final int caseIndex;
    /**
     * Holds the state every branch reads or writes.
     */
    public final SurfaceHolder owner;

    public StateCallback(SurfaceHolder ownerValue, int callbackCase) {
        this.caseIndex = callbackCase;
        this.owner = ownerValue;
    }

    @Override
    public final Object invoke(Object callbackInput) {
        switch (this.caseIndex) {
            case 0:
                PositionedNode coordinates = (PositionedNode) callbackInput;
                // Coordinates are dropped when no layout holder exists yet.
                LayoutHolder layoutHolder = this.owner.getLayoutHolder();
                if (layoutHolder != null) {
                    layoutHolder.coordinates = coordinates;
                }
                return Unit.INSTANCE;
            case 1:
                SurfaceHolder surfaceHolder = this.owner;
                FlagState toolbarShown = surfaceHolder.toolbarShown;
                EditValue editValue = (EditValue) callbackInput;
                String newText = editValue.annotated.text;
                StyledText lastText = surfaceHolder.lastText;
                // A text change resets the handles and hides the toolbar, or else the cursor.
                if (!Intrinsics.areEqual(newText, lastText != null ? lastText.text : null)) {
                    surfaceHolder.handleState.setValue(DefaultsValues.None);
                    if ((Boolean) toolbarShown.getValue()) {
                        toolbarShown.setValue(Boolean.FALSE);
                    } else {
                        surfaceHolder.cursorShown.setValue(Boolean.FALSE);
                    }
                }
                // Selection and composition are reset to ZERO on every value change, even when the
                // text is unchanged, before the new value reaches onValueChange.
                long emptyRange = TextRanges.ZERO;
                surfaceHolder.setSelection(emptyRange);
                surfaceHolder.setComposition(emptyRange);
                surfaceHolder.onValueChange.invoke(editValue);
                surfaceHolder.scopeHandle.invalidate();
                return Unit.INSTANCE;
            case 2:
                ImeEvent imeEvent = (ImeEvent) callbackInput;
                this.owner.actionRunner.runAction(imeEvent.action);
                return Unit.INSTANCE;
            case 3:
                ImeEvent actionEvent = (ImeEvent) callbackInput;
                return this.owner.actionRunner.runAction(actionEvent.action);
            default:
                this.owner.focusState.setValue((Boolean) callbackInput);
                return Unit.INSTANCE;
        }
    }
}
