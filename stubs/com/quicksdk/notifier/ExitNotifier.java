/* Stand-in for the host SDK's exit callback. */
package com.quicksdk.notifier;

public interface ExitNotifier {
    void onSuccess();
}
