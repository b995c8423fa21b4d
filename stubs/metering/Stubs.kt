// Stands in for the camera's metering records.
package metering

class MeteringRequest

class MeteringResult
