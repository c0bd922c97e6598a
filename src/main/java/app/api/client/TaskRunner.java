/*
 * One Runnable serving five unrelated jobs. Each constructor fixes taskType, the target object and
 * one int, and run switches on taskType to cast target and act. Type 0 calls 〇Ooo, type 1 fetches
 * and retries a loader's state, types 2 and 3 forward a visibility value to a video listener, and
 * type 4 turns a focus code into calls on the dispatcher's controller.
 */
package app.api.client;

import ads.core.AudioFocusController;
import ads.core.AudioFocusDispatcher;
import ads.core.DexCacheLoader;
import ads.core.LoadState;
import ads.core.TextureVideoView;
import ads.core.VideoTextureView;

import android.content.pm.PackageInfo;
import android.util.Log;

import com.google.android.gms.internal.ads.ou3007u3007800_2;
import com.google.android.gms.internal.ads.u3007Ou3007u30078O0_2;

import app.strings.Strings;
import app.support.util.MatrixUtils;

import java.util.concurrent.Future;

public final class TaskRunner implements Runnable {
  public final int taskType;
  public final Object target;
  public final int extra;

  public TaskRunner(com.google.android.gms.common.api.internal.u3007o0u3007o0_2 apiClient, int i) {
    taskType = 0;
    target = apiClient;
    extra = i;
  }

  public final void run() {
    AudioFocusController controller;
    LoadState state;
    switch (taskType) {
      case 0:
        ((com.google.android.gms.common.api.internal.u3007o0u3007o0_2<?>) target).〇Ooo(extra);
        return;
      case 1:
        DexCacheLoader loader = (DexCacheLoader) target;
        int i = extra;
        // The delay in seconds equals the attempt number, so attempt 0 runs at once and attempt 3
        // waits 3 s. An interrupted sleep is ignored and the fetch goes ahead.
        if (i > 0) {
          try {
            Thread.sleep((long) (i * 1000));
          } catch (InterruptedException unused) {
          }
        }
        try {
          PackageInfo packageInfo = loader.context.getPackageManager().getPackageInfo(loader.context.getPackageName(), 0);
          state = MatrixUtils.fetchWithTimeout(loader.context, loader.context.getPackageName(), Integer.toString(packageInfo.versionCode));
        } catch (Throwable th) {
          // Any failure, including a missing package, leaves state null, and a null state counts
          // as needing a retry.
          state = null;
        }
        ((DexCacheLoader) target).state = state;
        // A retry happens only below attempt 4 and only when checkSignature is set. It is queued
        // as a new TaskRunner with extra + 1, so attempts 0 to 4 give at most five fetches.
        if (extra < 4 && (state == null || !state.hasId() || state.getId().equals(Strings.decode("", "")) || state.getTimestamp() == -2)) {
          int i2 = extra + 1;
          if (loader.checkSignature) {
            Future<?> submit = loader.executor.submit(new TaskRunner(loader, i2));
            if (i2 == 0) {
              loader.verifyTask = submit;
              return;
            }
            return;
          }
          return;
        }
        return;
      case 2:
        VideoTextureView videoView = (VideoTextureView) target;
        int i3 = extra;
        ou3007u3007800_2 videoListener = videoView.videoListener;
        // The visibility value is dropped when no listener is set; types 2 and 3 differ only in
        // the target class and its field.
        if (videoListener != null) {
          ((u3007Ou3007u30078O0_2) videoListener).onWindowVisibilityChanged(i3);
          return;
        }
        return;
      case 3:
        TextureVideoView textureVideoView = (TextureVideoView) target;
        int visibility = extra;
        ou3007u3007800_2 adListener = textureVideoView.adListener;
        if (adListener != null) {
          ((u3007Ou3007u30078O0_2) adListener).onWindowVisibilityChanged(visibility);
          return;
        }
        return;
      default:
        AudioFocusDispatcher dispatcher = (AudioFocusDispatcher) target;
        int i4 = extra;
        controller = dispatcher.listener;
        // Code -2 dispatches 0 and sets focus state 2, code -3 only sets state 3, code -1
        // dispatches -1 and abandons focus, and code 1 sets state 1 before dispatching 1. Any
        // other code is only logged as a warning.
        if (i4 == -3 || i4 == -2) {
          if (i4 == -2) {
            controller.dispatchState(0);
            controller.setFocusState(2);
            return;
          }
          controller.setFocusState(3);
          return;
        } else if (i4 != -1) {
          if (i4 != 1) {
            Log.w(Strings.decode("", ""), new StringBuilder(38).append(Strings.decode("", "")).append(i4).toString());
            return;
          }
          controller.setFocusState(1);
          controller.dispatchState(1);
          return;
        } else {
          controller.dispatchState(-1);
          controller.abandonFocus();
          return;
        }
    }
  }

  public TaskRunner(DexCacheLoader loader, int i) {
    taskType = 1;
    target = loader;
    extra = i;
  }

  public TaskRunner(VideoTextureView videoView, int i) {
    taskType = 2;
    target = videoView;
    extra = i;
  }

  public TaskRunner(TextureVideoView textureVideoView, int i) {
    taskType = 3;
    target = textureVideoView;
    extra = i;
  }

  public TaskRunner(AudioFocusDispatcher dispatcher, int i) {
    taskType = 4;
    target = dispatcher;
    extra = i;
  }
}
