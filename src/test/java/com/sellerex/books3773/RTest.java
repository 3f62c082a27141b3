/*
 * Reflects over R's nested classes, checking that each field id has top byte 0x7f, that one
 * class's ids share their second byte, that no id repeats, and that eight distinct second bytes
 * appear.
 */
package com.sellerex.books3773;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void idsArePackagedTypedAndUnique() throws Exception {
        Set<Integer> ids = new HashSet<>(), types = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Integer typeByte = null;
            for (Field field : type.getDeclaredFields()) {
                int id = field.getInt(null);
                String name = type.getSimpleName() + "." + field.getName();
                assertEquals(name, 0x7f, id >>> 24);
                // The first field fixes the class's byte, e.g. 0x7f030001 gives 0x03.
                if (typeByte == null) typeByte = (id >> 16) & 0xff;
                assertEquals(name, (int) typeByte, (id >> 16) & 0xff);
                assertTrue(name + " repeated", ids.add(id));
            }
            // A class with no fields adds null here.
            assertTrue(type + " shares its type byte", types.add(typeByte));
        }
        assertEquals(8, types.size());
    }
}
