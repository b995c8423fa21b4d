/*
 * Holds three mutable public fields and has no methods.
 */
package j1;

import java.util.ArrayList;

public final class f2_2 {
    public p1.s0_2 c;
    public ArrayList b;
    public Object a;
}
