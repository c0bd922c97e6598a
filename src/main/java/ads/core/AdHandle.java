/*
 * Exposes a native ad by forwarding content reads (headline, body, images, rating and the like) to
 * a NativeAdContent and interaction calls (listener, release, refresh, response callback) to a
 * CacheListener. The icon and star-rating fields are read while holding the content object's
 * monitor. The renderer calls, the tracking-signal update and refresh all hold the listener's
 * monitor, so each is serialized against other code that locks the same object. Custom templates
 * are exposed only when hasAssets finds both templates and a video controller.
 */
package ads.core;

import ads.core.CallbackBinder;
import ads.core.CallbackHolder;
import java.util.Collections;
import java.util.List;
import ads.webview.DispatchTask;
import text.StringDecoder;
import app.util3.AppLog;

public final class AdHandle
  extends RemoteServiceStub
{
  public final String adId;
  public final CacheListener holder;
  public final NativeAdContent data;
  
  public AdHandle(String adId, CacheListener holder, NativeAdContent data)
  {
    this.adId = adId;
    this.holder = holder;
    this.data = data;
  }
  
  @Override
  public final String getHeadline()
  {
    return data.getHeadline();
  }
  
  @Override
  public final List<?> getCustomTemplates()
  {
    // An empty template list or a missing video controller yields an empty immutable list instead
    // of the content's own list.
    if (hasAssets()) {
      return data.getCustomTemplates();
    }
    return Collections.emptyList();
  }
  
  public final com.google.android.gms.internal.ads.u30078u3007u3007Oo_2 getMediaContent()
  {
    return data.getMediaContent();
  }
  
  @Override
  public final IVideoController getVideoController()
  {
    return data.getVideoController();
  }
  
  @Override
  public final String getBody()
  {
    return data.getBody();
  }
  
  @Override
  public final CallbackBinder getImages()
  {
    return data.getImagesBinder();
  }
  
  @Override
  public final NativeImageInterface getIcon()
  {
    synchronized (data)
    {
      // Reads the field directly under the content object's monitor instead of going through a
      // getter.
      return (NativeImageInterface) data.icon;
    }
  }
  
  @Override
  public final String getCallToAction()
  {
    return data.getCallToAction();
  }
  
  @Override
  public final android.os.Bundle getExtras()
  {
    return data.getExtras();
  }
  
  @Override
  public final String getAdvertiser()
  {
    return data.getAdvertiser();
  }
  
  @Override
  public final String getPrice()
  {
    return data.getPrice();
  }
  
  @Override
  public final String getStore()
  {
    return data.getStore();
  }
  
  @Override
  public final double getStarRating()
  {
    synchronized (data)
    {
      return data.starRating;
    }
  }
  
  @Override
  public final List<?> getImageList()
  {
    return data.getImages();
  }
  
  @Override
  public final CallbackBinder getHolderBinder()
  {
    // A new wrapper is built on each call, so repeated calls return distinct binders around the
    // same listener.
    return new CallbackHolder<>(holder);
  }
  
  public final String getDomain()
  {
    return data.getDomain();
  }
  
  @Override
  public final AdChoicesInfo getAdChoices()
  {
    return data.getAdChoicesInfo();
  }
  
  @Override
  public final RemoteServiceInterface2 getLoader()
  {
    return holder.adDataSource.getHandle();
  }
  
  @Override
  public final void setResponseCallback(AdResponseCallback callback)
  {
    synchronized (holder)
    {
      holder.visibilityChecker.trackingSignals.set(callback);
    }
  }
  
  public final void setListener(AdListener listener)
  {
    synchronized (holder)
    {
      holder.renderer.setListener(listener);
    }
  }
  
  public final boolean isActive()
  {
    synchronized (holder)
    {
      return holder.renderer.isActive();
    }
  }
  
  public final void release()
  {
    synchronized (holder)
    {
      holder.renderer.release();
    }
  }
  
  public final void refresh()
  {
    CacheListener tracker = holder;
    synchronized (tracker)
    {
      WebViewBridge container = tracker.adContainer;
      // With no container there is nothing to dispatch to, so only a debug line is logged.
      // Otherwise a task is queued on the listener's executor, carrying whether the container is
      // an instance of the subclass tested here.
      if (container == null)
      {
        AppLog.debug(StringDecoder.decode("", ""));
      }
      else
      {
        boolean isSpecialContainer = container instanceof com.google.android.gms.internal.ads.Oo808o_2;
        tracker.executor.execute(new DispatchTask(tracker, isSpecialContainer));
      }
    }
  }
  
  // True when custom templates are present and a video controller is available.
  public final boolean hasAssets()
  {
    return (!data.getCustomTemplates().isEmpty()) && (data.getVideoController() != null);
  }
}
