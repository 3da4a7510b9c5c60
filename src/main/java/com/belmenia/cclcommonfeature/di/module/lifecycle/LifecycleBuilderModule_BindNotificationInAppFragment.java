package com.belmenia.cclcommonfeature.di.module.lifecycle;

import com.belmenia.cclcommonfeature.lifecycle.inapp.fragments.NotificationInAppFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module for binding {@link NotificationInAppFragment}.
 */
@dagger.Module(subcomponents = LifecycleBuilderModule_BindNotificationInAppFragment.NotificationInAppFragmentSubcomponent.class)
public abstract class LifecycleBuilderModule_BindNotificationInAppFragment {
    /**
     * Private constructor, so this holder class is never instantiated; Dagger only reads its
     * annotations.
     */
    private LifecycleBuilderModule_BindNotificationInAppFragment() {
    }

    /**
     * Puts the subcomponent factory into the AndroidInjector map under the
     * NotificationInAppFragment class key, which is how the fragment finds its injector.
     */
    @Binds
    @IntoMap
    @ClassKey(NotificationInAppFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(NotificationInAppFragmentSubcomponent.Factory builder);

    /**
     * Subcomponent that injects one NotificationInAppFragment.
     */
    @Subcomponent
    public interface NotificationInAppFragmentSubcomponent extends AndroidInjector<NotificationInAppFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<NotificationInAppFragment> {
        }
    }
}
