// Stands in for the GL utilities' checks.
package gl

object GlChecks {
   @JvmStatic fun checkFlag(value: Boolean, expected: Boolean) = check(value == expected)
   @JvmStatic fun checkThread(thread: Thread) = check(Thread.currentThread() === thread)
}
