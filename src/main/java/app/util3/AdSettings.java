/*
 * Declares a settings contract: setters for flags, levels, counts and times; getters for progress,
 * totals, elapsed and start times and the session config; and toJson, which exports the state as a
 * JSONObject.
 */
package app.util3;

import ads.core.JsonConfig;

import org.json.JSONObject;

public interface AdSettings {
   void reset();

   void setEnabled(boolean enabled);

   void setActive(boolean active);

   void setLevel(int level);

   void setCount(int count);

   void setOffset(long offset);

   void setDuration(int duration);

   void setDeadline(long deadline);

   void setTimestamp(long timestamp);

   void setVisible(boolean visible);

   void setOption(String key, String value, boolean enabled);

   boolean isReady();

   boolean shouldHideSessionName();

   int getProgress();

   long getTotal();

   long getElapsed();

   long getStartTime();

   int getCount();

   JsonConfig getSession();

   JSONObject toJson();

   /** Whether the session id is left out of what is reported. */
   boolean isDisabled();
}
