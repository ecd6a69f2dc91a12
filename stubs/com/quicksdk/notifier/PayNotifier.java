/* Stand-in for the host SDK's pay callback. */
package com.quicksdk.notifier;

public interface PayNotifier {
    void onSuccess(String sdkOrderID, String cpOrderID, String extrasParams);
    void onCanceled(String cpOrderID);
    void onFailed(String cpOrderID, String message, String trace);
}
