// Stands in for io.pivotal.arca (Arca), which no registry serves: written from the callers in com.belmenia.android.
package io.pivotal.arca.provider;

import android.content.ContentValues;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.List;

/** Turns model objects into ContentValues through their {@link ColumnName} fields and getters. */
public final class DataUtils {

    private DataUtils() {
    }

    /**
     * One entry per {@link ColumnName} field or no-argument method of the object's class and its
     * super classes; a getter wins over a field of the same column.
     */
    public static ContentValues getContentValues(Object item) {
        final ContentValues values = new ContentValues();
        if (item == null) {
            return values;
        }
        for (Class<?> type = item.getClass(); type != null && type != Object.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                final ColumnName name = field.getAnnotation(ColumnName.class);
                if (name != null && !Modifier.isStatic(field.getModifiers()) && !values.containsKey(name.value())) {
                    put(values, name.value(), read(field, item));
                }
            }
        }
        for (Class<?> type = item.getClass(); type != null && type != Object.class; type = type.getSuperclass()) {
            for (Method method : type.getDeclaredMethods()) {
                final ColumnName name = method.getAnnotation(ColumnName.class);
                if (name != null && method.getParameterTypes().length == 0) {
                    put(values, name.value(), read(method, item));
                }
            }
        }
        return values;
    }

    public static ContentValues[] getContentValues(List<?> items) {
        final ContentValues[] values = new ContentValues[items.size()];
        for (int i = 0; i < values.length; i++) {
            values[i] = getContentValues(items.get(i));
        }
        return values;
    }

    private static Object read(AccessibleObject member, Object item) {
        try {
            member.setAccessible(true);
            if (member instanceof Field) {
                return ((Field) member).get(item);
            }
            return ((Method) member).invoke(item);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot read " + member, e);
        }
    }

    private static void put(ContentValues values, String key, Object value) {
        if (value == null) {
            values.putNull(key);
        } else if (value instanceof String) {
            values.put(key, (String) value);
        } else if (value instanceof Integer) {
            values.put(key, (Integer) value);
        } else if (value instanceof Long) {
            values.put(key, (Long) value);
        } else if (value instanceof Short) {
            values.put(key, (Short) value);
        } else if (value instanceof Byte) {
            values.put(key, (Byte) value);
        } else if (value instanceof Double) {
            values.put(key, (Double) value);
        } else if (value instanceof Float) {
            values.put(key, (Float) value);
        } else if (value instanceof Boolean) {
            values.put(key, (Boolean) value);
        } else if (value instanceof byte[]) {
            values.put(key, (byte[]) value);
        } else {
            values.put(key, value.toString());
        }
    }
}
