// Stands in for io.pivotal.arca (Arca), which no registry serves: written from the callers in com.belmenia.android.
package io.pivotal.arca.utils;

public final class StringUtils {

    private StringUtils() {
    }

    /** first + delimiter + second; when either is empty, the other alone. */
    public static String append(String first, String second, String delimiter) {
        if (isEmpty(first)) {
            return second;
        }
        if (isEmpty(second)) {
            return first;
        }
        return first + delimiter + second;
    }

    public static boolean isEmpty(String value) {
        return value == null || value.length() == 0;
    }

    public static boolean isNotEmpty(String value) {
        return !isEmpty(value);
    }

    /** The parts' text separated by the delimiter. */
    public static String join(Iterable<?> parts, String delimiter) {
        final StringBuilder builder = new StringBuilder();
        boolean first = true;
        for (Object part : parts) {
            if (!first) {
                builder.append(delimiter);
            }
            builder.append(part);
            first = false;
        }
        return builder.toString();
    }
}
