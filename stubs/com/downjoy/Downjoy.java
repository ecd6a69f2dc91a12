/*
 * Stand-in for the channel SDK, a sign-in and billing service that no registry serves. Its dialogs
 * show nothing and answer at once: sign-in succeeds for the account named with setAccount() and
 * fails when none is named; a payment keeps its arguments in lastPayment and answers unpaid ("11")
 * unless setPaymentCode() named another code.
 */
package com.downjoy;

import android.app.Activity;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class Downjoy {
    private static final Downjoy INSTANCE = new Downjoy();
    private static String account;
    private static String paymentCode = "11";
    public static List<Object> lastPayment;
    public boolean iconShown;
    public int initLocation;

    public interface GameExitCallback { void onGameExit(); }

    public interface LoginCallback {
        void onLoginSuccess(String uid);
        void onLoginFailed(String message);
    }

    public interface PaymentCallback { void onRechargeCallback(HashMap<String, String> hashMap); }

    public static Downjoy getInstance() { return INSTANCE; }

    public static void setAccount(String uid) { account = uid; }

    public static void setPaymentCode(String code) { paymentCode = code; }

    public void showDownjoyIconAfterLogined(boolean show) { iconShown = show; }

    public void setInitLocation(int location) { initLocation = location; }

    public void openExitDialog(Activity activity, GameExitCallback callback) { callback.onGameExit(); }

    public void openLoginDialog(Activity activity, LoginCallback callback) {
        if (account == null) {
            callback.onLoginFailed("no account signed in");
        } else {
            callback.onLoginSuccess(account);
        }
    }

    public void openPaymentDialog(Activity activity, float money, String productId, String productName,
                                  String productDesc, String cpOrderId, String ext, String serverId,
                                  String serverName, String roleId, String roleName, String extInfo,
                                  PaymentCallback callback) {
        lastPayment = Arrays.asList(money, productId, productName, productDesc, cpOrderId, ext,
                serverId, serverName, roleId, roleName, extInfo);
        HashMap<String, String> result = new HashMap<>();
        result.put("code", paymentCode);
        callback.onRechargeCallback(result);
    }
}
