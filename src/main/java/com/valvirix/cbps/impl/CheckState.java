/*
 * Collects signs that the device is rooted, debugged or modified into one long of
 * RootStateBitMasks flags. runChecks goes through a fixed list of checks, and each finding ORs in
 * its bit without stopping the rest. The checks read files and system properties, query the
 * package manager, read /proc/mounts and start shell commands, so a call can block for a while. A
 * command or file that is missing counts as nothing found, never as an error.
 */
package com.valvirix.cbps.impl;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Debug;
import android.os.SystemClock;
import android.provider.Settings;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.InputStreamReader;
import java.util.Arrays;

/**
 * The device state checks behind the fingerprint's state field (MobilePaymentService.checkState):
 * every finding sets its RootStateBitMasks bit, and runChecks returns the bits found, 0 for a
 * device where nothing was found. The checks only report; the server judges the state.
 */
final class CheckState {

  /**
   * binaryFound counts a name as present when the file exists in any of these directories.
   */
  private static final String[] BINARY_DIRS = {"/sbin/", "/system/bin/", "/system/xbin/",
      "/system/sd/xbin/", "/system/bin/failsafe/", "/data/local/xbin/", "/data/local/bin/",
      "/data/local/", "/su/bin/"};
  /**
   * Any one of these superuser managers sets SU_FOUND, the same bit as an su binary.
   */
  private static final String[] ROOT_APPS = {"com.noshufou.android.su",
      "com.noshufou.android.su.elite", "com.koushikdutta.superuser", "com.thirdparty.superuser",
      "com.yellowes.su", "com.topjohnwu.magisk"};
  private static final String[] DANGEROUS_APPS = {"com.koushikdutta.rommanager",
      "com.koushikdutta.rommanager.license", "com.dimonvideo.luckypatcher", "com.chelpus.lackypatch",
      "com.ramdroid.appquarantine", "com.ramdroid.appquarantinepro", "stericson.busybox"};
  private static final String[] CLOAKING_APPS = {"com.devadvance.rootcloak",
      "com.devadvance.rootcloakplus", "de.robv.android.xposed.installer", "com.saurik.substrate",
      "com.zachspong.temprootremovejb", "com.amphoras.hidemyroot", "com.formyhm.hideroot"};
  /**
   * A mount point matches only when it equals one of these paths exactly.
   */
  private static final String[] SYSTEM_MOUNTS = {"/system", "/system/bin", "/system/sbin",
      "/system/xbin", "/vendor/bin", "/sbin", "/etc"};
  // timedStep's work takes well under a millisecond; a debugger stepping through it takes longer
  private static final long TIMER_LIMIT_MILLIS = 1000L;

  private final Context context;

  CheckState(Context context) {
    this.context = context;
  }

  long runChecks() {
    long state = 0L;
    if (Build.TAGS != null && Build.TAGS.contains("test-keys")) {
      state |= RootStateBitMasks.TEST_KEYS_FOUND;
    }
    if (new File("/system/app/Superuser.apk").exists()) {
      state |= RootStateBitMasks.SUPERUSER_APK;
    }
    // which prints nothing when su is not on the PATH, and run returns an empty string when which
    // itself cannot start, so neither case sets the bit.
    if (!run("which", "su").isEmpty()) {
      state |= RootStateBitMasks.WHICH_FOUND;
    }
    if (binaryFound("su") || installed(ROOT_APPS)) {
      state |= RootStateBitMasks.SU_FOUND;
    }
    if (installed("eu.chainfire.supersu") || binaryFound("daemonsu")) {
      state |= RootStateBitMasks.SUPERSU_FOUND;
    }
    if (Debug.isDebuggerConnected() || Debug.waitingForDebugger()) {
      state |= RootStateBitMasks.DEBUGGER_CONNECTED;
    }
    if ((context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
      state |= RootStateBitMasks.APP_IN_DEBUGGABLE_MODE;
    }
    // A missing setting reads as 0, so it does not count as developer mode.
    if (Settings.Global.getInt(context.getContentResolver(),
        Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0) != 0) {
      state |= RootStateBitMasks.DEV_MODE;
    }
    if (installed(DANGEROUS_APPS)) {
      state |= RootStateBitMasks.DANGEROUS_PKGS_FOUND;
    }
    if (systemWritable()) {
      state |= RootStateBitMasks.WRITABLE_PATHS;
    }
    if (binaryFound("busybox")) {
      state |= RootStateBitMasks.BUSYBOX_FOUND;
    }
    // getprop prints lines like "[ro.secure]: [0]", so the bit depends on that exact text.
    String props = run("getprop");
    if (props.contains("[ro.debuggable]: [1]") || props.contains("[ro.secure]: [0]")) {
      state |= RootStateBitMasks.DANGEROUS_PROPS_FOUND;
    }
    if (installed(CLOAKING_APPS)) {
      state |= RootStateBitMasks.ROOT_CLOAKING_FOUND;
    }
    if (timedStep() > TIMER_LIMIT_MILLIS) {
      state |= RootStateBitMasks.TIMER_DEBUGGER;
    }
    return state;
  }

  private static boolean binaryFound(String name) {
    for (String dir : BINARY_DIRS) {
      if (new File(dir + name).exists()) {
        return true;
      }
    }
    return false;
  }

  /**
   * Returns at the first package found; NameNotFoundException means that package is absent, and an
   * empty list gives false.
   */
  private boolean installed(String... packages) {
    PackageManager pm = context.getPackageManager();
    for (String name : packages) {
      try {
        pm.getPackageInfo(name, 0);
        return true;
      } catch (PackageManager.NameNotFoundException e) {
        // not installed
      }
    }
    return false;
  }

  /** A system partition mounted read-write, from /proc/mounts. */
  private static boolean systemWritable() {
    // Each line holds device, mount point, type and options, e.g. "/dev/block/dm-0 /system ext4
    // rw,seclabel 0 0" gives true because fields[1] is /system and the options include rw. Failing
    // to read the file gives false.
    try (BufferedReader in = new BufferedReader(new FileReader("/proc/mounts"))) {
      for (String line; (line = in.readLine()) != null; ) {
        String[] fields = line.split(" ");
        if (fields.length > 3 && Arrays.asList(SYSTEM_MOUNTS).contains(fields[1])
            && Arrays.asList(fields[3].split(",")).contains("rw")) {
          return true;
        }
      }
    } catch (Exception e) {
      // no mount table to read
    }
    return false;
  }

  /** The output of a command, empty when it cannot run. */
  private static String run(String... command) {
    StringBuilder out = new StringBuilder();
    try {
      // Starting a command that does not exist throws and leaves the output empty. Only standard
      // output is read, and the process is destroyed once reading stops.
      Process process = new ProcessBuilder(command).start();
      try (BufferedReader in = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
        for (String line; (line = in.readLine()) != null; ) {
          out.append(line).append('\n');
        }
      } finally {
        process.destroy();
      }
    } catch (Exception e) {
      // no such command here
    }
    // Trimming makes output that is only blank lines count as empty.
    return out.toString().trim();
  }

  /** The milliseconds a short fixed piece of work takes. */
  private static long timedStep() {
    long start = SystemClock.elapsedRealtime();
    StringBuilder work = new StringBuilder();
    for (int i = 0; i < 1000; i++) {
      work.append(i);
    }
    // After the loop, work is never empty, so this term always adds 0; it only ties the result to
    // the loop's work.
    return SystemClock.elapsedRealtime() - start + (work.length() > 0 ? 0 : 1);
  }
}
