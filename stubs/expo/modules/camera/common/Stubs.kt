// Stands in for Expo camera's barcode-scanned and picture-saved events.
package expo.modules.camera.common

class BarcodeScannedEvent

class PictureSavedEvent
