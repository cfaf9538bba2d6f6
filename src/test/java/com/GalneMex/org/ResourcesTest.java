/*
 * Checks under Robolectric that the generated R class matches the packaged resources: one test
 * reflects over R's nested classes, resolving each field's id back to its type and entry name; the
 * other loads resources by id and checks the application icon, label and release build.
 */
package com.GalneMex.org;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.Resources;
import java.io.InputStream;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
  private final Context context = RuntimeEnvironment.getApplication();
  private final Resources resources = context.getResources();

  @Test
  public void everyIdInRNamesItsResource() throws Exception {
    int count = 0;
    // Each nested class's simple name, such as color, must equal the type name its ids resolve to.
    for (Class<?> type : R.class.getDeclaredClasses()) {
      for (Field field : type.getFields()) {
        int id = field.getInt(null);
        assertEquals(type.getSimpleName(), resources.getResourceTypeName(id));
        assertEquals(field.getName(), resources.getResourceEntryName(id));
        count++;
      }
    }
    // Counts fields across all nested classes, so adding or removing any resource changes this
    // total.
    assertEquals(55, count);
  }

  @Test
  public void resourcesLoadThroughR() throws Exception {
    assertEquals(0xff90ee90, context.getColor(R.color.gc_light_green));
    assertEquals("com.GalneMex.org.MainActivity", context.getString(R.string.g_class_name));
    assertNotNull(context.getDrawable(R.drawable.icon));
    try (InputStream sound = resources.openRawResource(R.raw.opening_sound)) {
      // A first byte that is not -1 shows the raw file is not empty.
      assertTrue(sound.read() >= 0);
    }
    assertEquals(R.drawable.icon, context.getApplicationInfo().icon);
    assertEquals("GalneMex", context.getApplicationInfo().loadLabel(context.getPackageManager()).toString());
    assertFalse(BuildConfig.DEBUG);
  }
}
