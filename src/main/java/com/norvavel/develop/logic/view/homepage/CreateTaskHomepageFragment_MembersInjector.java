/*
 * Fills the four @Inject fields of CreateTaskHomepageFragment (TaskService, GlobalData,
 * UserService, FileUploadHelper) from Dagger providers. create and the constructor only store the
 * providers. injectMembers calls get once on each provider for each fragment it fills, so whether
 * fragments share an instance depends on each provider's scope. The static inject methods write
 * the fields directly, which works only while those fields stay non-private and in the same
 * package. Injection has to happen before the fragment's initView, which passes mTaskService and
 * mGlobalData to TaskAdapter.
 */
package com.norvavel.develop.logic.view.homepage;

import com.norvavel.develop.transport.data.pojo.GlobalData;
import com.norvavel.develop.transport.data.pojo.http.FileUploadHelper;
import com.norvavel.develop.transport.data.remote.TaskService;
import com.norvavel.develop.transport.data.remote.UserService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateTaskHomepageFragment_MembersInjector
        implements MembersInjector<CreateTaskHomepageFragment> {
    private final Provider<TaskService> mTaskServiceProvider;
    private final Provider<GlobalData> mGlobalDataProvider;
    private final Provider<UserService> mUserServiceProvider;
    private final Provider<FileUploadHelper> mUploadHelperProvider;

    public CreateTaskHomepageFragment_MembersInjector(
            Provider<TaskService> mTaskServiceProvider,
            Provider<GlobalData> mGlobalDataProvider,
            Provider<UserService> mUserServiceProvider,
            Provider<FileUploadHelper> mUploadHelperProvider) {
        this.mTaskServiceProvider = mTaskServiceProvider;
        this.mGlobalDataProvider = mGlobalDataProvider;
        this.mUserServiceProvider = mUserServiceProvider;
        this.mUploadHelperProvider = mUploadHelperProvider;
    }

    public static MembersInjector<CreateTaskHomepageFragment> create(
            Provider<TaskService> mTaskServiceProvider,
            Provider<GlobalData> mGlobalDataProvider,
            Provider<UserService> mUserServiceProvider,
            Provider<FileUploadHelper> mUploadHelperProvider) {
        return new CreateTaskHomepageFragment_MembersInjector(
                mTaskServiceProvider,
                mGlobalDataProvider,
                mUserServiceProvider,
                mUploadHelperProvider);
    }

    @Override
    public void injectMembers(CreateTaskHomepageFragment instance) {
        // Each field is set from its own provider, in declaration order; a provider that throws
        // leaves the later fields unset.
        injectMTaskService(instance, mTaskServiceProvider.get());
        injectMGlobalData(instance, mGlobalDataProvider.get());
        injectMUserService(instance, mUserServiceProvider.get());
        injectMUploadHelper(instance, mUploadHelperProvider.get());
    }

    /**
     * Each static setter can also be called on its own to replace a single dependency, as long as
     * it is called before the fragment uses that dependency.
     */
    public static void injectMTaskService(CreateTaskHomepageFragment instance,
                                          TaskService mTaskService) {
        instance.mTaskService = mTaskService;
    }

    public static void injectMGlobalData(CreateTaskHomepageFragment instance,
                                         GlobalData mGlobalData) {
        instance.mGlobalData = mGlobalData;
    }

    public static void injectMUserService(CreateTaskHomepageFragment instance,
                                          UserService mUserService) {
        instance.mUserService = mUserService;
    }

    public static void injectMUploadHelper(CreateTaskHomepageFragment instance,
                                           FileUploadHelper mUploadHelper) {
        instance.mUploadHelper = mUploadHelper;
    }
}
