/*
 * Single-method contract that supplies a value on demand as an Object.
 */
package expo.image.bridge;

public interface ValueProvider {
    Object get();
}
