/*
 * Handles an action by reading three string values from the map, parsing them as integers and
 * passing them to recordDimensions on the resolver of the key format supplied by the KeyProvider.
 * If any value does not parse, the handler logs a warning and drops the update.
 */
package ads.core;


import java.util.Map;
import app.util3.AppLog;

public final class ViewportUpdateHandler implements ActionHandler
{
    public static final ViewportUpdateHandler INSTANCE;
    
    @Override
    public void handle(final Object o, final Map map) {
        final KeyProvider provider = (KeyProvider)o;
        final String s = (String)map.get(StringTable.StringDecoder.decode("", ""));
        final String s2 = (String)map.get(StringTable.StringDecoder.decode("", ""));
        final String s3 = (String)map.get(StringTable.StringDecoder.decode("", ""));
        try {
            // Integer.parseInt also throws NumberFormatException on a null string, so an absent
            // key ends in the catch below.
            final int int1 = Integer.parseInt(s);
            final int int2 = Integer.parseInt(s2);
            final int int3 = Integer.parseInt(s3);
            final ClickUrlHelper2 keyFormat = provider.getKeyFormat();
            // Without a key format the parsed dimensions are discarded without any log.
            if (keyFormat != null) {
                keyFormat.resolver.recordDimensions(int1, int2, int3);
            }
        }
        catch (NumberFormatException ex) {
            AppLog.warn(StringTable.StringDecoder.decode("", ""));
        }
    }
    
    static {
        INSTANCE = new ViewportUpdateHandler();
    }
}
