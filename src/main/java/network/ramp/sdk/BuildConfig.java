package network.ramp.sdk;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "network.ramp.sdk";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION = "3.0.4";
}
