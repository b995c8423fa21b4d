// Stands in for expo-location's location record: keeps the Location it is given.
package expo.modules.location.records

import android.location.Location

data class LocationResponse(val location: Location)
