/*
 * Contract for sending named events, either bare or carrying JSON or string data.
 */
package ads.core;

import org.json.JSONObject;

public interface EventDispatcher {
   void dispatchEvent(String name);

   void dispatchJsonEvent(String name, JSONObject data);

   void dispatchStringEvent(String name, String data);
}
