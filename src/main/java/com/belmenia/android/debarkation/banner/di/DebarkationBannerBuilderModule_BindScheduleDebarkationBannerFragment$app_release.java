package com.belmenia.android.debarkation.banner.di;

import com.belmenia.android.debarkation.banner.fragment.ScheduleDebarkationBannerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers a subcomponent factory in the map keyed by fragment class, so Dagger's Android
 * injection can build the injector for ScheduleDebarkationBannerFragment.
 */
@Module(subcomponents = DebarkationBannerBuilderModule_BindScheduleDebarkationBannerFragment$app_release.ScheduleDebarkationBannerFragmentSubcomponent.class)
public abstract class DebarkationBannerBuilderModule_BindScheduleDebarkationBannerFragment$app_release {

    /**
     * Holds only abstract bindings and is never instantiated.
     */
    private DebarkationBannerBuilderModule_BindScheduleDebarkationBannerFragment$app_release() {}

    @Binds
    @IntoMap
    @ClassKey(ScheduleDebarkationBannerFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ScheduleDebarkationBannerFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface ScheduleDebarkationBannerFragmentSubcomponent extends AndroidInjector<ScheduleDebarkationBannerFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ScheduleDebarkationBannerFragment> {}
    }
}
