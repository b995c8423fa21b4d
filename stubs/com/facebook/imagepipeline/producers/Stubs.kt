// Stands in for a tagged value of Fresco's producers package (a kind and the value y it holds) and Fresco's image producers: a producer keeps what it was built from.
package com.facebook.imagepipeline.producers

import filecache.MainFileCache
import java.util.concurrent.ExecutorService
import listeners.ProducerListener

class U_2(@JvmField val x: Int, @JvmField val y: Any?)

interface Q_2

class W_2(
   @JvmField val executor: ExecutorService,
   @JvmField val fileCache: MainFileCache?,
   @JvmField val inputProducer: Q_2?,
   @JvmField val productId: Boolean,
   @JvmField val listener: ProducerListener?,
) : Q_2
