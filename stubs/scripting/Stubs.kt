// Stands in for a React context creation task: holds its JavaScript executor factory.
package scripting

import com.facebook.react.bridge.JavaScriptExecutorFactory

class ReactContextTask(@JvmField val executorFactory: JavaScriptExecutorFactory)
