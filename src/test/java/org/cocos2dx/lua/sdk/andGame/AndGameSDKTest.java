/*
 * Exercises AndGameSDK under Robolectric against the stubbed billing SDK, building a fresh
 * AppActivity for each test so its onCreate initializes the SDK. Payment results are steered
 * through the stub's static payResult and checked in captured standard output. The exit and
 * more-games flows are driven through the latest alert dialog.
 */
package org.cocos2dx.lua.sdk.andGame;

import static android.content.DialogInterface.*;
import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog;

import android.os.Looper;
import cn.cmgame.billing.api.GameInterface;
import com.cynenix.fruitkb.CmgameApplication;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.security.Permission;
import org.cocos2dx.lua.AppActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AndGameSDKTest {
    private final AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();

    @Test
    public void start() throws Exception {
        // The application class comes from the manifest Robolectric reads, so this checks that the
        // manifest names CmgameApplication.
        assertTrue(activity.getApplication() instanceof CmgameApplication);
        // Reads the private static field by reflection to confirm that init, run from onCreate,
        // stored this activity.
        Field context = AndGameSDK.class.getDeclaredField("context");
        context.setAccessible(true);
        assertSame(activity, context.get(null));
    }

    @Test
    public void pay() {
        // The stub default 2 must be reported as -1 with the failure text, 1 as 0 with success,
        // and 3 as -1 with cancel.
        assertPayPrints("-1 购买道具：[001] 失败！");
        try {
            GameInterface.payResult = 1;
            assertPayPrints("0 购买道具：[001] 成功！");
            GameInterface.payResult = 3;
            assertPayPrints("-1 购买道具：[001] 取消！");
        } finally {
            // payResult is static, so it is reset to 2 so that later tests see unpaid purchases
            // again.
            GameInterface.payResult = 2;
        }
    }

    @Test
    public void exitGame() {
        AndGameSDK.exitGame();
        click(BUTTON_NEGATIVE);
        assertFalse(activity.isFinishing());
        // Turns System.exit into a SecurityException so that confirming exit does not stop the
        // test JVM; the empty checkPermission lets every other check, including removing this
        // manager, pass.
        System.setSecurityManager(new SecurityManager() {
            public void checkPermission(Permission permission) {
            }

            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            AndGameSDK.exitGame();
            assertEquals("exit 0", assertThrows(SecurityException.class, () -> click(BUTTON_POSITIVE)).getMessage());
        } finally {
            System.setSecurityManager(null);
        }
        // The exception cut the click short, so finish must have been called before exit.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void moreGame() {
        AndGameSDK.moreGame();
        assertTrue(getLatestAlertDialog().isShowing());
    }

    @Test
    public void isMusicEnabled() {
        assertTrue(AndGameSDK.isMusicEnabled());
    }

    private void assertPayPrints(String callback) {
        PrintStream out = System.out;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Auto-flush and UTF-8 keep the Chinese callback text whole, and the finally block
        // restores the original stream even if pay throws.
        System.setOut(new PrintStream(bytes, true, UTF_8));
        try {
            AndGameSDK.pay("001", false);
        } finally {
            System.setOut(out);
        }
        // The newlines on both sides make this match a whole line, and that line cannot be the
        // first line of output.
        assertTrue(bytes.toString(UTF_8).contains("\nbillingCallback " + callback + "\n"));
    }

    private void click(int button) {
        getLatestAlertDialog().getButton(button).performClick();
        // Running the queued main-looper tasks lets work posted by the button handler finish
        // before the assertions.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
