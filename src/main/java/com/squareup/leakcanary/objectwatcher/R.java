package com.squareup.leakcanary.objectwatcher;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public final class R {
  private static transient boolean[] $jacocoData;

  private R() {
    boolean[] zArray = R.$jacocoInit();
    zArray[0] = true;
  }

  private static boolean[] $jacocoInit() {
    boolean[] zArray = $jacocoData;
    if (zArray == null) {
      zArray = com.squareup.leakcanary.objectwatcher.R.$jacocoData = Offline.getProbes(9126925459414402921L, "com/squareup/leakcanary/objectwatcher/R", 1);
    }
    return zArray;
  }

  public static final class bool {
    private static transient boolean[] $jacocoData;

    public static final int leak_canary_watcher_auto_install = 2131034127;

    private bool() {
      boolean[] zArray = bool.$jacocoInit();
      zArray[0] = true;
    }

    private static boolean[] $jacocoInit() {
      boolean[] zArray = $jacocoData;
      if (zArray == null) {
        zArray = com.squareup.leakcanary.objectwatcher.R.bool.$jacocoData = Offline.getProbes(-1610761659313996442L, "com/squareup/leakcanary/objectwatcher/R$bool", 1);
      }
      return zArray;
    }
  }
}
