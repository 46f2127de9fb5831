/*
 * Application subclass that sets the default SmartRefreshLayout header and footer when the class
 * loads. On creation it records itself for static access, obtains the AppDataManager instance and
 * then initializes the SDKs.
 */
package com.weldalia.billiards;

import android.app.Application;

import com.weldalia.billiards.buz.AppDataManager;
import com.weldalia.billiards.buz.SDKInitializer;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MainApplication extends Application {
    private static MainApplication gInstance;

    static {
        // The static block runs once at class load, before onCreate, so SmartRefreshLayout
        // instances created later can use these creators.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new ClassicsHeader(context));
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> {
            ClassicsFooter footer = new ClassicsFooter(context);
            footer.setFinishDuration(0);
            return footer;
        });
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // getInstance returns null until this assignment has run.
        gInstance = this;
        AppDataManager.Companion.getInstance();

        //初始化第三方SDK
        SDKInitializer.INSTANCE.initSDK();
    }

    public static MainApplication getInstance() {
        return gInstance;
    }
}
