// Stand-in for the operator's billing SDK: purchases are unpaid (2) unless a test sets payResult.
package cn.cmgame.billing.api;

import android.app.AlertDialog;
import android.content.Context;

public class GameInterface {
    public static int payResult = 2;

    public interface IPayCallback {
        void onResult(int resultCode, String billingIndex, Object arg);
    }

    public interface GameExitCallback {
        void onConfirmExit();

        void onCancelExit();
    }

    public static void initializeApp(Context context) {
    }

    public static void doBilling(Context context, boolean useSms, boolean isRepeated, String billingIndex, String cpParam, IPayCallback callback) {
        callback.onResult(payResult, billingIndex, null);
    }

    public static void exit(Context context, GameExitCallback callback) {
        new AlertDialog.Builder(context).setMessage("Exit?")
                .setPositiveButton("Exit", (dialog, which) -> callback.onConfirmExit())
                .setNegativeButton("Cancel", (dialog, which) -> callback.onCancelExit()).show();
    }

    public static boolean isMusicEnabled() {
        return true;
    }

    public static void viewMoreGames(Context context) {
        new AlertDialog.Builder(context).setMessage("More games").show();
    }
}
