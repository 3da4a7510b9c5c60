package com.belmenia.android.di;

import com.belmenia.android.CarnivalApplication;
import com.belmenia.cclanalytics.di.module.FirebaseAnalyticsModule;
import com.belmenia.cclloyalty.di.module.LoyaltyBuilderModule;
import com.belmenia.cclnavigator.di.module.NavigatorModule;
import com.belmenia.cclnotification.di.module.NotificationBuilderModule;
import com.belmenia.cclspa.di.module.SpaBuilderModule;
import com.belmenia.cclutil.di.module.UtilModule;

import dagger.BindsInstance;
import dagger.Component;
import dagger.android.AndroidInjector;
import dagger.android.support.AndroidSupportInjectionModule;

/** The app's root component: joins the Dagger modules of the app and of the ccl* modules. */
@Component(modules = {
        AndroidSupportInjectionModule.class,
        UtilModule.class,
        FirebaseAnalyticsModule.class,
        NotificationBuilderModule.class,
        LoyaltyBuilderModule.class,
        NavigatorModule.class,
        SpaBuilderModule.class,
})
public interface AppComponent extends AndroidInjector<CarnivalApplication> {

    @Component.Factory
    interface Factory {
        AppComponent create(@BindsInstance CarnivalApplication application);
    }
}
