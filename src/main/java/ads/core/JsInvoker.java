/*
 * Turns a function name and an argument list into one script string and runs it in a WebView,
 * either at once or by posting it to the view's own thread.
 */
package ads.core;

import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

import org.json.JSONObject;

import app.util3.DispatchRunnable;
import scriptutil.ScriptUtil;
import stringtable.StringDecoder;

public final class JsInvoker {
    // Builds a call string from the function name and arguments and loads it in the view,
    // posting to the view's thread when called from another one
    public static final void callFunction(WebView webView, String str, Object... objArr) {
        if (webView != null) {
            StringBuilder sb = new StringBuilder(128);
            sb.append(StringDecoder.decode("", ""))
                    .append(str)
                    .append(StringDecoder.decode("", ""));
            int length = objArr.length;
            if (length > 0) {
                for (int i = 0; i < length; i++) {
                    Object obj = objArr[i];
                    // Null appends a decoded text; a string goes in raw if it starts with a
                    // decoded prefix and is JSON-quoted otherwise; any other object is appended
                    // through its string form.
                    if (obj == null) {
                        sb.append(StringDecoder.decode("", ""));
                    } else if (obj instanceof String) {
                        String str2 = obj.toString();
                        if (str2.startsWith(StringDecoder.decode("", ""))) {
                            sb.append(str2);
                        } else {
                            // JSONObject.quote adds surrounding double quotes and escapes quotes
                            // and backslashes, so a"b becomes "a\"b".
                            sb.append(JSONObject.quote(str2));
                        }
                    } else {
                        sb.append(obj);
                    }
                    sb.append(StringDecoder.decode("", ""));
                }
                // Cuts one trailing character from the text appended after the last argument; this
                // runs only when there is at least one argument, so the opening text is never
                // trimmed.
                sb.setLength(sb.length() - 1);
            }
            String downloadToString = ScriptUtil.join("", "", sb);
            Handler handler = webView.getHandler();
            // From another looper the script is posted to the view's handler in a DispatchRunnable
            // and the method returns at once; a null handler falls through to a direct loadUrl.
            if (handler != null && Looper.myLooper() != handler.getLooper()) {
                handler.post(new DispatchRunnable(webView, downloadToString));
                return;
            }
            webView.loadUrl(downloadToString);
            return;
        }
        String decodedScript = StringDecoder.decode("", "");
        if (str.length() != 0) {
            decodedScript.concat(str);
        }
    }
}
