/*
 * Application subclass whose onCreate reads reactHost once, so the host is built early through
 * TaskRunner before any other component asks for it.
 */
package com.accessmanagement.shelf

import android.app.Application
import app.coroutine.TaskRunner
import com.facebook.react.ReactHost

class MainApplication : Application() {
   /** Built once by TaskRunner kind 25 and cached in HostHolder. */
   val reactHost: ReactHost
      get() = TaskRunner(25, this).invoke() as ReactHost

   override fun onCreate() {
      super.onCreate()
      reactHost
   }
}
