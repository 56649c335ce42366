package org.acra.http;

@SuppressWarnings("all")
public final class R {
  private R() {
  }

  public static final class bool {
    private bool() {
    }

    /** Boolean indicating whether acra should use the job service. **/
    public static final int acra_enable_job_service=0x7f050003;

    /** Boolean indicating whether acra should use the legacy service. **/
    public static final int acra_enable_legacy_service=0x7f050004;
  }
}
