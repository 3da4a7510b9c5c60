package com.belmenia.cclcasino.di.module;

import com.belmenia.cclcasino.feature.landing.ui.fragment.CasinoLandingFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module provides all dependencies for building
 * {@link CasinoLandingFragment}.
 */
@dagger.Module(subcomponents = CasinoBuilderModule_BindCasinoLandingFragment$cclcasino_release.CasinoLandingFragmentSubcomponent.class)
public abstract class CasinoBuilderModule_BindCasinoLandingFragment$cclcasino_release {
  /**
   * Private constructor blocks instantiation; Dagger reads the abstract bindings and never creates
   * this module.
   */
  private CasinoBuilderModule_BindCasinoLandingFragment$cclcasino_release() {}

  /**
   * Adds the subcomponent factory to the multibound map under CasinoLandingFragment, so the
   * fragment's injector is looked up by its class.
   */
  @Binds
  @IntoMap
  @ClassKey(CasinoLandingFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CasinoLandingFragmentSubcomponent.Factory builder);

  /**
   * Each injected fragment gets its own subcomponent, created through the nested Factory.
   */
  @Subcomponent
  public interface CasinoLandingFragmentSubcomponent extends AndroidInjector<CasinoLandingFragment> {
    /** {@link Subcomponent.Factory} to create {@link CasinoLandingFragmentSubcomponent}. */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CasinoLandingFragment> {}
  }
}
