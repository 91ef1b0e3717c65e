/*
 * Checks under Robolectric that the package's launcher intent resolves to MainActivity and that
 * the manifest gives this activity the splash theme. It then checks that the created activity has
 * switched to AppTheme, and that the application label equals app_name.
 */
package com.prilevia.app;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  @Test
  public void launcherIntentOpensMainActivityWithAppTheme() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    PackageManager packageManager = context.getPackageManager();
    Intent intent = packageManager.getLaunchIntentForPackage("com.prilevia.app");
    assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
    // The manifest entry still declares the splash theme; only the running activity replaces it.
    assertEquals(R.style.Theme_App_SplashScreen, packageManager.getActivityInfo(intent.getComponent(), 0).theme);

    Activity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    // setup() runs onCreate, so the shadow reports the theme set there.
    assertEquals(R.style.AppTheme, (int) Shadows.shadowOf(activity).callGetThemeResId());
    assertEquals(context.getString(R.string.app_name),
        packageManager.getApplicationLabel(context.getApplicationInfo()).toString());
  }
}
