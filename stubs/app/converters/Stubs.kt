// Stands in for the module runtime's converter provider: it gives the converter for a type.
package app.converters

import app.types.DataTypeDescriptor

fun interface ConverterProvider {
   fun converterFor(type: DataTypeDescriptor): Any?
}
