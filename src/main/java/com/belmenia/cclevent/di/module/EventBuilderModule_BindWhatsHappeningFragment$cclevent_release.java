package com.belmenia.cclevent.di.module;

import com.belmenia.cclevent.ui.fragment.WhatsHappeningFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

/**
 * Registers a subcomponent whose factory builds the injector for WhatsHappeningFragment. Dagger's
 * Android support looks it up by fragment class in the injector map.
 */
@dagger.Module(
    subcomponents =
        EventBuilderModule_BindWhatsHappeningFragment$cclevent_release.WhatsHappeningFragmentSubcomponent
            .class)
public abstract class EventBuilderModule_BindWhatsHappeningFragment$cclevent_release {
    private static transient boolean[] $jacocoData;

    private EventBuilderModule_BindWhatsHappeningFragment$cclevent_release() {
        boolean[] zArr = $jacocoInit();
        zArr[0] = true;
    }

    /**
     * Binds the subcomponent factory into the class-keyed injector map. A duplicate key for
     * WhatsHappeningFragment would make the graph fail to build.
     */
    @Binds
    @IntoMap
    @ClassKey(WhatsHappeningFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WhatsHappeningFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface WhatsHappeningFragmentSubcomponent
        extends AndroidInjector<WhatsHappeningFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<WhatsHappeningFragment> {
        }
    }

    /**
     * Creates the probe array once, with size 1, and caches it for later calls.
     */
    private static /* synthetic */ boolean[] $jacocoInit() {
        boolean[] zArr = $jacocoData;
        if (zArr == null) {
            zArr = Offline.getProbes(37126766589101409L, "com/belmenia/cclevent/di/module/EventBuilderModule_BindWhatsHappeningFragment$cclevent_release", 1);
            $jacocoData = zArr;
        }
        return zArr;
    }
}
