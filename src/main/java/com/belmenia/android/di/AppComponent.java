/*
 * Root Dagger graph of the app, built from the application instance, joining the app's modules
 * with those of each feature module. The application passed to the factory becomes a binding,
 * which AppModule turns into the Context the graph hands out. AndroidSupportInjectionModule, with
 * the feature builder modules, lets activities and fragments call the dagger-android inject
 * methods and reach their own subcomponents. Singleton bindings, such as the core preferences
 * manager, are shared only among injections made through the same component instance. The two
 * cclcommonfeature notification modules are written with full names because the cclnotification
 * NotificationBuilderModule is already imported under the same simple name, and Java allows only
 * one import per simple name.
 */
package com.belmenia.android.di;

import com.belmenia.android.CarnivalApplication;
import com.belmenia.android.di.module.BuilderModule;
import com.belmenia.android.di.module.HubAppNavigatorModule;
import com.belmenia.android.di.module.HubAppNotificationModule;
import com.belmenia.cclanalytics.di.module.FirebaseAnalyticsModule;
import com.belmenia.cclcasino.di.module.CasinoBuilderModule;
import com.belmenia.cclchat.di.module.ChatBuilderModule;
import com.belmenia.cclcommonfeature.di.module.OldNotificationBuilderModule;
import com.belmenia.cclcommonfeature.di.module.lifecycle.LifecycleBuilderModule;
import com.belmenia.cclcommonfeature.di.module.lifecycle.expandablecard.ExpandableCardBuilderModule;
import com.belmenia.cclcommonfeature.di.module.lifecycle.introtakeover.IntroTakeOverModule;
import com.belmenia.cclcore.di.module.CoreRepositoriesModule;
import com.belmenia.ccldelivery.di.module.DeliveryBuilderModule;
import com.belmenia.ccldining.di.module.DiningBuilderModule;
import com.belmenia.cclevent.di.module.EventAnalyticsDomainModule;
import com.belmenia.cclevent.di.module.EventBuilderModule;
import com.belmenia.cclevent.di.module.EventDomainModule;
import com.belmenia.cclevent.di.module.EventNavigatorModule;
import com.belmenia.cclevent.di.module.EventPresentationModule;
import com.belmenia.cclloyalty.di.module.LoyaltyBuilderModule;
import com.belmenia.cclmuster.di.MusterBuilderModule;
import com.belmenia.cclnavigator.di.module.NavigatorModule;
import com.belmenia.cclnotification.di.module.NotificationBuilderModule;
import com.belmenia.cclspa.di.module.SpaBuilderModule;
import com.belmenia.cclstyle.di.module.StyleBuilderModule;
import com.belmenia.cclstyle.di.module.StyleDomainModule;
import com.belmenia.cclstyle.di.module.StyleLifeCycleObserverModule;
import com.belmenia.cclstyle.di.module.StylePresentationModule;
import com.belmenia.cclutil.di.module.PicassoModule;
import com.belmenia.cclutil.di.module.UtilModule;
import com.belmenia.cclutil.di.module.ViewModelFactoryModule;
import com.belmenia.cclvirtualqueue.di.module.VirtualQueueBuilderModule;

import javax.inject.Singleton;

import dagger.BindsInstance;
import dagger.Component;
import dagger.android.AndroidInjector;
import dagger.android.support.AndroidSupportInjectionModule;

/** The app's root component: joins the Dagger modules of the app and of the ccl* modules. */
@Singleton
@Component(modules = {
        AndroidSupportInjectionModule.class,
        AppModule.class,
        UtilModule.class,
        PicassoModule.class,
        ViewModelFactoryModule.class,
        CoreRepositoriesModule.class,
        NavigatorModule.class,
        StyleBuilderModule.class,
        StyleDomainModule.class,
        StyleLifeCycleObserverModule.class,
        StylePresentationModule.class,
        com.belmenia.cclcommonfeature.di.module.NotificationModule.class,
        com.belmenia.cclcommonfeature.di.module.NotificationBuilderModule.class,
        OldNotificationBuilderModule.class,
        LifecycleBuilderModule.class,
        ExpandableCardBuilderModule.class,
        IntroTakeOverModule.class,
        EventBuilderModule.class,
        EventDomainModule.class,
        EventAnalyticsDomainModule.class,
        EventNavigatorModule.class,
        EventPresentationModule.class,
        MusterBuilderModule.class,
        DeliveryBuilderModule.class,
        DiningBuilderModule.class,
        CasinoBuilderModule.class,
        ChatBuilderModule.class,
        VirtualQueueBuilderModule.class,
        FirebaseAnalyticsModule.class,
        NotificationBuilderModule.class,
        LoyaltyBuilderModule.class,
        SpaBuilderModule.class,
        BuilderModule.class,
        HubAppNavigatorModule.class,
        HubAppNotificationModule.class,
})
public interface AppComponent extends AndroidInjector<CarnivalApplication> {

    // Dagger generates an implementation of this factory. create is the only way to get an
    // AppComponent, and the returned component's inject then fills the application's injected
    // members.
    @Component.Factory
    interface Factory {
        /**
         * BindsInstance makes the exact application passed in available to every binding that asks
         * for CarnivalApplication, or for Context through AppModule. Dagger rejects a null
         * argument here because it is not marked nullable.
         */
        AppComponent create(@BindsInstance CarnivalApplication application);
    }
}
