package com.belmenia.android.di;

import com.belmenia.android.CarnivalApplication;

import dagger.BindsInstance;
import dagger.Component;
import dagger.android.AndroidInjector;
import dagger.android.support.AndroidSupportInjectionModule;

/** The app's root component: joins the Dagger modules of the app and of the ccl* modules. */
@Component(modules = {
        AndroidSupportInjectionModule.class,
})
public interface AppComponent extends AndroidInjector<CarnivalApplication> {

    @Component.Factory
    interface Factory {
        AppComponent create(@BindsInstance CarnivalApplication application);
    }
}
