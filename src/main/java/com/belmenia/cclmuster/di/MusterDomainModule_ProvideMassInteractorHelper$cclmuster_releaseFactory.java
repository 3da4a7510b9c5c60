package com.belmenia.cclmuster.di;

import com.belmenia.cclcore.local.sharedpref.CclPreferencesManager;
import com.belmenia.cclcore.manager.repository.callback.SafetyBriefingInformationRepository;
import com.belmenia.cclmuster.domain.helper.SafetyBriefingInformationHelper;
import com.belmenia.cclmuster.domain.manager.ProductFeatureManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

/**
 * Dagger factory for SafetyBriefingInformationHelper through the module's provide method. The
 * providers are taken in a different order from the helper's own injected constructor, so
 * arguments must be matched by type, not by position.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MusterDomainModule_ProvideMassInteractorHelper$cclmuster_releaseFactory implements Factory<SafetyBriefingInformationHelper> {

    private transient static boolean[] $jacocoData;

    private final MusterDomainModule module;

    private final Provider<ProductFeatureManager> productFeatureManagerProvider;

    private final Provider<SafetyBriefingInformationRepository> safetyBriefingInformationRepositoryProvider;

    private final Provider<CclPreferencesManager> cclPreferencesManagerProvider;

    // Only stores the providers. Nothing is resolved until get() is called, which keeps graph
    // creation cheap and allows cycles through Provider.
    public MusterDomainModule_ProvideMassInteractorHelper$cclmuster_releaseFactory(MusterDomainModule module, Provider<ProductFeatureManager> productFeatureManagerProvider, Provider<SafetyBriefingInformationRepository> safetyBriefingInformationRepositoryProvider, Provider<CclPreferencesManager> cclPreferencesManagerProvider) {
        boolean[] probes = $jacocoInit();
        this.module = module;
        this.productFeatureManagerProvider = productFeatureManagerProvider;
        this.safetyBriefingInformationRepositoryProvider = safetyBriefingInformationRepositoryProvider;
        this.cclPreferencesManagerProvider = cclPreferencesManagerProvider;
        probes[0] = true;
    }

    // Each call produces a new helper from freshly obtained dependencies. Any singleton behaviour
    // must come from the component, not from this class.
    @Override
    public SafetyBriefingInformationHelper get() {
        boolean[] probes = $jacocoInit();
        SafetyBriefingInformationHelper safetyBriefingInformationHelper = provideMassInteractorHelper$cclmuster_release(module, productFeatureManagerProvider.get(), safetyBriefingInformationRepositoryProvider.get(), cclPreferencesManagerProvider.get());
        probes[1] = true;
        return safetyBriefingInformationHelper;
    }

    public static MusterDomainModule_ProvideMassInteractorHelper$cclmuster_releaseFactory create(MusterDomainModule module, Provider<ProductFeatureManager> productFeatureManagerProvider, Provider<SafetyBriefingInformationRepository> safetyBriefingInformationRepositoryProvider, Provider<CclPreferencesManager> cclPreferencesManagerProvider) {
        boolean[] probes = $jacocoInit();
        MusterDomainModule_ProvideMassInteractorHelper$cclmuster_releaseFactory musterDomainModule_ProvideMassInteractorHelper$cclmuster_releaseFactory = new MusterDomainModule_ProvideMassInteractorHelper$cclmuster_releaseFactory(module, productFeatureManagerProvider, safetyBriefingInformationRepositoryProvider, cclPreferencesManagerProvider);
        probes[2] = true;
        return musterDomainModule_ProvideMassInteractorHelper$cclmuster_releaseFactory;
    }

    // checkNotNullFromProvides turns a null result from the module into a NullPointerException
    // with a message naming the @Provides method.
    public static SafetyBriefingInformationHelper provideMassInteractorHelper$cclmuster_release(MusterDomainModule instance, ProductFeatureManager productFeatureManager, SafetyBriefingInformationRepository repository, CclPreferencesManager cclPreferencesManager) {
        boolean[] probes = $jacocoInit();
        SafetyBriefingInformationHelper proxyProvideMassInteractorHelper$cclmuster_release = Preconditions.checkNotNullFromProvides(instance.provideMassInteractorHelper$cclmuster_release(productFeatureManager, repository, cclPreferencesManager));
        probes[3] = true;
        return proxyProvideMassInteractorHelper$cclmuster_release;
    }

    // The null check and assignment are not synchronized. Concurrent first calls may each fetch
    // the probe array, and the last write wins.
    private static /* synthetic */ boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes != null) {
            return probes;
        }
        probes = Offline.getProbes(1378440138806804282L, "com/belmenia/cclmuster/di/MusterDomainModule_ProvideMassInteractorHelper$cclmuster_releaseFactory", 5);
        $jacocoData = probes;
        return probes;
    }
}
