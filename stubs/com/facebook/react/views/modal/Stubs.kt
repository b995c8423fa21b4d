// Stands in for React Native's modal host manager: on a close request it dispatches the request-close event.
package com.facebook.react.views.modal

import app.back.BackPressCallback
import app.modal.ModalHostView
import com.facebook.react.uimanager.ThemedReactContext
import com.facebook.react.uimanager.events.EventDispatcher

class RequestCloseEvent(@JvmField val surfaceId: Int, @JvmField val view: ModalHostView)

object ReactModalHostManager {
   @JvmStatic fun b(dispatcher: EventDispatcher, context: ThemedReactContext, view: ModalHostView, callback: BackPressCallback) =
      dispatcher.dispatchEvent(RequestCloseEvent(context.surfaceId, view))
}
