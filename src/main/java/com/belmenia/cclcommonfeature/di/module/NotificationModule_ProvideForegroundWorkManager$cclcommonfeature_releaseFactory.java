package com.belmenia.cclcommonfeature.di.module;

import com.belmenia.cclcommonfeature.background.work.ForegroundJobManager;
import com.belmenia.cclcommonfeature.background.work.job.ExpiredNotificationJob;
import com.belmenia.cclcommonfeature.background.work.job.NotificationJob;
import com.belmenia.cclcommonfeature.background.work.job.ShowNotificationJob;
import com.belmenia.cclcommonfeature.background.work.job.YtdNotificationJob;
import com.belmenia.cclcommonfeature.background.work.timer.ForegroundTimer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for ForegroundJobManager. It combines a timer with four notification jobs, and
 * its dependency chain includes ExpiredNotificationJob.
 */
public final class NotificationModule_ProvideForegroundWorkManager$cclcommonfeature_releaseFactory
    implements Factory<ForegroundJobManager> {
  private final NotificationModule module;

  private final Provider<ForegroundTimer> timerProvider;

  private final Provider<NotificationJob> notificationJobProvider;

  private final Provider<ShowNotificationJob> showNotificationJobProvider;

  private final Provider<ExpiredNotificationJob> expiredNotificationJobProvider;

  private final Provider<YtdNotificationJob> ytdNotificationJobProvider;

  public NotificationModule_ProvideForegroundWorkManager$cclcommonfeature_releaseFactory(
      NotificationModule module, Provider<ForegroundTimer> timerProvider,
      Provider<NotificationJob> notificationJobProvider,
      Provider<ShowNotificationJob> showNotificationJobProvider,
      Provider<ExpiredNotificationJob> expiredNotificationJobProvider,
      Provider<YtdNotificationJob> ytdNotificationJobProvider) {
    this.module = module;
    this.timerProvider = timerProvider;
    this.notificationJobProvider = notificationJobProvider;
    this.showNotificationJobProvider = showNotificationJobProvider;
    this.expiredNotificationJobProvider = expiredNotificationJobProvider;
    this.ytdNotificationJobProvider = ytdNotificationJobProvider;
  }

  @Override
  public ForegroundJobManager get() {
    return provideForegroundWorkManager$cclcommonfeature_release(module, timerProvider.get(), notificationJobProvider.get(), showNotificationJobProvider.get(), expiredNotificationJobProvider.get(), ytdNotificationJobProvider.get());
  }

  /**
   * Static creator whose parameter order must match the constructor's.
   */
  public static NotificationModule_ProvideForegroundWorkManager$cclcommonfeature_releaseFactory create(
      NotificationModule module, Provider<ForegroundTimer> timerProvider,
      Provider<NotificationJob> notificationJobProvider,
      Provider<ShowNotificationJob> showNotificationJobProvider,
      Provider<ExpiredNotificationJob> expiredNotificationJobProvider,
      Provider<YtdNotificationJob> ytdNotificationJobProvider) {
    return new NotificationModule_ProvideForegroundWorkManager$cclcommonfeature_releaseFactory(module, timerProvider, notificationJobProvider, showNotificationJobProvider, expiredNotificationJobProvider, ytdNotificationJobProvider);
  }

  /**
   * This forwards the timer and the four jobs to the module method in declared order.
   */
  public static ForegroundJobManager provideForegroundWorkManager$cclcommonfeature_release(
      NotificationModule instance, ForegroundTimer timer, NotificationJob notificationJob,
      ShowNotificationJob showNotificationJob, ExpiredNotificationJob expiredNotificationJob,
      YtdNotificationJob ytdNotificationJob) {
    ForegroundJobManager proxyResult = instance.provideForegroundWorkManager$cclcommonfeature_release(timer, notificationJob, showNotificationJob, expiredNotificationJob, ytdNotificationJob);
    // The module must return a manager. A null return throws NullPointerException with this
    // message.
    return Preconditions.checkNotNull(proxyResult, "Cannot return null from a non-@Nullable @Provides method");
  }
}
