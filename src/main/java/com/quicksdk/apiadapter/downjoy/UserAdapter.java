/*
 * Signs the player in through the channel SDK's login dialog and reports the outcome to the host
 * SDK's login notifier when one is set. Only a successful sign-in writes the kept UserInfo, which
 * getUserInfo and getUid read afterwards, so a failed sign-in leaves any earlier account in place.
 */
package com.quicksdk.apiadapter.downjoy;

import android.app.Activity;
import android.util.Log;

import com.downjoy.Downjoy;
import com.quicksdk.QuickSDK;
import com.quicksdk.entity.UserInfo;
import com.quicksdk.ex.ExCollector;
import com.quicksdk.ex.ExNode;
import com.quicksdk.ex.ExUtils;

/**
 * Adapter that signs the player in through the channel SDK's login dialog and keeps the account.
 */
public class UserAdapter {
    /**
     * Uses the same tag as ActivityAdapter, so the logs of both adapters can be filtered together.
     */
    final String logTag = ActivityAdapter.TAG;
    private UserInfo userInfo;

    // 单例类
    private static class AdapterHolder {
        private static final UserAdapter INSTANCE = new UserAdapter();
    }
    public static UserAdapter getInstance() {
        return AdapterHolder.INSTANCE;
    }

    public void login(Activity activity) {
        Log.d(logTag, "login");
        try {
            Downjoy.getInstance().openLoginDialog(activity, new Downjoy.LoginCallback() {
                @Override
                public void onLoginSuccess(String uid) {
                    // Each success replaces the kept account with a fresh UserInfo that holds only
                    // the uid.
                    userInfo = new UserInfo();
                    userInfo.setUID(uid);
                    // With no notifier set, the account is still kept but not reported.
                    if (QuickSDK.getInstance().getLoginNotifier() != null) {
                        QuickSDK.getInstance().getLoginNotifier().onSuccess(userInfo);
                    }
                }

                @Override
                public void onLoginFailed(String message) {
                    Log.e(logTag, "login failed: " + message);
                    if (QuickSDK.getInstance().getLoginNotifier() != null) {
                        // The channel gives only a message here, so an empty string goes as the
                        // trace.
                        QuickSDK.getInstance().getLoginNotifier().onFailed(message, "");
                    }
                }
            });
        } catch (Exception e) {
            // Catches what openLoginDialog throws while it runs, which includes a notifier's
            // exception if the callback runs inside that call; the notifier then gets the message
            // and the full stack trace.
            Log.e(logTag, "login Exception = " + e.toString());
            ExUtils.printThrowableInfo(e);
            ExCollector.reportError(e, ExNode.LOGIN);
            if (QuickSDK.getInstance().getLoginNotifier() != null) {
                QuickSDK.getInstance().getLoginNotifier().onFailed(e.getMessage(), Log.getStackTraceString(e));
            }
        }
    }

    /**
     * The activity is not used, and the result is null until a sign-in has succeeded.
     */
    public UserInfo getUserInfo(Activity activity) {
        return userInfo;
    }

    public String getUid() {
        return userInfo == null ? null : userInfo.getUID();
    }
}
