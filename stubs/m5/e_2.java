package m5;

/** Stand-in for the Kotlin runtime's null and equality checks, under the shrunk name e_2. */
public final class e_2 {
    public static void c(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    public static void e(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    public static void f(Object value, String parameter) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + parameter);
        }
    }

    public static boolean b(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    public static void w(String property) {
        throw new IllegalStateException("lateinit property " + property + " has not been initialized");
    }
}
