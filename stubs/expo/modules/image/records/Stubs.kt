// Stands in for Expo Image's records.
package expo.modules.image.records

class CachePolicy

class DecodeFormat

class ImageLoadOptions

class SourceMap

class ContentPosition

class ImageTransition
