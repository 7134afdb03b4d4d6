/*
 * Compile-time constants that describe a release, non-debug build and its package identifier.
 */
package app.jalbeto.build;

public final class JalbetoBuildInfo {
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String PACKAGE_NAME = "info.lorbelio.androidaps.plugins.pump.jalbeto.core";
}
