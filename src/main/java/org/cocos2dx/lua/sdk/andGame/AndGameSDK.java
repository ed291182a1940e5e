/*
 * Connects a Cocos2d-x game to the GameInterface billing API. Loading the class registers its
 * single instance with All_SDK. The instance's init stores the activity and initializes
 * GameInterface. The static pay, exitGame and moreGame all dereference that stored activity, so
 * init or setContext has to run first. A payment starts on the UI thread, and its result reaches
 * native code on the GL thread as 0 for success or -1 for anything else, together with a message.
 */
package org.cocos2dx.lua.sdk.andGame;

import cn.cmgame.billing.api.GameInterface;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lua.sdk.All_SDK;
import org.cocos2dx.lua.sdk.SDKObject;

public class AndGameSDK extends SDKObject {
    private static Cocos2dxActivity context;
    private static AndGameSDK sInstance = new AndGameSDK();

    static {
            All_SDK.getInstance().addSDK(sInstance);
            System.out.println("sInstance = new AndGameSDK();");
    }

    /**
     * Does nothing itself, but calling it forces class initialization and so the registration in
     * the static block above.
     */
    public static void init(){}

    @Override
    public void init(Cocos2dxActivity cocos2dxactivity)
    {
        setContext(cocos2dxactivity);
        System.out.println("IGOP_SDK init");
    }

   /**
    * Until this runs, context is null and pay, exitGame and moreGame would fail when they reach
    * context.
    */
   public static void setContext(Cocos2dxActivity cocos2dxactivity)
      {
        context = cocos2dxactivity;
        GameInterface.initializeApp(context);

      }


    public static void pay(String payCode, boolean isRepeated)
    {
        System.out.println("IGOP_SDK pay");
        System.out.println("payCode");
        System.out.println(payCode);
        if(isRepeated){
            System.out.println("isRepeated true");
        }
        else{
            System.out.println("isRepeated false");
        }
        // doBilling is posted to the UI thread; payCode and isRepeated are captured into the
        // Runnable because both parameters are effectively final.
        context.runOnUiThread(new Runnable() {
            @Override
            public void run() {                   
                  GameInterface.doBilling(context, true, isRepeated,payCode,null,payCallback);
                System.out.println("IGOP_SDK pay bbbbb");
            }
        });
    }

    public static void exitGame ()
    {
            // On confirm, the activity is finished and then the whole process is ended with
            // System.exit(0); cancelling leaves the game running.
            GameInterface.exit(context, new GameInterface.GameExitCallback() {
                  public void onConfirmExit() {
                      // 退出
                      context.finish();
                      System.exit(0);
                  }

                  public void onCancelExit() {
                  }
              });
    }

    public static boolean isMusicEnabled() {
        return GameInterface.isMusicEnabled();
    }

    public static void moreGame(){
        GameInterface.viewMoreGames(context);
    }


    private static final GameInterface.IPayCallback payCallback = new GameInterface.IPayCallback() {
        @Override
        public void onResult(int resultCode, String billingIndex, Object arg2) {
        	System.out.println("IPayCallback onResult");
            String result;
            // 1: 成功, 2: 失败, 其他: 取消
            switch (resultCode) {
            case 1:
                result = "购买道具：[" + billingIndex + "] 成功！";
                context.runOnGLThread(new Runnable() {  
                    public void run() {  
                        billingCallback(0,result);  
                        System.out.println("abcdefghijklmnopqrstuvwz");
                    }  
                });  
                System.out.println("BillingResult.SUCCESS");
                break;
            case 2:
                result = "购买道具：[" + billingIndex + "] 失败！";
                context.runOnGLThread(new Runnable() {  
                    public void run() {  
                        billingCallback(-1,result);  
                        System.out.println("abcdefghijklmnopqrstuvwz");
                    }  
                });
                System.out.println("BillingResult.FAILED");
                break;
            default:
                result = "购买道具：[" + billingIndex + "] 取消！";
                context.runOnGLThread(new Runnable() {  
                    public void run() {  
                        billingCallback(-1,result);  
                        System.out.println("abcdefghijklmnopqrstuvwz");
                    }  
                });  
                System.out.println("BillingResult.default");
                break;
            }
        }
    };

    /**
     * Implemented in native code and bound by the JVM from a loaded native library when it is
     * first called.
     */
    private static native void billingCallback(int code, String message);
}
