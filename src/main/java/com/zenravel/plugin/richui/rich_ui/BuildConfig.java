package com.zenravel.plugin.richui.rich_ui;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
    /**
     * @deprecated APPLICATION_ID is misleading in libraries. For the library package name, use LIBRARY_PACKAGE_NAME
     */
    @Deprecated
    public static final String APPLICATION_ID = "com.zenravel.plugin.richui.rich_ui";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "";
    public static final String LIBRARY_PACKAGE_NAME = "com.zenravel.plugin.richui.rich_ui";
    public static final String MK_ENV = "";
    public static final int VERSION_CODE = -1;
    public static final String VERSION_LIB_NAME = "3.0.8";
    public static final String VERSION_NAME = "";
    public static final boolean DEBUG = false;
}
