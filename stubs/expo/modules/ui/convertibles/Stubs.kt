// Stands in for Expo UI's layout value types that LayoutProps and PullToRefreshBoxProps hold.
package expo.modules.ui.convertibles

class ContentAlignment
class HorizontalAlignment
class VerticalAlignment
class HorizontalArrangementDefault
class HorizontalArrangementCustom
class VerticalArrangementDefault
class VerticalArrangementCustom
