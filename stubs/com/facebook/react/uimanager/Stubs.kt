// Stands in for a React host object that holds a consumer (y) and a level holder (X).
package com.facebook.react.uimanager

import consumers.IndexedConsumer
import session.LevelHolder

class b0_2(@JvmField val y: IndexedConsumer?, @JvmField val X: LevelHolder?)
