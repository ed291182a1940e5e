/*
 * Keeps one process-wide list of SDKObject instances: addSDK appends and init hands the activity
 * to each in insertion order. Only SDKs added before init runs get initialized, and one added
 * twice is initialized twice.
 */
package org.cocos2dx.lua.sdk;

import java.util.ArrayList;
import java.util.List;

import org.cocos2dx.lib.Cocos2dxActivity;

public class All_SDK {
    private static final All_SDK sInstance = new All_SDK();
    private final List<SDKObject> sdks = new ArrayList<>();

    public static All_SDK getInstance() {
        return sInstance;
    }

    public void addSDK(SDKObject sdk) {
        sdks.add(sdk);
    }

    public void init(Cocos2dxActivity cocos2dxactivity) {
        for (SDKObject sdk : sdks) {
            sdk.init(cocos2dxactivity);
        }
    }
}
