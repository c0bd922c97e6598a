/*
 * A load callback typed on AbstractRemoteClient, which requestConnection receives as its result
 * listener.
 */
package app.service2;

import ads.signal.AdLoadCallback;

public abstract class AbstractRemoteClientImpl extends AdLoadCallback<AbstractRemoteClient> {}
