package com.belmenia.cclmuster.di;

import com.belmenia.cclmuster.domain.interactor.GetSafetyBriefingInformationInteractor;
import com.belmenia.cclmuster.util.MusterFacade;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

/**
 * Dagger factory for MusterFacade. The interactor is resolved through its provider on every get(),
 * so each facade gets whatever instance that provider supplies.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MusterPresentationModule_ProvideMusterFacadeFactory implements Factory<MusterFacade> {

    private transient static boolean[] $jacocoData;

    private final MusterPresentationModule module;

    private final Provider<GetSafetyBriefingInformationInteractor> getSafetyBriefingInformationInteractorProvider;

    public MusterPresentationModule_ProvideMusterFacadeFactory(MusterPresentationModule module, Provider<GetSafetyBriefingInformationInteractor> getSafetyBriefingInformationInteractorProvider) {
        boolean[] probes = $jacocoInit();
        this.module = module;
        this.getSafetyBriefingInformationInteractorProvider = getSafetyBriefingInformationInteractorProvider;
        probes[0] = true;
    }

    @Override
    public MusterFacade get() {
        boolean[] probes = $jacocoInit();
        MusterFacade musterFacade = provideMusterFacade(module, getSafetyBriefingInformationInteractorProvider.get());
        probes[1] = true;
        return musterFacade;
    }

    public static MusterPresentationModule_ProvideMusterFacadeFactory create(MusterPresentationModule module, Provider<GetSafetyBriefingInformationInteractor> getSafetyBriefingInformationInteractorProvider) {
        boolean[] probes = $jacocoInit();
        MusterPresentationModule_ProvideMusterFacadeFactory musterPresentationModule_ProvideMusterFacadeFactory = new MusterPresentationModule_ProvideMusterFacadeFactory(module, getSafetyBriefingInformationInteractorProvider);
        probes[2] = true;
        return musterPresentationModule_ProvideMusterFacadeFactory;
    }

    // Rejects a null facade from the module right away, so null never reaches injection sites.
    public static MusterFacade provideMusterFacade(MusterPresentationModule instance, GetSafetyBriefingInformationInteractor getSafetyBriefingInformationInteractor) {
        boolean[] probes = $jacocoInit();
        MusterFacade proxyProvideMusterFacade = Preconditions.checkNotNullFromProvides(instance.provideMusterFacade(getSafetyBriefingInformationInteractor));
        probes[3] = true;
        return proxyProvideMusterFacade;
    }

    // Probes are fetched once per class under the fixed id and class name. Changing either one
    // splits the coverage data.
    private static /* synthetic */ boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes != null) {
            return probes;
        }
        probes = Offline.getProbes(8751563611615833374L, "com/belmenia/cclmuster/di/MusterPresentationModule_ProvideMusterFacadeFactory", 5);
        $jacocoData = probes;
        return probes;
    }
}
