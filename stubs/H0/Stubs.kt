// Stands in for the foundation library's interactions under their renamed package: press, hover and focus.
package H0

interface j

class n_2 : j

class h_2 : j

class d_2 : j

/** An interaction source as a gesture target. */
class l_2 : app.ui.callbacks.PointerGestureTarget()
