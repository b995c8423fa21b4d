// Stands in for the image pipeline's image cache.
package caching

interface ImageCache
