package annotations;

/**
 * A marker on parameters that must not be null; it carries no value and changes nothing at run
 * time.
 */
public @interface NonNullAnnotation {
}
