/*
 * Runs the host's side of one session on Robolectric and prints each notifier report instead of
 * asserting. The steps run in this order: onCreate, init, sign-in as player1, printing the pay
 * params, one payment and exit.
 */
package example;

import android.app.Activity;

import com.dorrenex.rxw.dl.R;
import com.downjoy.Downjoy;
import com.quicksdk.QuickSDK;
import com.quicksdk.apiadapter.downjoy.ActivityAdapter;
import com.quicksdk.apiadapter.downjoy.PayAdapter;
import com.quicksdk.apiadapter.downjoy.SdkAdapter;
import com.quicksdk.apiadapter.downjoy.UserAdapter;
import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.OrderInfo;
import com.quicksdk.entity.UserInfo;
import com.quicksdk.notifier.InitNotifier;
import com.quicksdk.notifier.LoginNotifier;
import com.quicksdk.notifier.PayNotifier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Does the host SDK's part on Robolectric: mvn -B -q test -Dtest=HostExample */
@RunWith(RobolectricTestRunner.class)
public class HostExample {
    @Test
    public void run() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        QuickSDK.getInstance().setInitNotifier(new InitNotifier() {
            public void onSuccess() { System.out.println("init success"); }
            public void onFailed(String message, String trace) { System.out.println("init failed: " + message); }
        });
        QuickSDK.getInstance().setLoginNotifier(new LoginNotifier() {
            public void onSuccess(UserInfo userInfo) { System.out.println("login success: " + userInfo.getUID()); }
            public void onFailed(String message, String trace) { System.out.println("login failed: " + message); }
        });
        QuickSDK.getInstance().setPayNotifier(new PayNotifier() {
            public void onSuccess(String sdkOrderID, String cpOrderID, String extrasParams) {
                System.out.println("pay success: " + sdkOrderID + " " + cpOrderID + " " + extrasParams);
            }
            public void onCanceled(String cpOrderID) { System.out.println("pay canceled: " + cpOrderID); }
            public void onFailed(String cpOrderID, String message, String trace) { System.out.println("pay failed: " + cpOrderID); }
        });
        QuickSDK.getInstance().setExitNotifier(() -> System.out.println("exit success"));

        // Called first so that getResId has a context to resolve resource names with.
        ActivityAdapter.getInstance().onCreate(activity);
        SdkAdapter.getInstance().init(activity);
        // The stub's sign-in fails unless an account is named before login.
        Downjoy.setAccount("player1");
        UserAdapter.getInstance().login(activity);
        // The tests expect this to print the signed-in uid, player1.
        System.out.println("pay params: " + PayAdapter.getInstance().getPayParams());
        System.out.println("splash layout id: " + R.layout.dcn_sdk_splash);

        OrderInfo order = new OrderInfo();
        order.setGoodsID("gems60");
        order.setGoodsName("Gems");
        order.setCount(60);
        order.setCpOrderID("cp-order-1");
        GameRoleInfo role = new GameRoleInfo();
        role.setServerID("1");
        role.setServerName("North");
        role.setGameRoleName("Hero");
        // No payment code is named, so the stub answers 11, which the tests show is reported as a
        // cancel of cp-order-1. extrasParams is never set on this order and stays null.
        PayAdapter.getInstance().pay(activity, "gems60", "cp1|ext1|6.0|role9@@@x", order, role);
        // Exit reports through the exit notifier, which prints exit success.
        SdkAdapter.getInstance().exit(activity);
    }
}
