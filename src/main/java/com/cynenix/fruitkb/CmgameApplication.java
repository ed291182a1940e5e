package com.cynenix.fruitkb;

import android.app.Application;

public class CmgameApplication extends Application {

    @Override
    public void onCreate() {
        // Application.onCreate runs before any activity, so the native library loads first.
        String libraryName = "megjb";
        System.loadLibrary(libraryName);
        System.out.println("CmgameApplication onCreate");
    }
}
