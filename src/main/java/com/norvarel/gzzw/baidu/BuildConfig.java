package com.norvarel.gzzw.baidu;

public final class BuildConfig {
  public final static boolean DEBUG = true;
}
