// Stands in for React Native's appearance module: the colour scheme of its context's configuration.
package com.facebook.react.modules.appearance

import android.content.Context
import android.content.res.Configuration

class AppearanceModule(@JvmField val context: Context) {
   companion object {
      /** "dark" while the configuration is in night mode, else "light". */
      @JvmStatic
      fun b(module: AppearanceModule): Any? =
         if (module.context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES) "dark" else "light"
   }
}
