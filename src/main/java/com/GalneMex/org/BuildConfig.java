package com.GalneMex.org;

public final class BuildConfig {
  public static final boolean DEBUG = false;
}
