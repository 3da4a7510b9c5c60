package com.belmenia.android.di.module.precruise.inbox;

import com.belmenia.android.precruise.inbox.ui.activity.BookingInboxLoginActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Installing this module adds the subcomponent, which is the injector used for the login activity.
 */
@dagger.Module(subcomponents = InboxBuilderModule_BindBookingInboxLoginActivity$app_release.BookingInboxLoginActivitySubcomponent.class)
public abstract class InboxBuilderModule_BindBookingInboxLoginActivity$app_release {
  private InboxBuilderModule_BindBookingInboxLoginActivity$app_release() {
  }

  /**
   * The ClassKey puts this factory in the injector map under the activity class; a second binding
   * with the same key gives a duplicate-key error when the graph is built.
   */
  @Binds
  @IntoMap
  @ClassKey(BookingInboxLoginActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BookingInboxLoginActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface BookingInboxLoginActivitySubcomponent extends AndroidInjector<BookingInboxLoginActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BookingInboxLoginActivity> {
    }
  }
}
