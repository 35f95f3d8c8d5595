/*
 * Checks that every generated R resource class gives each of its fields the same int as the field
 * of the same name in the matching table class. Resource ids looked up through either class
 * therefore agree.
 */
package com.in.design;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;

import org.junit.Test;

/** R, made by aapt from res/, keeps the values of the first commit's id tables. */
public class RTablesTest {

  /**
   * Reads each public static field of r by reflection and compares it with table's field of the
   * same name. A name missing from table makes getField throw, which fails the test. Extra fields
   * in table go unchecked. The empty-class check stops a test that compares nothing from passing.
   */
  private static void assertSameValues(Class<?> r, Class<?> table) throws Exception {
    Field[] fields = r.getFields();
    assertTrue(r.getSimpleName() + " is empty", fields.length > 0);
    for (Field field : fields) {
      assertEquals(r.getSimpleName() + "." + field.getName(),
          table.getField(field.getName()).getInt(null), field.getInt(null));
    }
  }

  @Test
  public void everyResourceKeepsItsTableValue() throws Exception {
    assertSameValues(R.drawable.class, DrawableRes.class);
    assertSameValues(R.layout.class, LayoutRes.class);
    assertSameValues(R.id.class, ViewIdRes.class);
    assertSameValues(R.color.class, ColorRes.class);
    assertSameValues(R.dimen.class, DimenRes.class);
    assertSameValues(R.string.class, StringRes.class);
    assertSameValues(R.style.class, StyleRes.class);
    assertSameValues(R.array.class, ArrayRes.class);
  }
}
