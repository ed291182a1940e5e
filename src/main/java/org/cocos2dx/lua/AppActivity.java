/*
 * Creates the game activity, then after the base onCreate initializes AndGameSDK and every SDK
 * registered with All_SDK, in that order.
 */
package org.cocos2dx.lua;

import android.os.Bundle;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lua.sdk.All_SDK;
import org.cocos2dx.lua.sdk.andGame.AndGameSDK;

public class AppActivity extends Cocos2dxActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AndGameSDK.init();
        All_SDK.getInstance().init(this);
    }
}
