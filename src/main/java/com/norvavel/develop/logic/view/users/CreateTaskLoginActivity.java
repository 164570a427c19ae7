/*
 * loginSuccess receives the result but only switches screens. start opens login on top of the
 * current stack; startClear replaces the whole task.
 */
package com.norvavel.develop.logic.view.users;

import android.content.Context;
import android.content.Intent;

import com.norvavel.develop.logic.view.homepage.MainActivity;
import com.norvavel.develop.transport.data.pojo.http.pojo.LoginResult;

/**
 * Login screen of the app. BaseLoginActivity does the login; on success the main screen opens and
 * this screen closes.
 */
public class CreateTaskLoginActivity extends BaseLoginActivity {

    @Override
    protected void loginSuccess(LoginResult result) {
        MainActivity.start(this);
        // Finishing after starting MainActivity removes login from the back stack, so back from
        // the main screen does not return here.
        finish();
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, CreateTaskLoginActivity.class);
        context.startActivity(starter);
    }

    /**
     * Starts login in a new task and clears the old one, so no earlier screen stays behind it.
     */
    public static void startClear(Context context) {
        Intent starter = new Intent(context, CreateTaskLoginActivity.class);
        // CLEAR_TASK works only together with NEW_TASK, and NEW_TASK also lets a non-activity
        // context start this screen.
        starter.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(starter);
    }
}
