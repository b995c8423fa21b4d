// Stands in for the image pipeline's platform bitmap factory.
package bitmaps

interface BitmapCreator
