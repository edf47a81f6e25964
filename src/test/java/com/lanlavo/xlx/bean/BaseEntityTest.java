/*
 * Checks BaseEntity's JSON helpers: cut-off JSON parses to null, and lists serialize with
 * capitalized field names, leaving out fields that were never set.
 */
package com.lanlavo.xlx.bean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;

public class BaseEntityTest {

    @Test
    public void parsesAndJoinsJson() {
        assertNull(BaseEntity.parseToT("{\"jsondata\":[", DispatchInfoResult.class));
        Product water = new Product();
        water.setProductName("water");
        Product bread = new Product();
        bread.setProductCount(2);
        assertEquals("[{\"ProductName\":\"water\"},{\"ProductCount\":2}]",
                BaseEntity.getJsonStringByList(Arrays.asList(water, bread)));
        // An empty list gives an empty JSON array, not null or an empty string.
        assertEquals("[]", BaseEntity.getJsonStringByList(Collections.emptyList()));
    }
}
