// Stands in for Expo Image's enums.
package expo.modules.image.enums

enum class ContentFit

enum class Priority
