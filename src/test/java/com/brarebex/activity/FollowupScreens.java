/*
 * Acts as a user for the follow-up tests: opens menu entries, taps list rows, picks from wheel
 * sheets and date pickers, and types. Navigation helpers return the intent a screen started, and
 * open first checks that intent's target class before Screens starts it, so a wrong tap fails at
 * once. filter opens FilterSHActivity from the report's title bar, applies the choices and hands
 * its result back to the report. find walks the view tree depth-first and gives back a tappable
 * view for a piece of text.
 */
package com.brarebex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarebex.common.MyActivity;
import com.contrarywind.view.WheelView;
import com.cylero.news.Screens;
import com.example.iDengBao.PlaceOrder.R;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.menu.StartWindow;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

import backend.Backend;

/** What the follow-up tests do as a user: open a menu entry, tap a row, pick from a wheel sheet, type. */
final class FollowupScreens {

    private FollowupScreens() {
    }

    /** The screen the home menu entry with this menu_url opens. */
    static Intent menu(Backend backend, String screen) {
        // A bare activity serves as host, so the menu code has a context to start its screen from.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        for (JsonElement e : backend.table("menus")) {
            JsonObject row = e.getAsJsonObject();
            if (screen.equals(row.get("menu_url").getAsString())) {
                // Every menu row with this URL is opened, and the intent taken is the first one
                // started; with no matching row, null is returned.
                StartWindow.getMenuName(row.get("gnid").getAsString(), screen, host);
            }
        }
        return Shadows.shadowOf(host).getNextStartedActivity();
    }

    /** The screen a menu entry with this menu_url opens (a screen name, "?name=value" extras). */
    static Intent menuUrl(String url) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // No menu id is given, so only the URL decides the screen.
        StartWindow.getMenuName("", url, host);
        Intent next = Shadows.shadowOf(host).getNextStartedActivity();
        // On failure the message is the latest toast, which shows what the menu code reported
        // instead of opening a screen.
        assertNotNull(ShadowToast.getTextOfLatestToast(), next);
        return next;
    }

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // Comparing the target class first makes a tap that started another screen fail here with
        // both names.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Screens.open(screen, intent);
    }

    /** Waits for the list's rows to show this text, then taps its first row. */
    static Intent openFirstRow(Activity screen, int list, String shown) {
        RecyclerView rv = screen.findViewById(list);
        // Waiting for the text ensures rows have loaded; child 0 is then the first row on screen.
        Screens.until(() -> Screens.text(rv).contains(shown));
        rv.getChildAt(0).performClick();
        return Shadows.shadowOf(screen).getNextStartedActivity();
    }

    /**
     * Opens the report's filter (its title bar's right button), taps these choices (a period, a type, a service
     * manager) and 确定. After 自定义 a day (2026-12-01) is picked in its first date field's picker, a second day in
     * the second (else today).
     */
    static void filter(MyActivity screen, String... choices) {
        screen.getTitleBar().getRightView().performClick();
        // The started intent is kept so the filter's result can be delivered against it.
        Intent asked = Shadows.shadowOf(screen).getNextStartedActivityForResult().intent;
        FilterSHActivity filter = Screens.open(FilterSHActivity.class, asked);
        Screens.wait(0);
        // days counts the day choices seen so far: the first goes to tv_date1, the second to
        // tv_date2, and a third would run past the array.
        int[] fields = {R.id.tv_date1, R.id.tv_date2};
        int days = 0;
        for (String choice : choices) {
            // A choice in yyyy-MM-dd form is taken as a day; anything else as text to tap.
            if (choice.matches("\\d{4}-\\d\\d-\\d\\d")) {
                filter.findViewById(fields[days++]).performClick();
                day(choice);
            } else {
                // a service manager shows once the picker's list has come
                Screens.until(() -> find(filter.getWindow().getDecorView(), choice) != null);
                find(filter.getWindow().getDecorView(), choice).performClick();
            }
            // The wait after each choice lets the screen react before the next one is made.
            Screens.wait(0);
        }
        filter.findViewById(R.id.tv_ok).performClick();
        // The filter's result is delivered by hand with code 1002, since it does not reach the
        // report by itself.
        Shadows.shadowOf(screen).receiveResult(asked, 1002, Shadows.shadowOf(filter).getResultIntent());
    }

    /** Picks this day (yyyy-MM-dd) in the date picker that is showing and confirms it. */
    static void day(String day) {
        DatePickerDialog picker = (DatePickerDialog) Screens.dialog();
        LocalDate d = LocalDate.parse(day);
        // DatePicker months count from 0 while LocalDate's count from 1, so December, 12, is
        // passed as 11.
        picker.updateDate(d.getYear(), d.getMonthValue() - 1, d.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.wait(0);
    }

    /** Picks the n-th entry of the wheel sheet that is showing. */
    static void pick(int n) {
        Dialog sheet = Screens.dialog();
        ((WheelView) sheet.findViewById(R.id.wheelview)).setCurrentItem(n);
        sheet.findViewById(R.id.tv_point_sure).performClick();
    }

    static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The view that shows this text, or its nearest clickable parent. */
    static View find(View root, String text) {
        // contentEquals needs the whole text to match, not a part of it.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            View v = root;
            // Climbs to the nearest clickable ancestor; with none clickable it stops at the
            // topmost View parent.
            while (!v.isClickable() && v.getParent() instanceof View) {
                v = (View) v.getParent();
            }
            return v;
        }
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) root;
            // Children are searched in order, so the first match depth-first wins; null means no
            // view shows the text.
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = find(g.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
