/*
 * Checks two rules of MyActivity through one of its screens: the wait dialog is counted across
 * nested loads, so only the last hide closes it, and getFilterTxt builds the filter summary from a
 * date range and an optional type.
 */
package com.brarebex.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.cylero.news.ui.activity.AddYzInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The base screen's rules that the list and report screens rest on. */
@RunWith(RobolectricTestRunner.class)
public class MyActivityTest {

    /**
     * JUnit makes a new instance for each test, so each test gets its own freshly set-up screen.
     */
    private final MyActivity screen = Robolectric.buildActivity(AddYzInfoActivity.class).setup().get();

    @Test
    public void nestedLoadsShareOneWaitDialogUntilTheLastIsReleased() {
        screen.showDialog();
        screen.showDialog("正在提交");
        assertTrue(screen.isShowDialog());
        screen.hideDialog();
        assertTrue(screen.isShowDialog());
        screen.hideDialog();
        assertFalse(screen.isShowDialog());
        // A hide with no load open must not push the count below zero, so the next show opens the
        // dialog again.
        screen.hideDialog();
        screen.showDialog();
        assertTrue(screen.isShowDialog());
        screen.hideDialog();
        assertFalse(screen.isShowDialog());
    }

    @Test
    public void filterTextNamesTheDatesAndTheChosenType() {
        assertEquals("日期:2024-01-01 到 2024-01-31", screen.getFilterTxt("日期", "2024-01-01", "2024-01-31", "", ""));
        // A type name with an empty value shows 全部, and each extra part follows two spaces.
        assertEquals("日期:2024-01-01 到 2024-01-31  品牌:全部", screen.getFilterTxt("日期", "2024-01-01", "2024-01-31", "品牌", ""));
        assertEquals("日期:2024-01-01 到 2024-01-31  品牌:木门", screen.getFilterTxt("日期", "2024-01-01", "2024-01-31", "品牌", "木门"));
    }
}
