// The app's generated Expo modules list: the Expo module packages this tree holds.
package expo.modules

import expo.modules.core.interfaces.Package
import expo.modules.kotlin.ModulesProvider

class ExpoModulesPackageList : ModulesProvider {
   /**
    * Data class, so two ModulePackage values with the same name compare equal.
    */
   data class ModulePackage(val name: String) : Package

   companion object {
      /**
       * Adds the expo.modules. prefix to each short name, giving nine packages in listed order;
       * for example, camera becomes expo.modules.camera.
       */
      @JvmStatic
      fun getPackageList(): List<Package> = listOf("webview", "camera", "fetch", "filesystem", "image", "imagemanipulator",
         "location", "securestore", "ui").map { ModulePackage("expo.modules.$it") }
   }
}
