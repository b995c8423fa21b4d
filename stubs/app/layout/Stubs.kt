// Stands in for the toolkit's layout scope: keeps the blocks run in it.
package app.layout

import app.capture.BlockHost

class LayoutScope : BlockHost<Unit>()
