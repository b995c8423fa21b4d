// Stands in for the image pipeline's main buffered disk cache.
package filecache

interface MainFileCache
