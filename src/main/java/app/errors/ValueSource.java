/*
 * Supplies one value on request, typed only as Object.
 */
package app.errors;

public interface ValueSource {

  Object getValue();
}
