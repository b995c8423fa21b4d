// Stands in for react-native-screens' dummy layout helper: only its companion is touched.
package com.swmansion.rnscreens.utils

class ScreenDummyLayoutHelper { companion object }
