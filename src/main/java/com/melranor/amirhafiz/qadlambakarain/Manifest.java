/*
 * Holds this package's C2D_MESSAGE permission name as a string constant.
 */
package com.melranor.amirhafiz.qadlambakarain;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.melranor.amirhafiz.qadlambakarain.permission.C2D_MESSAGE";
    }
}
