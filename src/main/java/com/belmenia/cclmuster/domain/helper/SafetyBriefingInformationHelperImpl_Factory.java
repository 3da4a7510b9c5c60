package com.belmenia.cclmuster.domain.helper;

import com.belmenia.cclcore.local.sharedpref.CclPreferencesManager;
import com.belmenia.cclcore.manager.repository.callback.SafetyBriefingInformationRepository;
import com.belmenia.cclmuster.domain.manager.ProductFeatureManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

/**
 * Factory for the constructor-injected SafetyBriefingInformationHelperImpl. No module is involved,
 * and newInstance calls the constructor directly.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SafetyBriefingInformationHelperImpl_Factory implements Factory<SafetyBriefingInformationHelperImpl> {

    private transient static boolean[] $jacocoData;

    private final Provider<SafetyBriefingInformationRepository> safetyBriefingInformationRepositoryProvider;

    private final Provider<ProductFeatureManager> productFeatureManagerProvider;

    private final Provider<CclPreferencesManager> cclPreferencesManagerProvider;

    public SafetyBriefingInformationHelperImpl_Factory(Provider<SafetyBriefingInformationRepository> safetyBriefingInformationRepositoryProvider, Provider<ProductFeatureManager> productFeatureManagerProvider, Provider<CclPreferencesManager> cclPreferencesManagerProvider) {
        boolean[] probes = $jacocoInit();
        this.safetyBriefingInformationRepositoryProvider = safetyBriefingInformationRepositoryProvider;
        this.productFeatureManagerProvider = productFeatureManagerProvider;
        this.cclPreferencesManagerProvider = cclPreferencesManagerProvider;
        probes[0] = true;
    }

    // A new instance is created per call. The three dependencies are pulled in repository, feature
    // manager, preferences order, which matches the constructor parameters.
    @Override
    public SafetyBriefingInformationHelperImpl get() {
        boolean[] probes = $jacocoInit();
        SafetyBriefingInformationHelperImpl safetyBriefingInformationHelperImpl = newInstance(safetyBriefingInformationRepositoryProvider.get(), productFeatureManagerProvider.get(), cclPreferencesManagerProvider.get());
        probes[1] = true;
        return safetyBriefingInformationHelperImpl;
    }

    public static SafetyBriefingInformationHelperImpl_Factory create(Provider<SafetyBriefingInformationRepository> safetyBriefingInformationRepositoryProvider, Provider<ProductFeatureManager> productFeatureManagerProvider, Provider<CclPreferencesManager> cclPreferencesManagerProvider) {
        boolean[] probes = $jacocoInit();
        SafetyBriefingInformationHelperImpl_Factory safetyBriefingInformationHelperImpl_Factory = new SafetyBriefingInformationHelperImpl_Factory(safetyBriefingInformationRepositoryProvider, productFeatureManagerProvider, cclPreferencesManagerProvider);
        probes[2] = true;
        return safetyBriefingInformationHelperImpl_Factory;
    }

    // Unlike the module-based factories, there is no null check here. A constructor never returns
    // null, but null dependencies are passed through without being checked.
    public static SafetyBriefingInformationHelperImpl newInstance(SafetyBriefingInformationRepository safetyBriefingInformationRepository, ProductFeatureManager productFeatureManager, CclPreferencesManager cclPreferencesManager) {
        boolean[] probes = $jacocoInit();
        SafetyBriefingInformationHelperImpl safetyBriefingInformationHelperImpl = new SafetyBriefingInformationHelperImpl(safetyBriefingInformationRepository, productFeatureManager, cclPreferencesManager);
        probes[3] = true;
        return safetyBriefingInformationHelperImpl;
    }

    // Lazily caches the coverage probes for this class. Five slots are requested while only
    // indices 0 to 3 are written.
    private static /* synthetic */ boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes != null) {
            return probes;
        }
        probes = Offline.getProbes(3934133307569261533L, "com/belmenia/cclmuster/domain/helper/SafetyBriefingInformationHelperImpl_Factory", 5);
        $jacocoData = probes;
        return probes;
    }
}
