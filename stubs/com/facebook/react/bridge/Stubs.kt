// Stands in for React Native's bridge context (the minimum DispatchingSupplier needs to compile; app/ui/animation's issue owns the rest).
package com.facebook.react.bridge

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

open class ReactContext(base: Context) : ContextWrapper(base) {
   @JvmField var activity: Activity? = null

   fun getCurrentActivity(): Activity? = activity
}
