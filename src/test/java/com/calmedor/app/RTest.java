/*
 * Robolectric tests that check the generated resource table against the app's resources: the
 * manifest's label, icon and theme, and for every R field, that its id resolves back to the same
 * name.
 */
package com.calmedor.app;

import static org.junit.Assert.*;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
  private final Application app = RuntimeEnvironment.getApplication();

  @Test
  public void manifestGivesLabelIconAndTheme() {
    ApplicationInfo info = app.getApplicationInfo();
    assertEquals("Program", info.loadLabel(app.getPackageManager()).toString());
    assertEquals(R.mipmap.ic_launcher, info.icon);
    assertEquals(R.style.AppTheme, info.theme);
  }

  @Test
  public void everyIdNamesItsResource() throws Exception {
    Resources res = app.getResources();
    for (Class<?> type : R.class.getDeclaredClasses()) {
      for (Field field : type.getFields()) {
        // R fields are static, so no instance is passed.
        int id = field.getInt(null);
        // Style resource names keep dots that the field names turn into underscores, so
        // AppTheme_Dark maps back to AppTheme.Dark.
        String name = type == R.style.class ? field.getName().replace('_', '.') : field.getName();
        assertEquals("com.calmedor.app:" + type.getSimpleName() + "/" + name, res.getResourceName(id));
        // Only image ids are also loaded, to prove the file behind them exists.
        if (type == R.drawable.class || type == R.mipmap.class) {
          assertNotNull(res.getDrawable(id, null));
        }
      }
    }
  }
}
