// Stands in for React Native's trace sections and assertions: hands on to android.os.Trace; a failed check throws AssertionError.
package diagnostics

import android.os.Trace

object PerfTracer {
   @JvmStatic fun beginSection(name: String) = Trace.beginSection(name)
}

object AssertUtil {
   @JvmStatic fun check(condition: Boolean, message: String) {
      if (!condition) throw AssertionError(message)
   }
}
