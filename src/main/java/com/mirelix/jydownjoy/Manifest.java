/*
 * Holds the custom JPUSH_MESSAGE permission name as a string constant.
 */
package com.mirelix.jydownjoy;

public final class Manifest {
    public static final class permission {
        public static final String JPUSH_MESSAGE="com.mirelix.jydownjoy.permission.JPUSH_MESSAGE";
    }
}
