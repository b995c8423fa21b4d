/*
 * Every record descriptor test calls this shared check with a descriptor, a fresh record, its
 * field names as one spaced string and one value per field. Every property shares a single
 * accessor, so the reads and writes by index below go through the same object that must then
 * reject bad indices, wrong targets and nulls.
 */
package descriptors

import components.ComponentAnnotation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import props.PropTypeAnnotation

/**
 * Checks one record descriptor: its record class and marker, its fields [names] in index order, each
 * written by index with [values] through its accessor and read back, through the accessor and from
 * the record's field of that name; then the mistakes the accessor
 * refuses: an unknown index, a target of another class or null, and null for field [nullRefused]
 * (-1: field 0 takes null). A props class names [marker] in place of the record marker.
 */
fun checkRecord(
    d: ClassDescriptor, target: Any, names: String, nullRefused: Int, vararg values: Any?,
    marker: Class<*> = ComponentAnnotation::class.java,
) {
    assertSame(target.javaClass, d.clazz)
    // single() fails unless there is exactly one class annotation.
    assertEquals(marker, d.annotations.single().y)
    assertEquals(names, d.properties.joinToString(" ") { it.name })
    val a = d.properties[0].propertyAccessor
    d.properties.forEachIndexed { i, p ->
        assertEquals(i, p.index)
        // Every property must share property 0's accessor.
        assertSame(a, p.propertyAccessor)
        assertTrue(p.annotations.all { it.y == PropTypeAnnotation::class.java })
        // Each value is written through the property, then read by index and from the field of
        // that name, so a field mapped to the wrong index fails with that property's name.
        p.set(target, values[i])
        assertEquals(p.name, values[i], a.getProperty(i, target))
        assertEquals(p.name, values[i], fieldNamed(target, p.name))
    }
    val n = d.properties.size
    // Index n, one past the last, fails for both read and write, with the bare index as the
    // message.
    assertEquals("$n", assertThrows(IndexOutOfBoundsException::class.java) { a.getProperty(n, target) }.message)
    assertEquals("$n", assertThrows(IndexOutOfBoundsException::class.java) { a.setProperty(target, n, values[0]) }.message)
    // A target of another class fails as a cast, whatever the field.
    assertThrows(ClassCastException::class.java) { a.getProperty(0, "") }
    assertThrows(ClassCastException::class.java) { a.setProperty("", 0, values[0]) }
    // A null target gives NullPointerException rather than a cast failure.
    assertThrows(NullPointerException::class.java) { a.getProperty(0, null) }
    // With -1, field 0 must accept null and read back null.
    if (nullRefused < 0) a.setProperty(target, 0, null).also { assertNull(a.getProperty(0, target)) }
    else assertThrows(NullPointerException::class.java) { a.setProperty(target, nullRefused, null) }
}

/** The value of [target]'s field [name], declared in its class or a superclass. */
private fun fieldNamed(target: Any, name: String): Any? =
    generateSequence<Class<*>>(target.javaClass) { it.superclass }.firstNotNullOf { c -> c.declaredFields.find { it.name == name } }
        .apply { isAccessible = true }.get(target)
