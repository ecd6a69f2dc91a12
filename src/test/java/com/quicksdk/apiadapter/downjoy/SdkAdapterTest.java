package com.quicksdk.apiadapter.downjoy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.downjoy.Downjoy;
import com.quicksdk.QuickSDK;
import com.quicksdk.notifier.InitNotifier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SdkAdapterTest {
    private final List<String> calls = new ArrayList<>();
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private void initNotifier(final boolean throwOnSuccess) {
        QuickSDK.getInstance().setInitNotifier(new InitNotifier() {
            @Override
            public void onSuccess() {
                calls.add("init");
                if (throwOnSuccess) {
                    throw new IllegalStateException("game failed");
                }
            }

            @Override
            public void onFailed(String message, String trace) {
                calls.add("init failed: " + message);
            }
        });
    }

    @Test
    public void initEnablesIconAtLocationZeroAndReportsSuccess() {
        Downjoy.getInstance().setInitLocation(5);
        initNotifier(false);
        SdkAdapter.getInstance().init(activity);
        assertTrue(Downjoy.getInstance().iconShown);
        assertEquals(0, Downjoy.getInstance().initLocation);
        assertEquals(List.of("init"), calls);
    }

    @Test
    public void initExceptionReportsFailure() {
        initNotifier(true);
        SdkAdapter.getInstance().init(activity);
        assertEquals(List.of("init", "init failed: game failed"), calls);
    }

    @Test
    public void exitHidesIconAndReportsSuccess() {
        SdkAdapter.getInstance().showToolbar();
        QuickSDK.getInstance().setExitNotifier(() -> calls.add("exit"));
        SdkAdapter.getInstance().exit(activity);
        assertFalse(Downjoy.getInstance().iconShown);
        assertEquals(List.of("exit"), calls);
    }

    @Test
    public void toolbarShowsAndHidesIcon() {
        SdkAdapter.getInstance().showToolbar();
        assertTrue(Downjoy.getInstance().iconShown);
        SdkAdapter.getInstance().hideToolbar();
        assertFalse(Downjoy.getInstance().iconShown);
    }

    @Test
    public void infoAsWritten() {
        SdkAdapter sdk = SdkAdapter.getInstance();
        sdk.checkUpdate(activity);
        assertEquals("4.6.1", sdk.getChannelSdkVersion());
        assertEquals("35", sdk.getSdkSubVersion());
        assertTrue(sdk.isShowExitDialog());
        PayAdapter.getInstance().setAtPay(false);
        assertFalse(PayAdapter.getInstance().isAtPay());
    }
}
