package com.quicksdk.apiadapter.downjoy;

import com.quicksdk.entity.GameRoleInfo;

/**
 * Holds the role that the last pay() was given, for the payment dialog's server and role fields.
 */
public class CheckGameRoleInfo {
    private static GameRoleInfo gameRoleInfo;

    /**
     * Only the reference is kept, so later changes to the role show through the getters.
     */
    public static void setGameRoleInfo(GameRoleInfo roleInfo) {
        gameRoleInfo = roleInfo;
    }

    /**
     * Each getter throws NullPointerException until setGameRoleInfo() has stored a non-null role.
     */
    public static String getServerID() {
        return gameRoleInfo.getServerID();
    }

    public static String getServerName() {
        return gameRoleInfo.getServerName();
    }

    public static String getGameRoleName() {
        return gameRoleInfo.getGameRoleName();
    }
}
