/*
 * Holds the signed-in user's account, password and server profile, and performs login through
 * UserService. login builds its request parameters from the current account and password, so both
 * setters should be called before it. Both values default to empty strings, not null.
 */
package com.norvavel.develop.transport.data.pojo;

import com.blankj.utilcode.util.StringUtils;
import com.norvavel.develop.transport.data.pojo.http.RequestParams;
import com.norvavel.develop.transport.data.pojo.http.pojo.LoginResult;
import com.norvavel.develop.transport.data.remote.UserService;

import io.reactivex.Observable;

import javax.inject.Inject;

public class User {

    private UserService mUserService;

    private UserPojo user;
    private String account = "";
    private String pwd = "";

    @Inject
    public User(UserService userService) {
        mUserService = userService;
    }

    public UserPojo getUser() {
        return user;
    }

    public void setUser(UserPojo user) {
        this.user = user;
    }

    public String getPwd() {
        return pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public Observable<LoginResult> login() {
        RequestParams params = new RequestParams.Builder()
                .addParam("userName", getAccount())
                .addParam("passWord", getPwd())
                .build();
        return mUserService.login(params.getParams());
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    /**
     * Treats a null, empty or whitespace-only account as missing, so an account of "  " gives
     * false.
     */
    public boolean hasAccount() {
        return !StringUtils.isTrimEmpty(getAccount());
    }

    public boolean hasPwd() {
        return !StringUtils.isTrimEmpty(getPwd());
    }
}
