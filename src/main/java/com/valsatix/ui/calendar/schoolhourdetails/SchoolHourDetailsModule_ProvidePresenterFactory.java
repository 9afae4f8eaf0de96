/*
 * Builds the screen presenter on each get. The six providers are stored by create and not used
 * until get, which pulls one value from each and passes them in order to the module's static
 * providePresenter. A null result is rejected. No presenter is kept here, so every get call makes
 * a new one; whether its dependencies are shared depends only on what each provider returns.
 */
package com.valsatix.ui.calendar.schoolhourdetails;

import android.content.res.Resources;

import com.valsatix.manager.preferences.ErrorMessages;
import com.valsatix.manager.schedulers.SchedulerTransformers;
import com.valsatix.ui.calendar.schoolhourdetails.data.LectureGroupsManager;
import com.valsatix.ui.calendar.schoolhourdetails.data.SchoolHourStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SchoolHourDetailsModule_ProvidePresenterFactory
        implements Factory<GroupSelectionPresenter> {
    private final SchoolHourDetailsModule module;
    /**
     * Supplies the view the presenter reports to, the first argument of providePresenter.
     */
    private final Provider<SchoolHourDetailsView> activityProvider;
    private final Provider<LectureGroupsManager> interactorProvider;
    private final Provider<ErrorMessages> dataManagerProvider;
    private final Provider<SchedulerTransformers> preferencesProvider;
    private final Provider<SchoolHourStore> remarksInteractorProvider;
    private final Provider<Resources> resourcesProvider;

    private SchoolHourDetailsModule_ProvidePresenterFactory(
            SchoolHourDetailsModule module,
            Provider<SchoolHourDetailsView> activityProvider,
            Provider<LectureGroupsManager> interactorProvider,
            Provider<ErrorMessages> dataManagerProvider,
            Provider<SchedulerTransformers> preferencesProvider,
            Provider<SchoolHourStore> remarksInteractorProvider,
            Provider<Resources> resourcesProvider) {
        // Each assert rejects a null argument only when assertions are enabled. Otherwise a null
        // provider is stored and fails with a NullPointerException on the first get.
        assert module != null;
        this.module = module;
        assert activityProvider != null;
        this.activityProvider = activityProvider;
        assert interactorProvider != null;
        this.interactorProvider = interactorProvider;
        assert dataManagerProvider != null;
        this.dataManagerProvider = dataManagerProvider;
        assert preferencesProvider != null;
        this.preferencesProvider = preferencesProvider;
        assert remarksInteractorProvider != null;
        this.remarksInteractorProvider = remarksInteractorProvider;
        assert resourcesProvider != null;
        this.resourcesProvider = resourcesProvider;
    }

    public static Factory<GroupSelectionPresenter> create(
            SchoolHourDetailsModule module,
            Provider<SchoolHourDetailsView> activityProvider,
            Provider<LectureGroupsManager> interactorProvider,
            Provider<ErrorMessages> dataManagerProvider,
            Provider<SchedulerTransformers> preferencesProvider,
            Provider<SchoolHourStore> remarksInteractorProvider,
            Provider<Resources> resourcesProvider) {
        // Takes its arguments in the same order as the constructor and adds nothing else.
        return new SchoolHourDetailsModule_ProvidePresenterFactory(
                module,
                activityProvider,
                interactorProvider,
                dataManagerProvider,
                preferencesProvider,
                remarksInteractorProvider,
                resourcesProvider);
    }

    @Override
    public final GroupSelectionPresenter get() {
        // Java evaluates the arguments left to right, so the providers are asked in order: view,
        // groups manager, error messages, scheduler transformers, store, resources. If one of them
        // throws, the later ones are not asked and no presenter is built. A null from
        // providePresenter is turned into a NullPointerException carrying this message.
        return Preconditions.checkNotNull(
                SchoolHourDetailsModule.providePresenter(
                        activityProvider.get(),
                        interactorProvider.get(),
                        dataManagerProvider.get(),
                        preferencesProvider.get(),
                        remarksInteractorProvider.get(),
                        resourcesProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
