/*
 * Contract for transforming PlaybackParameters, supplying an empty value and reporting a
 * timestamp.
 */
package ads.core;

public interface ParamWrapper
{
    PlaybackParameters wrap(final PlaybackParameters p0);
    
    PlaybackParameters emptyValue();
    
    long getTimestamp();
}
