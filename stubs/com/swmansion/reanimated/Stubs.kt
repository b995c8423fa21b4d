// Stands in for the Reanimated React Native package (a plain marker, no native modules).
package com.swmansion.reanimated

class ReanimatedPackage
