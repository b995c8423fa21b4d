// Stands in for the Worklets React Native package (a plain marker, no native modules).
package com.swmansion.worklets

class WorkletsPackage
