// Stands in for Expo camera's view and picture options: they keep what they are given.
package expo.modules.camera

import kotlinx.coroutines.CoroutineScope

class ExpoCameraView(@JvmField val scope: CoroutineScope)

class PictureOptions(var fastMode: Boolean = false)
