// Stands in for React Native's settable future: hands on to CompletableFuture.
package com.facebook.react.common.futures

import java.util.concurrent.CompletableFuture

class SimpleSettableFuture<T> : CompletableFuture<T>() {
   /**
    * A repeat set is ignored here; React Native's future throws IllegalStateException.
    */
   fun set(value: T) = complete(value)
   fun setException(e: Exception) = completeExceptionally(e)
}
