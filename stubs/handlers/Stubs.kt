// Stands in for the picture result handler passed to the save block.
package handlers

interface ResultHandler
