/*
 * Empty final class with no fields or methods, so only its type exists.
 */
package j1;

public final class e8_2 {

}
