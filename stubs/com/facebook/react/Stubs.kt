// Stands in for React Native's host interface.
package com.facebook.react

interface ReactHost
