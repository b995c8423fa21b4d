// Stands in for React Native's bridge: a module spec keeps the provider it is given, markers are recorded, a context keeps its activity and surface id; the JavaScript executor factory; the UI-thread check: off the main looper's thread it throws AssertionError.
package com.facebook.react.bridge

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

class ModuleSpec private constructor(@JvmField val provider: Any) {
   companion object {
      @JvmStatic fun viewManagerSpec(provider: Any): ModuleSpec = ModuleSpec(provider)
   }
}

fun interface JavaScriptExecutorFactory {
   fun create(): Any?
}

enum class ReactMarkerConstants { REACT_CONTEXT_THREAD_END, VM_INIT }

object ReactMarker {
   @JvmField val logged = ArrayList<ReactMarkerConstants>()
   @JvmStatic fun logMarker(marker: ReactMarkerConstants) = logged.add(marker)
}

open class ReactContext(base: Context) : ContextWrapper(base) {
   @JvmField var activity: Activity? = null
   @JvmField var surfaceId = -1

   fun getCurrentActivity(): Activity? = activity
}

class ReadableArrayBuilder {
   @JvmField val items = mutableListOf<Any?>()
}

object UiThreadUtil {
   @JvmStatic fun assertOnUiThread() {
      if (android.os.Looper.myLooper() != android.os.Looper.getMainLooper()) throw AssertionError("Expected to run on UI thread!")
   }
}
