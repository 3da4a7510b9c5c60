package com.belmenia.android.di.module;

import com.belmenia.android.activities.WeatherActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
* This is module contract to build the injector for {@link WeatherActivity}
*/
@dagger.Module(subcomponents = BuilderModule_BindWeatherActivity$app_release.WeatherActivitySubcomponent.class)
public abstract class BuilderModule_BindWeatherActivity$app_release {

    /**
     * The private constructor keeps this module abstract-only, since it exists purely to declare
     * bindings and is never instantiated.
     */
    private BuilderModule_BindWeatherActivity$app_release() {
    }

    /**
     * Puts the subcomponent factory into the injector map under WeatherActivity's class, so
     * injection of a WeatherActivity looks up this entry.
     */
    @Binds
    @IntoMap
    @ClassKey(WeatherActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WeatherActivitySubcomponent.Factory builder);

    @Subcomponent
    public interface WeatherActivitySubcomponent extends AndroidInjector<WeatherActivity> {

        /**
         * Dagger implements this factory, creating one subcomponent per injected WeatherActivity
         * instance.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<WeatherActivity> {
        }
    }
}
