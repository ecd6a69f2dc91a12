/* Stand-in for the host SDK's user entity: the signed-in account's id. */
package com.quicksdk.entity;

public class UserInfo {
    private String UID;

    public String getUID() { return UID; }
    public void setUID(String UID) { this.UID = UID; }
}
