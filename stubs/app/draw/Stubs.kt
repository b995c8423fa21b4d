// Stands in for the drawing toolkit's paint source and paint target.
package app.draw

class PaintSource

class PaintTarget
