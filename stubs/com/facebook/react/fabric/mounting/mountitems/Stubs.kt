// Stands in for React Native's dispatch-command mount item.
package com.facebook.react.fabric.mounting.mountitems

class DispatchCommandMountItem
