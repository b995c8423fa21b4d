/*
 * Starts the application under Robolectric and checks the React host it leaves in HostHolder. The
 * host must have ten packages, the entry path, the bundle asset, the application as context and
 * one component registry, and app.reactHost must return the same host. The println reports the
 * setup in the test output.
 */
package com.accessmanagement.shelf

import com.facebook.react.runtime.ReactHostImpl
import hoststate.HostHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MainApplicationTest {
   @Test
   fun start() {
      val app = RuntimeEnvironment.getApplication() as MainApplication
      // An earlier test's host, built for another application, is cached: this start builds anew.
      HostHolder.reactHost = null
      // onCreate builds the host and stores it in HostHolder, which the next line reads back.
      app.onCreate()
      val host = HostHolder.reactHost as ReactHostImpl
      val delegate = host.delegate
      println("Started ${app.javaClass.name}: React host ${host.javaClass.simpleName} with " +
         "${delegate.packages.map { it!!.javaClass.simpleName }}, entry ${delegate.jsMainModulePath}, " +
         "bundle ${delegate.bundleAssetName}, ${host.reactInstanceEventListeners.size} listener(s)")
      assertEquals(10, delegate.packages.size)
      assertEquals(".expo/.virtual-metro-entry", delegate.jsMainModulePath)
      assertEquals("index.android.bundle", delegate.bundleAssetName)
      // get() on the delegate's context must give back this application.
      assertSame(app, delegate.context.get())
      assertEquals(1, host.componentFactory.registries.size)
      assertSame(host, app.reactHost)
   }
}
