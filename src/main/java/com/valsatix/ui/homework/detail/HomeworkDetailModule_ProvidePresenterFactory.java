/*
 * Dagger factory that produces the detail presenter. get pulls one value from each of the five
 * dependency providers and passes them, in the order of providePresenter's parameters, to that
 * static method, so each get yields a new presenter object.
 */
package com.valsatix.ui.homework.detail;

import com.valsatix.data.api.service.HomeworkService;
import com.valsatix.manager.datetime.DateFormatter;
import com.valsatix.manager.preferences.ErrorMessages;
import com.valsatix.manager.schedulers.SchedulerTransformers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeworkDetailModule_ProvidePresenterFactory implements Factory<HomeworkDetailPresenter> {
    private final HomeworkDetailModule module;
    private final Provider<HomeworkDetailView> viewProvider;
    private final Provider<HomeworkService> serviceProvider;
    /**
     * managerProvider1, 2 and 3 supply, in that order, the scheduler transformers, the error
     * messages and the date formatter.
     */
    private final Provider<SchedulerTransformers> managerProvider1;
    private final Provider<ErrorMessages> managerProvider2;
    private final Provider<DateFormatter> managerProvider3;

    /**
     * The asserts reject null arguments only when assertions are enabled; otherwise a null
     * provider surfaces as NullPointerException on the first get.
     */
    private HomeworkDetailModule_ProvidePresenterFactory(HomeworkDetailModule module, Provider<HomeworkDetailView> viewProvider, Provider<HomeworkService> serviceProvider, Provider<SchedulerTransformers> managerProvider1, Provider<ErrorMessages> managerProvider2, Provider<DateFormatter> managerProvider3) {
        assert module != null;
        this.module = module;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
        assert serviceProvider != null;
        this.serviceProvider = serviceProvider;
        assert managerProvider1 != null;
        this.managerProvider1 = managerProvider1;
        assert managerProvider2 != null;
        this.managerProvider2 = managerProvider2;
        assert managerProvider3 != null;
        this.managerProvider3 = managerProvider3;
    }

    /**
     * This is the only way to build the factory, since the constructor is private.
     */
    public static Factory<HomeworkDetailPresenter> create(HomeworkDetailModule module, Provider<HomeworkDetailView> viewProvider, Provider<HomeworkService> serviceProvider, Provider<SchedulerTransformers> managerProvider1, Provider<ErrorMessages> managerProvider2, Provider<DateFormatter> managerProvider3) {
        return new HomeworkDetailModule_ProvidePresenterFactory(module, viewProvider, serviceProvider, managerProvider1, managerProvider2, managerProvider3);
    }

    @Override
    public final HomeworkDetailPresenter get() {
        // A null return from providePresenter becomes a NullPointerException carrying the quoted
        // message.
        return Preconditions.checkNotNull(
                HomeworkDetailModule.providePresenter(viewProvider.get(), serviceProvider.get(), managerProvider1.get(), managerProvider2.get(), managerProvider3.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
