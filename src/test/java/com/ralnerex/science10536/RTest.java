/*
 * Reflects over R's nested classes, requiring every field value to start with byte 0x7f, to share
 * its class's upper 16 bits and to differ from all other values, with eight distinct class
 * prefixes overall.
 */
package com.ralnerex.science10536;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
  @Test
  public void eachClassHasOneTypeByteAndNoIdRepeats() throws Exception {
    Set<Integer> ids = new HashSet<>();
    Set<Integer> types = new HashSet<>();
    for (Class<?> type : R.class.getDeclaredClasses()) {
      Field[] fields = type.getDeclaredFields();
      // The prefix keeps the upper 16 bits, so 0x7f020001 becomes 0x7f02.
      int typeByte = fields[0].getInt(null) >>> 16;
      assertTrue(type.getSimpleName(), types.add(typeByte));
      for (Field field : fields) {
        int id = field.getInt(null);
        String name = type.getSimpleName() + "." + field.getName();
        assertEquals(name, 0x7f, id >>> 24);
        assertEquals(name, typeByte, id >>> 16);
        assertTrue(name, ids.add(id));
      }
    }
    assertEquals(8, types.size());
  }
}
