// Stands in for the image pipeline's image decoder.
package decoding

interface ImageDecoder
