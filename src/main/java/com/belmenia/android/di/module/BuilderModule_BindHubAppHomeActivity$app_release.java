package com.belmenia.android.di.module;

import com.belmenia.android.activities.HomeActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers HomeActivitySubcomponent so the injector factory below can be bound into the Dagger
 * Android injector map.
 */
@Module(subcomponents =
		BuilderModule_BindHubAppHomeActivity$app_release.HomeActivitySubcomponent.class)
public abstract class BuilderModule_BindHubAppHomeActivity$app_release {
	private BuilderModule_BindHubAppHomeActivity$app_release() {}

	/**
	 * Keyed by HomeActivity.class so that injecting a HomeActivity resolves to this subcomponent's
	 * factory.
	 */
	@Binds
	@IntoMap
	@ClassKey(HomeActivity.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(HomeActivitySubcomponent.Factory builder);

	@Subcomponent
	public interface HomeActivitySubcomponent extends AndroidInjector<HomeActivity> {
		@Subcomponent.Factory
		public interface Factory extends AndroidInjector.Factory<HomeActivity> {}
	}
}
