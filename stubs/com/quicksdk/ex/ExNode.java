/* Stand-in for the host SDK's error-report stages. */
package com.quicksdk.ex;

public enum ExNode {
    INIT, LOGIN, PAY, EXIT
}
