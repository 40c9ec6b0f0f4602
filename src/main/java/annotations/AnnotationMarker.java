package annotations;

/**
 * A marker on parameters; it carries no value and changes nothing at run time.
 */
public @interface AnnotationMarker {
}
