// Stands in for the UI toolkit's vector image.
package vector

class ImageVector
