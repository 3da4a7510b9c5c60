package com.belmenia.cclevent.di.module;

import com.belmenia.cclevent.ui.fragment.PlannerFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

/**
 * Registers a subcomponent whose factory builds the injector for PlannerFragment. Dagger's Android
 * support picks it from the class-keyed map bound below.
 */
@dagger.Module(
    subcomponents =
        EventBuilderModule_BindPlannerFragment$cclevent_release.PlannerFragmentSubcomponent.class)
public abstract class EventBuilderModule_BindPlannerFragment$cclevent_release {
    private static transient boolean[] $jacocoData;

    private EventBuilderModule_BindPlannerFragment$cclevent_release() {
        boolean[] zArr = $jacocoInit();
        zArr[0] = true;
    }

    /**
     * Adds the subcomponent factory to the injector-factory map under the PlannerFragment key. Two
     * bindings with the same key in one map fail the graph.
     */
    @Binds
    @IntoMap
    @ClassKey(PlannerFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PlannerFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface PlannerFragmentSubcomponent extends AndroidInjector<PlannerFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PlannerFragment> {
        }
    }

    /**
     * Fetches the probe array once and caches it. Its size of 1 matches the single probe index
     * used in the constructor.
     */
    private static /* synthetic */ boolean[] $jacocoInit() {
        boolean[] zArr = $jacocoData;
        if (zArr == null) {
            zArr = Offline.getProbes(8492761063589352982L, "com/belmenia/cclevent/di/module/EventBuilderModule_BindPlannerFragment$cclevent_release", 1);
            $jacocoData = zArr;
        }
        return zArr;
    }
}
