/*
 * Contract for anything that can report its annotations as a non-null list.
 */
package reflect;

import java.lang.annotation.Annotation;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface Annotated {
    @NotNull
    List<Annotation> getAnnotations();
}
