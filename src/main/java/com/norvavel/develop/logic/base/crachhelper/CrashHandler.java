/*
 * Constructing one installs it as the default handler for every thread in the process, so one
 * instance at startup is enough. Any uncaught exception is then logged, a short toast is requested
 * and the process is ended.
 */
package com.norvavel.develop.logic.base.crachhelper;

import android.os.Process;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;

public class CrashHandler implements Thread.UncaughtExceptionHandler {


    public CrashHandler()
    {
        Thread.setDefaultUncaughtExceptionHandler(this);
    }



    @Override
    public void uncaughtException(Thread t, Throwable e) {
        LogUtils.e(e);
        ToastUtils.showShort("程序错误");
        Process.killProcess(Process.myPid());
        System.exit(10);
    }
}
