/*
 * Dagger member injector that sets GetTaskHomepageFragment's two package-private @Inject fields,
 * mTaskService and mGlobalData, from the providers it was built with. injectMembers calls get() on
 * each provider every time it runs. Each static inject method does one field assignment and can be
 * called on its own.
 */
package com.norvavel.develop.logic.view.homepage;

import com.norvavel.develop.transport.data.pojo.GlobalData;
import com.norvavel.develop.transport.data.remote.TaskService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetTaskHomepageFragment_MembersInjector
    implements MembersInjector<GetTaskHomepageFragment> {
  private final Provider<TaskService> mTaskServiceProvider;

  private final Provider<GlobalData> mGlobalDataProvider;

  public GetTaskHomepageFragment_MembersInjector(
      Provider<TaskService> mTaskServiceProvider, Provider<GlobalData> mGlobalDataProvider) {
    this.mTaskServiceProvider = mTaskServiceProvider;
    this.mGlobalDataProvider = mGlobalDataProvider;
  }

  public static MembersInjector<GetTaskHomepageFragment> create(
      Provider<TaskService> mTaskServiceProvider, Provider<GlobalData> mGlobalDataProvider) {
    return new GetTaskHomepageFragment_MembersInjector(mTaskServiceProvider, mGlobalDataProvider);
  }

  /**
   * Fills mTaskService first, then mGlobalData. Both must be set before initView, which hands them
   * to TaskAdapter.
   */
  @Override
  public void injectMembers(GetTaskHomepageFragment instance) {
    injectMTaskService(instance, mTaskServiceProvider.get());
    injectMGlobalData(instance, mGlobalDataProvider.get());
  }

  public static void injectMTaskService(GetTaskHomepageFragment instance, TaskService mTaskService) {
    instance.mTaskService = mTaskService;
  }

  public static void injectMGlobalData(GetTaskHomepageFragment instance, GlobalData mGlobalData) {
    instance.mGlobalData = mGlobalData;
  }
}
