/*
 * Unchecked exception that carries a message and the throwable that caused it.
 */
package app.errors;

public final class WrappedException extends RuntimeException {

  public WrappedException(String message, Throwable cause) {
    super(message, cause);
  }
}
