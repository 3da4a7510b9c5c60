// Stands in for io.pivotal.arca (Arca), which no registry serves: written from the callers in com.belmenia.android.
package io.pivotal.arca.provider;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a column as part of the table's unique key. All columns marked with the same conflict
 * policy form one UNIQUE constraint: UNIQUE (a, b) ON CONFLICT REPLACE.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Unique {

    OnConflict value() default OnConflict.REPLACE;

    enum OnConflict {
        REPLACE, IGNORE
    }
}
