// Stands in for the image pipeline's file cache.
package storage

interface FileCache
