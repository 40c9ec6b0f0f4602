package app.permission;

/**
 * A single-method string test, so it can be written as a lambda.
 */
public interface StringPredicate {
    boolean test(String value);
}
