// Stands in for the host wrapper: current() gives the host's state at this moment.
package hosting

class HostState(@JvmField val state: Any?)

class HostRef(@Volatile var snapshot: HostState) {
   fun current(): HostState = snapshot
}

class HostWrapper(@JvmField val host: HostRef)
