// Stands in for io.pivotal.arca (Arca), which no registry serves: written from the callers in com.belmenia.android.
package io.pivotal.arca.provider;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Builds CREATE TABLE / CREATE VIEW statements from a dataset's nested type named
 * {@code Columns}: a Java interface in the dataset class, or a Kotlin class inside the dataset's
 * companion object (its constants are then static fields of that class). Constants inherited from
 * super types count as columns.
 */
final class Schema {

    private static final String COLUMNS = "Columns";
    private static final String COMPANION = "Companion";

    private Schema() {
    }

    /** The Columns type of the dataset class or of one of its super classes, or null. */
    static Class<?> findColumns(Class<?> dataset) {
        for (Class<?> type = dataset; type != null && type != Object.class; type = type.getSuperclass()) {
            final Class<?> columns = findNested(type);
            if (columns != null) {
                return columns;
            }
        }
        return null;
    }

    private static Class<?> findNested(Class<?> type) {
        for (Class<?> nested : type.getDeclaredClasses()) {
            if (COLUMNS.equals(nested.getSimpleName())) {
                return nested;
            }
        }
        for (Class<?> nested : type.getDeclaredClasses()) {
            if (COMPANION.equals(nested.getSimpleName())) {
                for (Class<?> inner : nested.getDeclaredClasses()) {
                    if (COLUMNS.equals(inner.getSimpleName())) {
                        return inner;
                    }
                }
            }
        }
        return null;
    }

    static String createTable(String name, Class<?> columns) {
        final List<String> definitions = new ArrayList<>();
        final Map<Unique.OnConflict, List<String>> unique = new LinkedHashMap<>();
        for (Field field : annotatedFields(columns, Column.class)) {
            final String column = valueOf(field);
            final StringBuilder definition = new StringBuilder(column)
                    .append(' ').append(field.getAnnotation(Column.class).value().name());
            final ColumnOptions options = field.getAnnotation(ColumnOptions.class);
            if (options != null) {
                definition.append(' ').append(options.value());
            }
            definitions.add(definition.toString());
            final Unique key = field.getAnnotation(Unique.class);
            if (key != null) {
                List<String> group = unique.get(key.value());
                if (group == null) {
                    group = new ArrayList<>();
                    unique.put(key.value(), group);
                }
                group.add(column);
            }
        }
        for (Map.Entry<Unique.OnConflict, List<String>> group : unique.entrySet()) {
            definitions.add("UNIQUE (" + join(group.getValue()) + ") ON CONFLICT " + group.getKey().name());
        }
        return "CREATE TABLE IF NOT EXISTS " + name + " (" + join(definitions) + ")";
    }

    static String createView(String name, Class<?> columns) {
        final List<String> selections = new ArrayList<>();
        for (Field field : annotatedFields(columns, Select.class)) {
            selections.add(field.getAnnotation(Select.class).value() + " AS " + valueOf(field));
        }
        final StringBuilder sql = new StringBuilder("CREATE VIEW IF NOT EXISTS ").append(name)
                .append(" AS SELECT ").append(join(selections));
        final SelectFrom from = find(columns, SelectFrom.class);
        if (from != null) {
            sql.append(" FROM ").append(from.value());
        }
        final Joins joins = find(columns, Joins.class);
        if (joins != null) {
            for (String join : joins.value()) {
                sql.append(' ').append(join);
            }
        }
        final GroupBy groupBy = find(columns, GroupBy.class);
        if (groupBy != null) {
            sql.append(" GROUP BY ").append(groupBy.value());
        }
        final OrderBy orderBy = find(columns, OrderBy.class);
        if (orderBy != null) {
            sql.append(" ORDER BY ").append(orderBy.value());
        }
        return sql.toString();
    }

    /** The annotation on the Columns type or on a type enclosing it (a Kotlin companion). */
    private static <A extends Annotation> A find(Class<?> columns, Class<A> annotation) {
        for (Class<?> type = columns; type != null; type = type.getEnclosingClass()) {
            final A found = type.getAnnotation(annotation);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Static String constants carrying the annotation, super types first, one per column name. */
    private static List<Field> annotatedFields(Class<?> columns, Class<? extends Annotation> annotation) {
        final Map<String, Field> fields = new LinkedHashMap<>();
        if (columns != null) {
            collect(columns, annotation, fields);
        }
        return new ArrayList<>(fields.values());
    }

    private static void collect(Class<?> type, Class<? extends Annotation> annotation, Map<String, Field> fields) {
        for (Class<?> parent : type.getInterfaces()) {
            collect(parent, annotation, fields);
        }
        if (type.getSuperclass() != null && type.getSuperclass() != Object.class) {
            collect(type.getSuperclass(), annotation, fields);
        }
        for (Field field : type.getDeclaredFields()) {
            if (Modifier.isStatic(field.getModifiers()) && field.isAnnotationPresent(annotation)) {
                fields.put(valueOf(field), field);
            }
        }
    }

    private static String valueOf(Field field) {
        try {
            field.setAccessible(true);
            return String.valueOf(field.get(null));
        } catch (IllegalAccessException e) {
            throw new IllegalStateException("Cannot read column " + field, e);
        }
    }

    private static String join(List<String> parts) {
        final StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            if (builder.length() > 0) {
                builder.append(", ");
            }
            builder.append(part);
        }
        return builder.toString();
    }
}
