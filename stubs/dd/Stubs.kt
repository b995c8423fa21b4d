// Stands in for Kotlin reflection's annotation helpers under their renamed package: they read Java annotations.
package dd

enum class a_2 { METHOD_RETURN_TYPE, VALUE_PARAMETER, FIELD, TYPE_USE, TYPE_PARAMETER_BOUNDS, TYPE_PARAMETER }

object b_2 {
   /** The annotation on the element whose class has the name, or null. */
   @JvmStatic fun c(annotated: Vc.b_2, name: td.c_2): Any? =
      annotated.a.annotations.firstOrNull { it.annotationClass.java.name == name.a.a }

   /** The names of the enum values the annotation holds. */
   @JvmStatic fun a(annotation: Any, flag: Boolean): ArrayList<String> {
      val values = (annotation as Annotation).annotationClass.java.declaredMethods.single().invoke(annotation)
      return (values as Array<*>).mapTo(ArrayList()) { (it as Enum<*>).name }
   }
}
