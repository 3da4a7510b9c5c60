package com.belmenia.android.di.module;

import androidx.lifecycle.ViewModel;

import com.belmenia.android.PizzaOrderStatusInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HubAppPresentationModule_ProvidePizzaOrderStatusViewModel$app_releaseFactory
 implements Factory<ViewModel> {
    /**
     * Module instance used to build the ViewModel; it is held alongside the interactor provider.
     */
    private final HubAppPresentationModule module;
    private final Provider<PizzaOrderStatusInteractor> interactorProvider;

    public HubAppPresentationModule_ProvidePizzaOrderStatusViewModel$app_releaseFactory(
            HubAppPresentationModule module,
            Provider<PizzaOrderStatusInteractor> interactorProvider) {
        this.module = module;
        this.interactorProvider = interactorProvider;
    }

    @Override
    public ViewModel get() {
        // The interactor is pulled from its provider on each get, so every ViewModel may get a new
        // interactor.
        return providePizzaOrderStatusViewModel$app_release(module, interactorProvider.get());
    }

    public static HubAppPresentationModule_ProvidePizzaOrderStatusViewModel$app_releaseFactory create(
            HubAppPresentationModule module,
            Provider<PizzaOrderStatusInteractor> interactorProvider) {
        return new HubAppPresentationModule_ProvidePizzaOrderStatusViewModel$app_releaseFactory(
                module, interactorProvider);
    }

    public static ViewModel providePizzaOrderStatusViewModel$app_release(
            HubAppPresentationModule instance, PizzaOrderStatusInteractor interactor) {
        // Fails fast with this message if the module's provides method returns null, because it is
        // not declared Nullable.
        return Preconditions.checkNotNull(instance.providePizzaOrderStatusViewModel$app_release(interactor), "Cannot return null from a non-@Nullable @Provides method");
    }
}
