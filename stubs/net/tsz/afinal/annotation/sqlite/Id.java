// Stand-in for afinal's @Id: marks a bean's auto-increment primary key field (used by TVSCollect, read by FinalDb).
package net.tsz.afinal.annotation.sqlite;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Id {
    /** Column name; empty means the field's name. */
    String column() default "";
}
