/*
 * Maps IME action codes to behavior. executeImeAction first looks for a lambda in keyboardActions
 * and runs it. When there is none, handleImeAction applies the default: code 6 calls the focus
 * manager's h(1, true), code 5 calls h(2, true), and code 7 calls the keyboard controller's a().
 * focusManager and keyboardActions are set from outside after construction, and reading either
 * before that throws an uninitialized-property exception.
 */
package app.ui.callbacks;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class KeyboardActionHandler {
    /**
     * Must be assigned before actions 5 or 6 reach handleImeAction.
     */
    public L1.l_2 focusManager;
    public final i2.N0_2 softwareKeyboardController;
    /**
     * Must be assigned before executeImeAction receives any code that has a lambda slot.
     */
    public KeyboardActions keyboardActions;

    public KeyboardActionHandler(i2.N0_2 softwareKeyboardController) {
        this.softwareKeyboardController = softwareKeyboardController;
    }

    public final void onImeAction(int imeAction) {
        // The Boolean result is discarded here.
        handleImeAction(imeAction);
    }

    public final boolean handleImeAction(int imeAction) {
        if (imeAction == 6) {
            L1.l_2 focusManager = this.focusManager;
            if (focusManager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("focusManager");
                throw null;
            }
            L1.p_2 focusManagerImpl = (L1.p_2) focusManager;
            focusManagerImpl.h(1, true);
            return true;
        }
        if (imeAction == 5) {
            L1.l_2 focusManager = this.focusManager;
            if (focusManager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("focusManager");
                throw null;
            }
            L1.p_2 focusManagerImpl = (L1.p_2) focusManager;
            focusManagerImpl.h(2, true);
            return true;
        }
        if (imeAction == 7) {
            i2.N0_2 keyboardController = this.softwareKeyboardController;
            // With no controller, code 7 falls through and returns false.
            if (keyboardController != null) {
                ((i2.o0_2) keyboardController).a();
                return true;
            }
        }
        return false;
    }

    public final KeyboardActions getKeyboardActions() {
        KeyboardActions keyboardActions = this.keyboardActions;
        if (keyboardActions != null) {
            return keyboardActions;
        }
        Intrinsics.throwUninitializedPropertyAccessException("keyboardActions");
        throw null;
    }

    public final boolean executeImeAction(int imeAction) {
        Function1 actionLambda;
        if (imeAction == 7) {
            actionLambda = this.getKeyboardActions().onDone;
        } else if (imeAction == 2) {
            actionLambda = this.getKeyboardActions().onGo;
        } else if (imeAction == 6) {
            actionLambda = this.getKeyboardActions().onNext;
        } else if (imeAction == 5) {
            actionLambda = this.getKeyboardActions().onPrevious;
        } else if (imeAction == 3) {
            actionLambda = this.getKeyboardActions().onSearch;
        } else if (imeAction == 4) {
            actionLambda = this.getKeyboardActions().onSend;
        } else {
            // Codes 0 and 1 have no lambda slot and get the default handling, which returns false
            // for them. Any other unlisted code, such as 8, throws.
            if (imeAction != 1 && imeAction != 0) {
                throw new IllegalStateException("invalid ImeAction");
            }
            actionLambda = null;
        }
        if (actionLambda != null) {
            // The lambda receives this handler. Returning true here means the default handling is
            // skipped, even for codes 5, 6 and 7.
            actionLambda.invoke(this);
            return true;
        }
        return handleImeAction(imeAction);
    }
}
