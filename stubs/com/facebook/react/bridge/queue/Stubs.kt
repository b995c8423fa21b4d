// Stands in for React Native's queue thread body: prepares a looper, hands it on and loops; React Native's message-queue thread: runs a callable into a settable future.
package com.facebook.react.bridge.queue

import com.facebook.react.common.futures.SimpleSettableFuture
import java.util.concurrent.Callable

class MessageQueueThreadImpl {
   companion object {
      /** A queue thread's body: prepares its looper, hands it to the future, then loops. */
      @JvmStatic
      fun a(future: SimpleSettableFuture<Any?>) {
         android.os.Looper.prepare()
         future.set(android.os.Looper.myLooper())
         android.os.Looper.loop()
      }

      /** Runs the callable and fills the future with its result or its exception. */
      @JvmStatic
      fun a(future: SimpleSettableFuture<Any?>, callable: Callable<Any?>) {
         try {
            future.set(callable.call())
         } catch (e: Exception) {
            future.setException(e)
         }
      }
   }
}
