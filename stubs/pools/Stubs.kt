// Stands in for the image pipeline's memory chunk pool.
package pools

interface MemoryChunkPool
