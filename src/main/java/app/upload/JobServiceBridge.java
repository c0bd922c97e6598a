/*
 * Callbacks a job-running component offers: finishing a job, stopping by start id, handling
 * intents.
 */
package app.upload;

import android.app.job.JobParameters;
import android.content.Intent;

public interface JobServiceBridge {
  void jobFinished(JobParameters params, boolean needsReschedule);

  boolean onStopJob(int startId);

  void handleIntent(Intent intent);
}
