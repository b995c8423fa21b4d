// Stands in for the shape record's schema that ButtonPropsSchema points its shape field at.
package uischemas

import app.coroutines.recordDescriptor
import expo.modules.ui.ShapeRecord

object ShapeSchema { @JvmField val descriptor = recordDescriptor(ShapeRecord::class.java) }
