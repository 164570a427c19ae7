/*
 * Fills DispatchHomepageFragment's two @Inject fields, TaskService and GlobalData, from Dagger
 * providers. injectMembers calls get on each provider for every fragment and assigns the
 * package-private fields directly through the static setters. This must happen before initView,
 * which hands both services to TaskAdapter.
 */
package com.norvavel.develop.logic.view.homepage;

import com.norvavel.develop.transport.data.pojo.GlobalData;
import com.norvavel.develop.transport.data.remote.TaskService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DispatchHomepageFragment_MembersInjector
        implements MembersInjector<DispatchHomepageFragment> {
    private final Provider<TaskService> mTaskServiceProvider;
    private final Provider<GlobalData> mGlobalDataProvider;

    public DispatchHomepageFragment_MembersInjector(
            Provider<TaskService> mTaskServiceProvider,
            Provider<GlobalData> mGlobalDataProvider) {
        this.mTaskServiceProvider = mTaskServiceProvider;
        this.mGlobalDataProvider = mGlobalDataProvider;
    }

    public static MembersInjector<DispatchHomepageFragment> create(
            Provider<TaskService> mTaskServiceProvider,
            Provider<GlobalData> mGlobalDataProvider) {
        return new DispatchHomepageFragment_MembersInjector(
                mTaskServiceProvider,
                mGlobalDataProvider);
    }

    @Override
    public void injectMembers(DispatchHomepageFragment instance) {
        // TaskService is set first, then GlobalData; if the first provider throws, the second
        // field is left unset.
        injectMTaskService(instance, mTaskServiceProvider.get());
        injectMGlobalData(instance, mGlobalDataProvider.get());
    }

    public static void injectMTaskService(DispatchHomepageFragment instance,
                                          TaskService mTaskService) {
        instance.mTaskService = mTaskService;
    }

    public static void injectMGlobalData(DispatchHomepageFragment instance,
                                         GlobalData mGlobalData) {
        instance.mGlobalData = mGlobalData;
    }
}
