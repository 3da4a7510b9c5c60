package com.belmenia.android.di.module.precruise.inbox;

import com.belmenia.android.precruise.inbox.ui.fragment.BookingInboxLoginFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Adds the subcomponent that injects the login fragment.
 */
@dagger.Module(subcomponents = InboxBuilderModule_BindBookingInboxLoginFragment$app_release.BookingInboxLoginFragmentSubcomponent.class)
public abstract class InboxBuilderModule_BindBookingInboxLoginFragment$app_release {
  private InboxBuilderModule_BindBookingInboxLoginFragment$app_release() {
  }

  /**
   * The factory is keyed by the fragment class in the injector map; the key must be unique across
   * all installed modules.
   */
  @Binds
  @IntoMap
  @ClassKey(BookingInboxLoginFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BookingInboxLoginFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface BookingInboxLoginFragmentSubcomponent extends AndroidInjector<BookingInboxLoginFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BookingInboxLoginFragment> {
    }
  }
}
