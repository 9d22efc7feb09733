/*
 * Robolectric tests that check two things: the package manager reports this build's own version
 * name and code, and each public field of every nested R class resolves back to a resource entry
 * whose name matches the field.
 */
package com.brilatia.hoki311;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.pm.PackageInfo;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BuildTest {
  private final Context context = RuntimeEnvironment.getApplication();

  @Test
  public void installedPackageIsThisBuild() throws Exception {
    PackageInfo info = context.getPackageManager().getPackageInfo(BuildConfig.APPLICATION_ID, 0);
    assertEquals(BuildConfig.VERSION_NAME, info.versionName);
    assertEquals(BuildConfig.VERSION_CODE, info.versionCode);
  }

  @Test
  public void everyIdResolvesToItsName() throws Exception {
    for (Class<?> type : R.class.getDeclaredClasses()) {
      for (Field field : type.getFields()) {
        // getInt(null) reads the field as a static int resource id, which getResourceEntryName
        // then maps to its entry name.
        String name = context.getResources().getResourceEntryName(field.getInt(null));
        // R field names turn dots in resource names into underscores, so an entry named Theme.App
        // is compared as Theme_App.
        assertEquals(field.getName(), name.replace('.', '_'));
      }
    }
  }
}
