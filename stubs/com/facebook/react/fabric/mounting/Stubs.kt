// Stands in for React Native's mount item dispatcher: records each command it is asked to dispatch.
package com.facebook.react.fabric.mounting

import com.facebook.react.fabric.mounting.mountitems.DispatchCommandMountItem

class MountItemDispatcher {
   @JvmField val dispatched = mutableListOf<DispatchCommandMountItem>()

   companion object {
      @JvmStatic fun d(m: MountItemDispatcher, item: DispatchCommandMountItem): Any { m.dispatched.add(item); return Unit }
   }
}
