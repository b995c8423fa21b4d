// Stands in for Compose's text selection under its renamed package: the handle state and the keyboard it shows; a UI toolkit type under a renamed package: a type only; Compose's text field key input: typed keys commit text, mapped keys run commands.
package T0

import android.view.KeyEvent

enum class W_2 { None, Selection, Cursor }

class g0_2(@JvmField val c: i2.N0_2?) {
   @JvmField var state = W_2.None
   fun a() = state
}

object c0_2 {
   /** Whether the event is for the key code. */
   @JvmStatic fun m(keyCode: Int, event: KeyEvent) = Z1.a_2.a(Z1.d_2.a(event.keyCode), Z1.d_2.a(keyCode))
   /** Whether the event types a character: a key down with a printable one. */
   @JvmStatic fun x(event: KeyEvent) = event.action == KeyEvent.ACTION_DOWN && event.unicodeChar.let { it != 0 && !Character.isISOControl(it) }
}

interface f0_2

/** A text field's key input: layout (a), value (c), editable (d), selection cache (f), offset mapping (g),
 * undo state (h), key combiner (i) and mapping (j), change callback (k). */
class t0_2(@JvmField val a: LayoutHolder, @JvmField val c: x2.x_2, @JvmField val d: Boolean, @JvmField val f: SelectionCache,
   @JvmField val g: Any?, @JvmField val h: UndoState?, @JvmField val i: Keys, @JvmField val j: Keys, @JvmField val k: (x2.x_2) -> Unit) {
   /** Applies the commands to the value and reports the new value. */
   fun a(commands: List<x2.a_2>) = k(commands.fold(c) { value, command -> command.applyTo(value) })
}

class LayoutHolder(private val layout: Any?) { fun d() = layout }

class SelectionCache { @JvmField var a: Float? = null }

class UndoState { @JvmField var e = false }

/** Key commands; x: whether it edits the text. */
enum class KeyCommand(@JvmField val x: Boolean) { LEFT_CHAR(false), DELETE_PREV_CHAR(true) }

/** Combines a key into a code point (a: the event's own character) and maps it to a command (b: left, backspace). */
class Keys {
   fun a(event: KeyEvent): Int? = event.unicodeChar.takeIf { it != 0 }
   /**
    * Modifiers are not read here, so Shift or Ctrl with the left arrow still gives LEFT_CHAR.
    * Compose's key mapping gives a selecting or word command for those combinations.
    */
   fun b(event: KeyEvent) = when (event.keyCode) {
      KeyEvent.KEYCODE_DPAD_LEFT -> KeyCommand.LEFT_CHAR
      KeyEvent.KEYCODE_DEL -> KeyCommand.DELETE_PREV_CHAR
      else -> null
   }
}
