// Stands in for androidx.annotation.RecentlyNullable, which the Android SDK's platform stubs (android.jar) carry and no
// Maven Central artifact serves (androidx.annotation:annotation has it not): a marker only.
package androidx.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target({ElementType.METHOD, ElementType.PARAMETER, ElementType.FIELD})
public @interface RecentlyNullable {
}
