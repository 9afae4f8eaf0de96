/*
 * Creates an InfoPresenter on each get() by resolving six providers: the view, error messages, the
 * lecture service, the HourInfoMapper, the group-selection presenter and the lecture groups
 * manager. It hands them to InfoTabModule.providePresenter. Construction only stores the
 * providers, so nothing is built until get() is called, and each get() asks every provider again.
 */
package com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.info;

import com.valsatix.data.api.service.LectureService;
import com.valsatix.ui.calendar.schoolhourdetails.GroupSelectionPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InfoPresenterFactory implements Factory<InfoPresenter> {
  private final InfoTabModule module;

  private final Provider<com.valsatix.manager.preferences.ErrorMessages> errorMessagesProvider;

  private final Provider<HourInfoMapper> dataSourceProvider;

  private final Provider<GroupSelectionPresenter> groupSelectionPresenterProvider;

  private final Provider<com.valsatix.ui.calendar.schoolhourdetails.data.LectureGroupsManager> lectureGroupsManagerProvider;

  private final Provider<InfoView> viewProvider;

  private final Provider<LectureService> serviceProvider;

  /**
   * After the module, the parameters follow providePresenter's argument order. The asserts check
   * for nulls only when assertions are enabled.
   */
  private InfoPresenterFactory(
      InfoTabModule module,
      Provider<InfoView> viewProvider,
      Provider<com.valsatix.manager.preferences.ErrorMessages> errorMessagesProvider,
      Provider<LectureService> serviceProvider,
      Provider<HourInfoMapper> dataSourceProvider,
      Provider<GroupSelectionPresenter> groupSelectionPresenterProvider,
      Provider<com.valsatix.ui.calendar.schoolhourdetails.data.LectureGroupsManager> lectureGroupsManagerProvider) {
    assert module != null;
    this.module = module;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert errorMessagesProvider != null;
    this.errorMessagesProvider = errorMessagesProvider;
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
    assert dataSourceProvider != null;
    this.dataSourceProvider = dataSourceProvider;
    assert groupSelectionPresenterProvider != null;
    this.groupSelectionPresenterProvider = groupSelectionPresenterProvider;
    assert lectureGroupsManagerProvider != null;
    this.lectureGroupsManagerProvider = lectureGroupsManagerProvider;
  }

  @Override
  public final InfoPresenter get() {
    // Every collaborator is fetched at this moment, so a presenter built later sees whatever the
    // providers return then. A null result from providePresenter becomes a NullPointerException
    // carrying the message below.
    return Preconditions.checkNotNull(
        InfoTabModule.providePresenter(
            viewProvider.get(),
            errorMessagesProvider.get(),
            serviceProvider.get(),
            dataSourceProvider.get(),
            groupSelectionPresenterProvider.get(),
            lectureGroupsManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * This is the only way to build the factory, since the constructor is private. It forwards the
   * providers unchanged.
   */
  public static Factory<InfoPresenter> create(
      InfoTabModule module,
      Provider<InfoView> viewProvider,
      Provider<com.valsatix.manager.preferences.ErrorMessages> errorMessagesProvider,
      Provider<LectureService> serviceProvider,
      Provider<HourInfoMapper> dataSourceProvider,
      Provider<GroupSelectionPresenter> groupSelectionPresenterProvider,
      Provider<com.valsatix.ui.calendar.schoolhourdetails.data.LectureGroupsManager> lectureGroupsManagerProvider) {
    return new InfoPresenterFactory(
        module,
        viewProvider,
        errorMessagesProvider,
        serviceProvider,
        dataSourceProvider,
        groupSelectionPresenterProvider,
        lectureGroupsManagerProvider);
  }
}
