/*
 * Creates threads named from a fixed prefix and a counter that starts at 1, and wraps each
 * runnable in a kind 0 TaskRunnable, which lowers the thread's priority before running it.
 */
package app.imagepipeline;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.internal.Intrinsics;

public final class NamedThreadFactory implements ThreadFactory {
    public final AtomicInteger threadCounter;
    public final String threadNamePrefix;

    public NamedThreadFactory(String threadNamePrefix) {
        this.threadNamePrefix = threadNamePrefix;
        this.threadCounter = new AtomicInteger(1);
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        Intrinsics.checkNotNullParameter(runnable, "runnable");
        
        TaskRunnable taskRunnable = new TaskRunnable(this, 0, runnable);
        
        // getAndIncrement keeps numbers unique across concurrent callers: with prefix "decode",
        // the first two threads are named decode-1 and decode-2.
        int threadNumber = this.threadCounter.getAndIncrement();
        String threadName = this.threadNamePrefix + "-" + threadNumber;
        
        return new Thread(taskRunnable, threadName);
    }
}
