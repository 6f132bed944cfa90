/*
 * Checks the fixed values ProductUtil reports for this app: Qtt login on, its LT app name and
 * product tag, and mock mode off.
 */
package com.selvirel.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ProductUtilTest {

    @Test
    public void givesThisAppsValues() {
        assertTrue(ProductUtil.isUseQttLogin());
        assertEquals("ltpengpengjsb", ProductUtil.getLtAppName());
        assertEquals("", ProductUtil.getProductTag());
        assertFalse(ProductUtil.isMockEnabled());
    }
}
