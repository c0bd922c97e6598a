/*
 * Immutable holder of what an ad-source task needs: a component provider, config, request, tag,
 * executor, listener and an EqualityContract. AsyncTaskHost exposes only two of these: the
 * executor, and the callbacks field through getSettings. The other fields are public and are read
 * directly.
 */
package ads.core;

import com.google.android.gms.internal.ads.oOO8oOou3007_2;
import java.util.concurrent.Executor;

public final class TaskRunner<U extends AdSource<A>, A extends BasePlaybackSession> implements AsyncTaskHost<U, A> {
  public final ComponentProvider<U> request;
  public final oOO8oOou3007_2 config;
  public final AdRequest policy;
  public final String tag;
  public final Executor executor;
  public final IntParcelable listener;
  public final EqualityContract callbacks;

  public TaskRunner(ComponentProvider<U> request, oOO8oOou3007_2 config, AdRequest policy, String tag, Executor executor, IntParcelable listener, EqualityContract callbacks) {
    this.request = request;
    this.config = config;
    this.policy = policy;
    this.tag = tag;
    this.executor = executor;
    this.listener = listener;
    this.callbacks = callbacks;
  }

  @Override
  public final Executor getExecutor() {
    return this.executor;
  }

  @Override
  public final EqualityContract getSettings() {
    return this.callbacks;
  }
}
