// Stands in for Fresco's image producers: a producer keeps what it was built from.
package com.facebook.imagepipeline.producers

import filecache.MainFileCache
import listeners.ProducerListener
import java.util.concurrent.ExecutorService

interface Q_2

class W_2(
   @JvmField val executor: ExecutorService,
   @JvmField val fileCache: MainFileCache?,
   @JvmField val inputProducer: Q_2?,
   @JvmField val productId: Boolean,
   @JvmField val listener: ProducerListener?,
) : Q_2
