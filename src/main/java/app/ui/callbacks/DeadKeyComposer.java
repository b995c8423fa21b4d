/*
 * Turns key events into Unicode code points and composes dead keys. A code point with the
 * combining-accent high bit set is only remembered, and the call returns null. The next event is
 * then combined with it through KeyCharacterMap.getDeadChar. This means calls must follow the
 * order of the key presses.
 */
package app.ui.callbacks;

import android.view.KeyCharacterMap;
import android.view.KeyEvent;

public final class DeadKeyComposer {
    public Integer pendingDeadChar;

    public final Integer combineDeadKey(KeyEvent keyEvent) {
        int unicodeChar = keyEvent.getUnicodeChar();
        if ((unicodeChar & Integer.MIN_VALUE) != 0) {
            this.pendingDeadChar = Integer.valueOf(unicodeChar & Integer.MAX_VALUE);
            return null;
        }
        Integer num = this.pendingDeadChar;
        if (num != null) {
            this.pendingDeadChar = null;
            Integer deadChar = KeyCharacterMap.getDeadChar(num.intValue(), unicodeChar);
            // A result of 0 means the pair has no composed form, so the plain character of the
            // second key is returned. The pending accent is dropped either way.
            if (deadChar.intValue() == 0) {
                deadChar = null;
            }
            return Integer.valueOf(deadChar != null ? deadChar.intValue() : unicodeChar);
        }
        return Integer.valueOf(unicodeChar);
    }
}
