/*
 * An annotation allowed only on parameters. It is retained at runtime so reflection can read it
 * and is included in generated Javadoc.
 */
package app.ui.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.PARAMETER })
public @interface ParameterMarker {
}
