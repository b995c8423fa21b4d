// Stands in for Expo's DOM web view: keeps the scroll requests it is given.
package expo.modules.webview

class ScrollToParam(var x: Double = 0.0, var y: Double = 0.0, var animated: Boolean = false)

class DomWebView {
   @JvmField val scrolls = ArrayList<ScrollToParam>()

   companion object {
      /** Asks the view to scroll as the param says. */
      @JvmStatic
      fun b(param: ScrollToParam, view: DomWebView) = view.scrolls.add(param)
   }
}
