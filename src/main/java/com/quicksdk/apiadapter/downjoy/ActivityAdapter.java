package com.quicksdk.apiadapter.downjoy;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

/**
 * Adapter for the game's main activity. The host calls onCreate() on it before the channel SDK
 * looks up its resources through getResId(), so the application context is kept for that.
 */
public class ActivityAdapter {
    public static final String TAG = "channel.downjoy";
    /**
     * Null until onCreate() has run.
     */
    private static Context context;

    // 单例类
    private static class AdapterHolder {
        private static final ActivityAdapter INSTANCE = new ActivityAdapter();
    }
    public static ActivityAdapter getInstance() {
        return AdapterHolder.INSTANCE;
    }

    /**
     * The application context, not the activity, is kept, so this static field holds no activity
     * after that activity is destroyed.
     */
    public void onCreate(Activity activity) {
        Log.d(TAG, "onCreate");
        context = activity.getApplicationContext();
    }

    /**
     * Throws NullPointerException before onCreate(). Gives 0 when the package has no resource with
     * that name and type.
     */
    public static int getResId(String name, String type) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }

    /**
     * The order id and extra info are only logged. Success is passed on without checking them.
     */
    public void payNotify(String cpOrderId, String extInfo) {
        Log.d(TAG, "payNotify cpOrderId=" + cpOrderId + " extInfo=" + extInfo);
        PayAdapter.getInstance().paySuccessed();
    }

    public void hideFloatView() {
        SdkAdapter.getInstance().hideToolbar();
    }
}
