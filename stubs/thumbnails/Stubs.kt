// Stands in for the image pipeline's small-image disk cache.
package thumbnails

interface SmallImageCache : caching.ImageCache
