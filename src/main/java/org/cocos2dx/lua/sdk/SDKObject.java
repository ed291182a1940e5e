/*
 * Base type for SDKs that All_SDK initializes with the game's activity.
 */
package org.cocos2dx.lua.sdk;

import org.cocos2dx.lib.Cocos2dxActivity;

public abstract class SDKObject {
    public abstract void init(Cocos2dxActivity cocos2dxactivity);
}
