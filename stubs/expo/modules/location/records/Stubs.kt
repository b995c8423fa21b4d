// Stands in for Expo Location's records: plain classes holding the fields their descriptors read and write; a location response is built from a platform Location.
package expo.modules.location.records

import android.location.Location

class GeocodeResponse(var latitude: Double = 0.0, var longitude: Double = 0.0, var accuracy: Float? = null, var altitude: Double? = null)

class ReverseGeocodeLocation(var latitude: Double = 0.0, var longitude: Double = 0.0, var accuracy: Float? = null, var altitude: Double? = null)

class GeofencingOptions(var regions: List<Region> = emptyList())

enum class GeofencingRegionState { UNKNOWN, INSIDE, OUTSIDE }

class Region(
    var identifier: String? = null, var latitude: Double = 0.0, var longitude: Double = 0.0, var radius: Double? = null,
    var notifyOnEnter: Boolean? = null, var notifyOnExit: Boolean? = null, var state: GeofencingRegionState = GeofencingRegionState.UNKNOWN,
)

/**
 * Heading has no fields in this stub, whereas Expo Location's heading record carries the true and
 * magnetic headings and their accuracy.
 */
class Heading

class HeadingEventResponse(var watchId: Int? = null, var heading: Heading? = null)

class LocationLastKnownOptions(var maxAge: Double? = null, var requiredAccuracy: Double? = null)

class LocationObjectCoords(
    var latitude: Double? = null, var longitude: Double? = null, var altitude: Double? = null, var accuracy: Double? = null,
    var altitudeAccuracy: Double? = null, var heading: Double? = null, var speed: Double? = null,
)

class LocationOptions(var accuracy: Int = 0, var distanceInterval: Int? = null, var mayShowUserSettingsDialog: Boolean = false, var timeInterval: Long? = null)

class LocationProviderStatus(
    var backgroundModeEnabled: Boolean? = null, var gpsAvailable: Boolean? = null, var networkAvailable: Boolean? = null,
    var locationServicesEnabled: Boolean = false, var passiveAvailable: Boolean? = null,
)

class LocationResponse(var coords: LocationObjectCoords? = null, var timestamp: Double? = null, var mocked: Boolean? = null) {
    /** The response for a platform location: its coordinates, time (ms) and mock flag. */
    constructor(l: Location) : this(LocationObjectCoords(l.latitude, l.longitude, l.altitude, l.accuracy.toDouble(),
        l.verticalAccuracyMeters.toDouble(), l.bearing.toDouble(), l.speed.toDouble()), l.time.toDouble(), l.isMock)
}

class LocationTaskServiceOptions(
    var notificationTitle: String? = null, var notificationBody: String? = null, var killServiceOnDestroy: Boolean? = null, var notificationColor: String? = null,
)

enum class MotionActivityConfidence { LOW, MEDIUM, HIGH }

class MotionActivityStateRecord(var detected: Boolean = false, var confidence: MotionActivityConfidence = MotionActivityConfidence.LOW)

class MotionActivitiesRecord(
    var automotive: MotionActivityStateRecord = MotionActivityStateRecord(), var cycling: MotionActivityStateRecord = MotionActivityStateRecord(),
    var running: MotionActivityStateRecord = MotionActivityStateRecord(), var walking: MotionActivityStateRecord = MotionActivityStateRecord(),
    var stationary: MotionActivityStateRecord = MotionActivityStateRecord(), var unknown: MotionActivityStateRecord = MotionActivityStateRecord(),
)

class MotionActivityObjectRecord(var activities: MotionActivitiesRecord = MotionActivitiesRecord(), var timestamp: Double = 0.0)

class PermissionDetailsLocationAndroid(var accuracy: String = "")

class PermissionRequestResponse(
    var status: String? = null, var granted: Boolean = false, var canAskAgain: Boolean? = null, var expires: String? = null,
    var android: PermissionDetailsLocationAndroid? = null,
)

class ReverseGeocodeResponse(
    var city: String? = null, var district: String? = null, var streetNumber: String? = null, var street: String? = null,
    var region: String? = null, var subregion: String? = null, var country: String? = null, var postalCode: String? = null,
    var name: String? = null, var isoCountryCode: String = "", var timezone: String? = null, var formattedAddress: String? = null,
)
