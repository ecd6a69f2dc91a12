/*
 * Bridges the host's pay request to the channel SDK's payment dialog and routes the dialog's
 * result back to the host's pay notifier. pay stores the product code and order, splits the
 * channel order string into order fields and an extra tag, raises atPay and opens the dialog on
 * the UI thread. The callback reports cancel and error itself but hands success to
 * ActivityAdapter.payNotify. paySuccessed then reports success from the product code and order
 * kept by the latest pay call.
 */
package com.quicksdk.apiadapter.downjoy;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.downjoy.Downjoy;
import com.quicksdk.QuickSDK;
import com.quicksdk.apiadapter.IPayAdapter;
import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.OrderInfo;
import com.quicksdk.ex.ExCollector;
import com.quicksdk.ex.ExNode;
import com.quicksdk.ex.ExUtils;

import java.util.HashMap;

public class PayAdapter implements IPayAdapter{
    /**
     * Extra tag taken from after @@@ in the channel order string; it is reset on each pay call and
     * read only when the callback fires, so the callback sees the latest pay call's value.
     */
    String extInfo;
    final String logTag = ActivityAdapter.TAG;
    private OrderInfo orderInfo;
    private boolean atPay = false;
    private String productCode;

    // 单例类
    private static class AdapterHolder {
        /**
         * The holder class is initialised on the first getInstance call, so JVM class
         * initialisation creates this single instance lazily and once.
         */
        private static final PayAdapter INSTANCE = new PayAdapter();
    }
    public static PayAdapter getInstance() {
        return AdapterHolder.INSTANCE;
    }

    @Override
    public void charge(Activity activity, OrderInfo orderInfo, GameRoleInfo gameRoleInfo) {

    }

    @Override
    public String getPayParams() {
        // The pay parameter is the uid of the logged-in user, taken from UserAdapter.
        return UserAdapter.getInstance().getUid();
    }

    public boolean isAtPay() {
        return atPay;
    }

