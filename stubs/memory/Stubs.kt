// Stands in for the image pipeline's memory caches.
package memory

interface MemoryCache
