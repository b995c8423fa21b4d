// Stands in for React Native's window utilities: keeps the activity whose edge-to-edge flag was updated.
package com.facebook.react.views.view

import android.app.Activity

object WindowUtilKt {
   @JvmField var updatedFor: Activity? = null
   @JvmStatic fun updateEdgeToEdgeFeatureFlag(activity: Activity) { updatedFor = activity }
}
