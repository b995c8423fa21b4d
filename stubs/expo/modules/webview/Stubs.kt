// Stands in for Expo WebView's records: plain classes holding the fields their descriptors read and write; Expo's DOM web view: keeps the scroll requests it is given.
package expo.modules.webview

class DomWebViewSource(var uri: String? = null)

class OnMessageEvent(var title: String = "", var url: String = "", var data: String = "")

class OnRenderProcessGoneEvent(var url: String = "", var title: String = "", var didCrash: Boolean = false)

class ScrollToParam(var x: Double = 0.0, var y: Double = 0.0, var animated: Boolean = false)

class DomWebView {
   @JvmField val scrolls = ArrayList<ScrollToParam>()

   companion object {
      /** Asks the view to scroll as the param says. */
      @JvmStatic
      fun b(param: ScrollToParam, view: DomWebView) = view.scrolls.add(param)
   }
}
