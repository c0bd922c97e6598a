/*
 * When the tabs service connects, it stores the client on the owner and warms it up. If the owner
 * has a pending listener, it then opens that listener's uri in a tab and unbinds. The owner is
 * reached through a weak reference, so both callbacks do nothing once it is gone. A session is
 * created lazily from the client and cached in O8〇oO8〇88, and onServiceDisconnected clears both
 * the client and that session. The launch path casts the listener to TabLaunchSession and its
 * context to Activity.
 */
package ads.core;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;

import app.ipc.RemoteCallback;
import strings.StringDecoder;
import tabs.TabsClient;
import tabs.TabsIntent;
import tabs.TabsServiceConnection;
import tabs.TabsSession;
import tasks.TabLaunchSession;

import java.lang.ref.WeakReference;
import java.util.Objects;

public final class CustomTabsConnection extends TabsServiceConnection {
  /**
   * Holding the owner weakly lets it be collected while the service binding still exists.
   */
  public final WeakReference<com.google.android.gms.internal.ads.ou3007u3007u30078O0u30078_2> ownerRef;

  public CustomTabsConnection(com.google.android.gms.internal.ads.ou3007u3007u30078O0u30078_2 owner, byte[] b) {
    this.ownerRef = new WeakReference<>(owner);
  }

  @Override
  public final void onServiceConnected(ComponentName componentName, TabsClient client) {
    com.google.android.gms.internal.ads.ou3007u3007u30078O0u30078_2 owner = ownerRef.get();
    if (owner != null) {
      owner.〇Ooo = client;
      client.warmup(0L);
      AdDebugSession customTabsListener = owner.〇o0〇o0;
      if (customTabsListener != null) {
        TabLaunchSession adDebugSession = (TabLaunchSession) customTabsListener;
        com.google.android.gms.internal.ads.ou3007u3007u30078O0u30078_2 ownerFromListener = adDebugSession.helper;
        TabsClient customTabsClient = ownerFromListener.〇Ooo;
        if (customTabsClient == null) {
          ownerFromListener.O8〇oO8〇88 = null;
        } else if (ownerFromListener.O8〇oO8〇88 == null) {
          ownerFromListener.O8〇oO8〇88 = customTabsClient.newSession(null);
        }
        TabsSession s2 = ownerFromListener.O8〇oO8〇88;
        Intent intent = new Intent(StringDecoder.decode("", ""));
        if (s2 != null) {
          intent.setPackage(s2.componentName.getPackageName());
        }
        Bundle bundle = new Bundle();
        String decode = StringDecoder.decode("", "");
        RemoteCallback.Stub binder = null;
        // Without a session, the binder extra is put as null.
        if (s2 != null) {
          binder = (RemoteCallback.Stub) s2.callback;
          Objects.requireNonNull(binder);
        }
        bundle.putBinder(decode, binder);
        intent.putExtras(bundle);
        intent.putExtra(StringDecoder.decode("", ""), true);
        TabsIntent customTabsIntent = new TabsIntent(intent, null);
        String s = com.google.android.gms.internal.ads.ou3007Oooou3007u3007_2.〇oO(adDebugSession.context);
        // This replaces the package taken from the session's component earlier, before the launch.
        intent.setPackage(s);
        customTabsIntent.launch(adDebugSession.context, adDebugSession.uri);
        com.google.android.gms.internal.ads.ou3007u3007u30078O0u30078_2 helper = adDebugSession.helper;
        Activity activity = (Activity) adDebugSession.context;
        TabsServiceConnection customTabsConnection = helper.〇O8;
        // After unbinding, the client, session and connection are cleared so that no stale
        // references remain.
        if (customTabsConnection != null) {
          activity.unbindService(customTabsConnection);
          helper.〇Ooo = null;
          helper.O8〇oO8〇88 = null;
          helper.〇O8 = null;
        }
      }
    }
  }

  @Override
  public final void onServiceDisconnected(ComponentName componentName) {
    com.google.android.gms.internal.ads.ou3007u3007u30078O0u30078_2 owner = ownerRef.get();
    if (owner != null) {
      owner.〇Ooo = null;
      owner.O8〇oO8〇88 = null;
    }
  }
}