    @Override
    public void pay(final Activity activity, String productCode, String channelOrderID, OrderInfo orderInfo, GameRoleInfo gameRoleInfo) {
        this.productCode = productCode;
        this.orderInfo = orderInfo;
        Log.d(logTag, "pay");
        extInfo = "";
        String[] channelOrderIDArr = null;
        // channelOrderID 以 @@@ 分隔，第二段为扩展信息
        if (!TextUtils.isEmpty(channelOrderID) && channelOrderID.contains("@@@") ){
            channelOrderIDArr = channelOrderID.split("@@@");
            if (channelOrderIDArr.length == 2){
                extInfo =channelOrderIDArr[1];
            }
        }
        Log.d(logTag, "channleOrderID======" + channelOrderID);
        // A null order is reported as a failure with an empty order id, and no dialog is opened.
        if (orderInfo == null) {
            if (QuickSDK.getInstance().getPayNotifier() != null) {
                QuickSDK.getInstance().getPayNotifier().onFailed("", "充值失败", "订单信息为空。");
            } else {
                Log.e(logTag, "充值失败，订单信息为空。");
            }
        } else {
            final String cporderId, ext;
            final float money;
            final String roleId;
            final String productId;
            final String productName;
            final String productDesc;

            Log.e("channel.channleOrderID", channelOrderID + "");
            Log.e("channel.pay.uid", UserAdapter.getInstance().getUserInfo(activity).getUID() + "");
            try {
                // Must run first, because the dialog call reads server id, server name and role
                // name back from CheckGameRoleInfo.
                CheckGameRoleInfo.setGameRoleInfo(gameRoleInfo);
                // 解析channelOrderID参数：

                if (channelOrderIDArr != null) {
                    // The first piece needs at least four pipe-separated fields: cp order id, ext,
                    // amount and role id. Fewer fields or a non-numeric amount throw here and end
                    // in the catch as a failure. In the example, cporderId is "A1", ext "x", money
                    // 6.0 and roleId "r9".
                    String[] cpOrderFields = channelOrderIDArr[0].split("\\|");
                    cporderId = cpOrderFields[0];
                    ext = cpOrderFields[1];
                    money = Float.parseFloat(cpOrderFields[2]);
                    roleId = cpOrderFields[3];

                    productId = orderInfo.getGoodsID();
                    productName = orderInfo.getGoodsName();
                    // A count of 1 gives just the goods name; a count of 3 with goods "Gem" gives
                    // "3Gem".
                    productDesc = (orderInfo.getCount() == 1 ? "" : orderInfo.getCount()) + orderInfo.getGoodsName();

                    Log.e("channel.productId", productId);
                    Log.e("channel.cporderId", cporderId + "");
                    Log.e("channel.ext", ext + "");
                    Log.e("channel.money", money + "");
                    Log.e("channel.roleId", roleId + "");

                    atPay = true;
                    // 在UI线程打开支付对话框
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Downjoy.getInstance().openPaymentDialog(activity, money, productId,
                                    productName, productDesc, cporderId, ext, CheckGameRoleInfo.getServerID(), CheckGameRoleInfo.getServerName(), roleId, CheckGameRoleInfo.getGameRoleName(), extInfo,
                                    new Downjoy.PaymentCallback() {
                                        @Override
                                        public void onRechargeCallback(HashMap<String, String> hashMap) {
                                            // Only the last digit picks the outcome, so a code of
                                            // 2001 counts as a cancel. Remainders 3 to 9 and
                                            // negative codes match no case, and nothing is
                                            // reported for them. This runs later, outside the try
                                            // in pay.
                                            switch (Integer.parseInt(hashMap.get("code")) % 10) {
                                                case 0:// 充值成功
                                                    Log.d(logTag, "PY_SUCCESS");
                                                    // Uses the cp order id parsed from the order string,
                                                    // not the one held in orderInfo.
                                                    ActivityAdapter.getInstance().payNotify(cporderId, extInfo);
                                                    break;
                                                case 1:// 充值取消
                                                    Log.d(logTag, "PY_CANCEL");
                                                    if (QuickSDK.getInstance().getPayNotifier() != null) {
                                                        QuickSDK.getInstance().getPayNotifier().onCanceled(orderInfo.getCpOrderID());
                                                    }
                                                    break;
                                                case 2:// 充值异常
                                                    Log.d(logTag, "PY_ERROR");
                                                    if (QuickSDK.getInstance().getPayNotifier() != null) {
                                                        QuickSDK.getInstance().getPayNotifier().onFailed(orderInfo.getCpOrderID(), "PY_ERROR", "pay error");
                                                    }
                                                    break;
                                            }
                                        }
                                    });
                        }
                    });

                } else {
                    // Without @@@ there are no fields to parse, so this sends the call into the
                    // catch as a failure.
                    throw new IllegalArgumentException("channelOrderID 格式错误: " + channelOrderID);
                }
            } catch (Exception e) {
                Log.e(logTag, "pay Exception = " + e.toString());
                ExUtils.printThrowableInfo(e);
                ExCollector.reportError(e, ExNode.PAY);
                if (QuickSDK.getInstance().getPayNotifier() != null) {
                    QuickSDK.getInstance().getPayNotifier().onFailed(orderInfo.getCpOrderID(), e.getMessage(), Log.getStackTraceString(e));
                }
            }
        }
    }
    /**
     * Relies on the fields stored by pay, so it must follow a pay call.
     */
    public void paySuccessed(){
        Log.d(logTag, "pay success");
        if (QuickSDK.getInstance().getPayNotifier() != null) {
            QuickSDK.getInstance().getPayNotifier().onSuccess(productCode, orderInfo.getCpOrderID(), orderInfo.getExtrasParams());
        }
    }
    public void setAtPay(boolean atPay) {
        this.atPay = atPay;
    }
}
