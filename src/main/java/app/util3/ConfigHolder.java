/*
 * Mutable holder for a single string value, shared through a static instance field.
 */
package app.util3;

import android.annotation.TargetApi;

@TargetApi(17)
public final class ConfigHolder {
   public static ConfigHolder instance;

   public String value;
}
