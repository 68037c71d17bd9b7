/*
 * Checks that every int constant in each class nested in R shares its class's upper 16 bits, has
 * high byte 0x7f, and is unique.
 */
package com.sellerex.books100015;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void idsHaveAppPackageOneTypePerClassAndNoDuplicates() throws Exception {
        Set<Integer> seen = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            // The first field sets the class's expected prefix, e.g. 0x7f020001 >>> 16 gives
            // 0x7f02.
            int typeBits = type.getFields()[0].getInt(null) >>> 16;
            for (Field field : type.getFields()) {
                int id = field.getInt(null);
                String name = type.getSimpleName() + "." + field.getName();
                assertEquals(name, 0x7f, id >>> 24);
                assertEquals(name, typeBits, id >>> 16);
                // The set spans all nested classes, so an id repeated in a different class also
                // fails.
                assertTrue(name, seen.add(id));
            }
        }
    }
}
