/*
 * Implements LoadCallback with every callback left empty, for places where a listener is required
 * but no reaction is wanted.
 */
package ads.core;

public final class NoOpListener implements LoadCallback
{
    @Override
    public void onStart() {
    }
    
    @Override
    public void onStop() {
    }
    
    @Override
    public void onPause() {
    }
    
    @Override
    public void onEvent(final CallbackInterface callbackInterface, final String s, final String s2) {
    }
    
    @Override
    public void onResume() {
    }
    
    @Override
    public void onDestroy() {
    }
}
