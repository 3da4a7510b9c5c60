package com.belmenia.cclmuster.di;

import com.belmenia.cclcore.local.sharedpref.CclPreferencesManager;
import com.belmenia.cclmuster.domain.helper.DepartureDateHelper;
import com.belmenia.cclmuster.domain.helper.SafetyBriefingInformationHelper;
import com.belmenia.cclmuster.domain.interactor.GetSafetyBriefingInformationInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

/**
 * Dagger factory for the interactor built by the module's provide method. Each get() asks all
 * three providers for fresh values, so scoping and caching are left to whoever wraps this factory.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MusterDomainModule_ProvideGetSafetyBriefingInformationInteractor$cclmuster_releaseFactory implements Factory<GetSafetyBriefingInformationInteractor> {

    // Lazily filled coverage probe array shared by every instance. Each index records that one
    // code path ran, so the indices must stay in step with the count passed to getProbes.
    private transient static boolean[] $jacocoData;

    private final MusterDomainModule module;

    private final Provider<CclPreferencesManager> cclPreferencesManagerProvider;

    private final Provider<SafetyBriefingInformationHelper> safetyBriefingInformationHelperProvider;

    private final Provider<DepartureDateHelper> departureDateHelperProvider;

    public MusterDomainModule_ProvideGetSafetyBriefingInformationInteractor$cclmuster_releaseFactory(MusterDomainModule module, Provider<CclPreferencesManager> cclPreferencesManagerProvider, Provider<SafetyBriefingInformationHelper> safetyBriefingInformationHelperProvider, Provider<DepartureDateHelper> departureDateHelperProvider) {
        boolean[] probes = $jacocoInit();
        this.module = module;
        this.cclPreferencesManagerProvider = cclPreferencesManagerProvider;
        this.safetyBriefingInformationHelperProvider = safetyBriefingInformationHelperProvider;
        this.departureDateHelperProvider = departureDateHelperProvider;
        probes[0] = true;
    }

    // The providers are resolved in declaration order before the module is called. A provider that
    // throws stops construction before the module method runs.
    @Override
    public GetSafetyBriefingInformationInteractor get() {
        boolean[] probes = $jacocoInit();
        GetSafetyBriefingInformationInteractor getSafetyBriefingInformationInteractor = provideGetSafetyBriefingInformationInteractor$cclmuster_release(module, cclPreferencesManagerProvider.get(), safetyBriefingInformationHelperProvider.get(), departureDateHelperProvider.get());
        probes[1] = true;
        return getSafetyBriefingInformationInteractor;
    }

    public static MusterDomainModule_ProvideGetSafetyBriefingInformationInteractor$cclmuster_releaseFactory create(MusterDomainModule module, Provider<CclPreferencesManager> cclPreferencesManagerProvider, Provider<SafetyBriefingInformationHelper> safetyBriefingInformationHelperProvider, Provider<DepartureDateHelper> departureDateHelperProvider) {
        boolean[] probes = $jacocoInit();
        MusterDomainModule_ProvideGetSafetyBriefingInformationInteractor$cclmuster_releaseFactory musterDomainModule_ProvideGetSafetyBriefingInformationInteractor$cclmuster_releaseFactory = new MusterDomainModule_ProvideGetSafetyBriefingInformationInteractor$cclmuster_releaseFactory(module, cclPreferencesManagerProvider, safetyBriefingInformationHelperProvider, departureDateHelperProvider);
        probes[2] = true;
        return musterDomainModule_ProvideGetSafetyBriefingInformationInteractor$cclmuster_releaseFactory;
    }

    // Static entry point that generated components can call directly without a factory instance. A
    // null from the module method fails here at once instead of leaking into injected code.
    public static GetSafetyBriefingInformationInteractor provideGetSafetyBriefingInformationInteractor$cclmuster_release(MusterDomainModule instance, CclPreferencesManager cclPreferencesManager, SafetyBriefingInformationHelper safetyBriefingInformationHelper, DepartureDateHelper departureDateHelper) {
        boolean[] probes = $jacocoInit();
        GetSafetyBriefingInformationInteractor proxyProvideGetSafetyBriefingInformationInteractor$cclmuster_release = Preconditions.checkNotNullFromProvides(instance.provideGetSafetyBriefingInformationInteractor$cclmuster_release(cclPreferencesManager, safetyBriefingInformationHelper, departureDateHelper));
        probes[3] = true;
        return proxyProvideGetSafetyBriefingInformationInteractor$cclmuster_release;
    }

    private static /* synthetic */ boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes != null) {
            return probes;
        }
        // The probe count of 5 covers indices 0 to 3 used above, plus one more. A new probe index
        // needs this count raised, or the write goes out of bounds.
        probes = Offline.getProbes(-4531002285435947038L, "com/belmenia/cclmuster/di/MusterDomainModule_ProvideGetSafetyBriefingInformationInteractor$cclmuster_releaseFactory", 5);
        $jacocoData = probes;
        return probes;
    }
}
