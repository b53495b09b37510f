/*
 * Unit tests of DZmenUtils' range builders. SET_GAP reads "start-end,step" with spaces allowed and
 * never passes the end (899 gives 800, 850), and a step of 0 gives only the start.
 * Range_gao_kuan(max, min) steps by one, Range_hou by two.
 */
package com.cylero.news.utils;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

/** The size wheels of the custom-door SKU dialogs are filled from these ranges. */
public class DZmenUtilsTest {

    @Test
    public void setGapStepsFromStartToEndInclusive() {
        assertArrayEquals(new String[]{"2000", "2050", "2100"}, DZmenUtils.SET_GAP("2000-2100,50"));
        assertArrayEquals(new String[]{"800", "850"}, DZmenUtils.SET_GAP(" 800 - 899 , 50 "));
    }

    @Test
    public void setGapWithStepZeroGivesOnlyTheStart() {
        assertArrayEquals(new String[]{"2000"}, DZmenUtils.SET_GAP("2000-2100,0"));
    }

    @Test
    public void rangesOfHeightWidthAndThickness() {
        assertArrayEquals(new String[]{"40", "41", "42"}, DZmenUtils.Range_gao_kuan(42, 40));
        assertArrayEquals(new String[]{"40", "42"}, DZmenUtils.Range_hou(43, 40));
    }
}
