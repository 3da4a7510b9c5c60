package com.belmenia.android.di.module;

import com.belmenia.android.fragments.WeatherFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
* This is module contract to build the injector for {@link WeatherFragment}
*/
@dagger.Module(subcomponents = BuilderModule_BindWeatherFragment$app_release.WeatherFragmentSubcomponent.class)
public abstract class BuilderModule_BindWeatherFragment$app_release {

    /**
     * The private constructor keeps this module abstract-only, since it exists purely to declare
     * bindings and is never instantiated.
     */
    private BuilderModule_BindWeatherFragment$app_release() {
    }

    /**
     * Puts the subcomponent factory into the injector map under WeatherFragment's class, so
     * injection of a WeatherFragment looks up this entry.
     */
    @Binds
    @IntoMap
    @ClassKey(WeatherFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WeatherFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface WeatherFragmentSubcomponent extends AndroidInjector<WeatherFragment> {

        /**
         * Dagger implements this factory, creating one subcomponent per injected WeatherFragment
         * instance.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<WeatherFragment> {
        }
    }
}
