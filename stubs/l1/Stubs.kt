// Stands in for the material library's elevation animation under its renamed package.
package l1

object d0_2 {
   /** Animates the elevation to [target]; the interactions it moves between are passed on as the spec. */
   suspend fun a(animatable: y0.b_2, target: Float, from: H0.j?, to: H0.j?) {
      // Ignores from and to, which the material version uses to pick its animation spec.
      animatable.b(E2.f_2(target), null)
   }
}
