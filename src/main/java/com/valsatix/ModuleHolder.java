/*
 * Static fields that App.onCreate reads once while building the component; setting one before that
 * replaces the default instance for its module type, and setting it later does not change the
 * built component. Field names do not follow their types, e.g. dataStore holds the
 * HttpClientModule.
 */
package com.valsatix;

import com.valsatix.data.ApiModule;
import com.valsatix.data.HttpClientModule;
import com.valsatix.data.SslModule;
import com.valsatix.data.api.ApiServiceModule;
import com.valsatix.data.api.FacultyAuthServiceModule;
import com.valsatix.data.api.RetrofitFactory;
import com.valsatix.data.api.service.ServiceModule;
import com.valsatix.manager.ConfigModule;
import com.valsatix.ui.UiModule;
import com.valsatix.ui.ViewModule;

// Modules that replace the defaults when the component is built.
public final class ModuleHolder {
    /**
     * Left null, a new AppModule bound to the App is used instead.
     */
    static AppModule appModule;
    static HttpClientModule dataStore;
    static RetrofitFactory apiStore;
    static FacultyAuthServiceModule apiClient;
    static com.valsatix.manager.AppModule managerModule;
    static ConfigModule managerFactory;
    static SystemServiceModule serviceModule;
    static ViewModule uiFactory;
    static ReportingModule objectHolder;
    static SslModule dataLayer;
    static ApiServiceModule apiMapper;
    static UiModule uiModule;
    static WorkModule workModule;
    static ApiModule jsonHolder;
    static ServiceModule serviceHolder;
}
