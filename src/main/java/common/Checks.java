/*
 * Static helpers that throw NullPointerException with a message naming the missing parameter or
 * expression, so a failure says which value was null. The private constructor prevents instances.
 */
package common;

/**
 * Null checks with a label naming what was checked, and a char comparison.
 */
public final class Checks {
    private Checks() {
    }

    public static void checkParameter(String name, Object value) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    public static void checkExpression(String expression, Object value) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    /**
     * Always throws: the named property was read before it was set.
     */
    public static void throwUninitialized(String name) {
        // Declared void but never returns, so code after a call still needs its own return or
        // throw to satisfy the compiler.
        throw new IllegalStateException("lateinit property " + name + " has not been initialized");
    }

    public static int compare(int a, int b) {
        return Integer.compare(a, b);
    }
}
