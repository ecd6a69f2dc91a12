/*
 * Robolectric tests that drive the downjoy adapters against the stubbed channel SDK. Every host
 * notifier writes its report as a string into calls, so each test checks the exact order of
 * reports. The stub answers its dialogs inside the call, so an adapter call's reports are already
 * in calls when it returns. Setup signs in as u42 and then empties calls. The pay tests pick the
 * channel's answer code before each payment and read the dialog's arguments back from
 * Downjoy.lastPayment.
 */
package com.quicksdk.apiadapter.downjoy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import com.dorrenex.rxw.dl.R;
import com.downjoy.Downjoy;
import com.quicksdk.QuickSDK;
import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.OrderInfo;
import com.quicksdk.entity.UserInfo;
import com.quicksdk.notifier.InitNotifier;
import com.quicksdk.notifier.LoginNotifier;
import com.quicksdk.notifier.PayNotifier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdapterTest {
    private final List<String> calls = new ArrayList<>();
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final OrderInfo order = new OrderInfo();
    private final GameRoleInfo role = new GameRoleInfo();

    @Before
    public void setNotifiersAndSignIn() {
        QuickSDK sdk = QuickSDK.getInstance();
        sdk.setInitNotifier(new InitNotifier() {
            public void onSuccess() { calls.add("init"); }
            public void onFailed(String message, String trace) { calls.add("init failed " + message); }
        });
        sdk.setLoginNotifier(new LoginNotifier() {
            public void onSuccess(UserInfo userInfo) { calls.add("login " + userInfo.getUID()); }
            public void onFailed(String message, String trace) { calls.add("login failed"); }
        });
        sdk.setPayNotifier(new PayNotifier() {
            public void onSuccess(String sdkOrderID, String cpOrderID, String extrasParams) {
                calls.add("paid " + sdkOrderID + " " + cpOrderID + " " + extrasParams);
            }
            public void onCanceled(String cpOrderID) { calls.add("canceled " + cpOrderID); }
            public void onFailed(String cpOrderID, String message, String trace) { calls.add("failed " + cpOrderID); }
        });
        sdk.setExitNotifier(() -> calls.add("exit"));
        // The stub's sign-in succeeds only when an account has been named, and its uid is the one
        // getPayParams is later expected to give.
        Downjoy.setAccount("u42");
        UserAdapter.getInstance().login(activity);
        // Drops the setup login's entry, so each test's list starts empty.
        calls.clear();
        order.setGoodsID("g1");
        order.setGoodsName("Gems");
        order.setCount(5);
        order.setCpOrderID("cpA");
        order.setExtrasParams("extras");
        role.setServerID("s1");
        role.setServerName("North");
        role.setGameRoleName("Hero");
        // lastPayment is static and outlives a single test, so it is reset here; this lets the
        // no-dialog test check for null.
        Downjoy.lastPayment = null;
    }

    /**
     * Sets the stub's answer code first, because otherwise the code from an earlier payment, or
     * the stub's default, stays in force.
     */
    private void pay(String code, String channelOrderID, OrderInfo orderInfo) {
        Downjoy.setPaymentCode(code);
        PayAdapter.getInstance().pay(activity, "prod1", channelOrderID, orderInfo, role);
    }

    @Test
    public void initEnablesIconAtLocationZeroAndReportsSuccess() {
        // A non-zero location is set first, so the 0 asserted below can only come from init.
        Downjoy.getInstance().setInitLocation(5);
        SdkAdapter.getInstance().init(activity);
        assertTrue(Downjoy.getInstance().iconShown);
        assertEquals(0, Downjoy.getInstance().initLocation);
        assertEquals(List.of("init"), calls);
    }

    @Test
    public void initExceptionReportsFailure() {
        QuickSDK.getInstance().setInitNotifier(new InitNotifier() {
            // When the notifier's success handler throws, init is expected to report failure with
            // that exception's message and record no success entry.
            public void onSuccess() { throw new IllegalStateException("game failed"); }
            public void onFailed(String message, String trace) { calls.add("init failed " + message); }
        });
        SdkAdapter.getInstance().init(activity);
        assertEquals(List.of("init failed game failed"), calls);
    }

    @Test
    public void exitHidesIconAndReportsSuccess() {
        // The icon starts out shown, so that exit's hiding of it can be observed.
        Downjoy.getInstance().iconShown = true;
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
        assertEquals("4.6.1", SdkAdapter.getInstance().getChannelSdkVersion());
        assertEquals("35", SdkAdapter.getInstance().getSdkSubVersion());
        assertTrue(SdkAdapter.getInstance().isShowExitDialog());
    }

    @Test
    public void signInKeepsUidForPayParamsAndFailsWithNoAccount() {
        // getPayParams is expected to give the uid from the sign-in done in setup.
        assertEquals("u42", PayAdapter.getInstance().getPayParams());
        // With no account named, the stub's dialog reports failure.
        Downjoy.setAccount(null);
        UserAdapter.getInstance().login(activity);
        assertEquals(List.of("login failed"), calls);
    }

    @Test
    public void paidOrderOpensDialogWithOrderAndRoleAndReportsSuccess() {
        // The channel order id is expected to give the dialog 6.0 as money, cp1 as order, ext1 as
        // ext, role9 as role id and x as extra info. The description is the count followed by the
        // goods name, so 5 and Gems give 5Gems. Code 20 counts as paid and is reported with the
        // product code prod1 as the SDK order id.
        pay("20", "cp1|ext1|6.0|role9@@@x", order);
        assertEquals(List.of(6.0f, "g1", "Gems", "5Gems", "cp1", "ext1", "s1", "North", "role9", "Hero", "x"),
                Downjoy.lastPayment);
        assertTrue(PayAdapter.getInstance().isAtPay());
        assertEquals(List.of("paid prod1 cpA extras"), calls);
    }

    @Test
    public void canceledAndErrorCodesReportCancelAndFailure() {
        // With a count of 1 the description is the goods name alone, Gems rather than 1Gems.
        order.setCount(1);
        // Code 11 is expected to be reported as a cancel.
        pay("11", "cp1|ext1|6.0|role9@@@x", order);
        assertEquals("Gems", Downjoy.lastPayment.get(3));
        // Code 12 is expected to be reported as a failure.
        pay("12", "cp1|ext1|6.0|role9@@@x", order);
        assertEquals(List.of("canceled cpA", "failed cpA"), calls);
    }

    @Test
    public void missingOrMalformedOrderFailsWithoutDialog() {
        // A null order fails with an empty cp order id. An id with only two parts fails with the
        // order's cpA. Neither one opens the dialog.
        pay("10", "cp1|ext1|6.0|role9@@@x", null);
        pay("10", "cp1|ext1@@@x", order);
        assertNull(Downjoy.lastPayment);
        assertEquals(List.of("failed ", "failed cpA"), calls);
    }

    @Test
    public void resourceIdsResolveByNameAndSplashLayoutInflates() throws Exception {
        ActivityAdapter.getInstance().onCreate(activity);
        // Every public field of each nested class of R must be non-zero and must equal the id that
        // getIdentifier finds for the field's name. The lookup uses the nested class's simple name
        // as the type and com.dorrenex.rxw.dl as the package.
        for (Class<?> type : R.class.getClasses()) {
            for (Field field : type.getFields()) {
                String name = field.getName();
                assertNotEquals(name, 0, field.getInt(null));
                assertEquals(name, activity.getResources().getIdentifier(name, type.getSimpleName(),
                        "com.dorrenex.rxw.dl"), field.getInt(null));
            }
        }
        // The splash layout must inflate, and each of the views listed below must be found in it.
        View splash = LayoutInflater.from(activity).inflate(R.layout.dcn_sdk_splash, null);
        for (int id : new int[] {R.id.dcn_splash_linear, R.id.dcn_splash_img_frame, R.id.dcn_init_img,
                R.id.dcn_init_msg, R.id.dcn_version_tv}) {
            assertNotNull(splash.findViewById(id));
        }
    }
}
