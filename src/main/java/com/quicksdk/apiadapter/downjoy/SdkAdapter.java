/*
 * Connects host lifecycle calls to the channel SDK. init turns on the floating icon shown after
 * login and reports success at once. exit opens the channel's exit dialog, then hides the float
 * view and reports exit success when the game exits. showToolbar and hideToolbar toggle the same
 * icon setting that init enables, and errors in init or exit are logged and sent to the error
 * collector.
 */
package com.quicksdk.apiadapter.downjoy;

import android.app.Activity;
import android.util.Log;

import com.downjoy.Downjoy;
import com.quicksdk.QuickSDK;
import com.quicksdk.apiadapter.ISdkAdapter;
import com.quicksdk.ex.ExCollector;
import com.quicksdk.ex.ExNode;
import com.quicksdk.ex.ExUtils;

public class SdkAdapter implements ISdkAdapter{
    static final String logTag = ActivityAdapter.TAG;
    /**
     * No code in this class changes it, so isShowExitDialog always returns true.
     */
    private boolean showExitDialog = true;

    // 单例类
    private static class AdapterHolder {
        private static final SdkAdapter INSTANCE = new SdkAdapter();
    }
    public static SdkAdapter getInstance() {
        return AdapterHolder.INSTANCE;
    }

    @Override
    public void checkUpdate(Activity activity) {
        Log.d(logTag, "checkUpdate");
    }

    @Override
    public void exit(final Activity activity) {
        Log.d(logTag, "exit");
        try {
            Downjoy.getInstance().openExitDialog(activity, new Downjoy.GameExitCallback() {
                @Override
                public void onGameExit() {
                    // Hiding the float view is posted to the UI thread while exitSuccessed runs at
                    // once, so the exit notice can go out before the view is hidden.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ActivityAdapter.getInstance().hideFloatView();
                        }
                    });
                    exitSuccessed();
                }
            });
        } catch (Exception e) {
            // A failure to open the dialog is only logged and reported, and the exit notifier
            // hears nothing.
            Log.e(logTag, "exit Exception = " + e.toString());
            ExUtils.printThrowableInfo(e);
            ExCollector.reportError(e, ExNode.EXIT);
        }

    }

    /**
     * Sends the exit notice only when an exit notifier is registered; otherwise the call only
     * logs.
     */
    public void exitSuccessed() {
        Log.d(logTag, "exit successed");
        if (QuickSDK.getInstance().getExitNotifier() != null){
            QuickSDK.getInstance().getExitNotifier().onSuccess();
        }
    }

    @Override
    public String getChannelSdkVersion() {
        return "4.6.1";
    }

    @Override
    public String getSdkSubVersion() {
        return "35";
    }

    public void hideToolbar(){
        Downjoy.getInstance().showDownjoyIconAfterLogined(false);
    }

    @Override
    public void init(Activity activity) {
       try {
           Log.d(logTag, "init");
           Downjoy.getInstance().showDownjoyIconAfterLogined(true);
           Downjoy.getInstance().setInitLocation(0);
           // Success is reported as soon as the settings are applied, with no wait on any channel
           // callback.
           if (QuickSDK.getInstance().getInitNotifier() != null){
               QuickSDK.getInstance().getInitNotifier().onSuccess();
           }
       }catch (Exception e){
           Log.e(logTag, "init Exception = " + e.toString());
           ExUtils.printThrowableInfo(e);
           ExCollector.reportError(e, ExNode.INIT);
           // Passes the exception message as the reason and the full stack trace as detail.
           if (QuickSDK.getInstance().getInitNotifier() != null) {
               QuickSDK.getInstance().getInitNotifier().onFailed(e.getMessage(), Log.getStackTraceString(e));
           }
       }
    }

    @Override
    public boolean isShowExitDialog() {
        return showExitDialog;
    }

    public void showToolbar(){
        Downjoy.getInstance().showDownjoyIconAfterLogined(true);
    }
}
