/*
 * Helpers that read and drive screens under Robolectric as a user would: text, find and tappable
 * walk the visible view tree, dialog finds the topmost showing dialog, and open and fromMenu start
 * screens and then wait for them. The waiting rests on a shared count. Loads wraps RxJava's I/O
 * scheduler so each unit of work on it raises pending until it ends or is cancelled. until polls
 * that count together with OkGo's OkHttp dispatcher while running the main looper. A screen is
 * therefore returned only after every load it started, and every load those answers started in
 * turn, has answered.
 */
package com.cylero.news;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

/** What a user sees: the visible text of a screen and of the dialog over it. */
public final class Screens {

    private Screens() {
    }

    /** Lets the main looper run its posted and delayed work for this long. */
    public static void wait(int millis) {
        // Advances the looper clock by millis, running tasks that become due; the idleFor(ZERO)
        // after it runs anything those tasks posted for now.
        ShadowLooper.idleMainLooper(millis, java.util.concurrent.TimeUnit.MILLISECONDS);
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ZERO);
    }

    /**
     * Runs the main looper, as a user waits for the screen, until every request on its way (OkGo's and the
     * presenters') has answered and its answer has run, with the loads that those answers start in turn, and the
     * condition holds (answers from the backend arrive on other threads).
     */
    public static void until(java.util.function.BooleanSupplier condition) {
        // OkGo's requests run on this dispatcher, so running and queued counts of zero mean none
        // of them is outstanding.
        okhttp3.Dispatcher calls = com.lzy.okgo.OkGo.getInstance().getOkHttpClient().dispatcher();
        java.util.function.BooleanSupplier answered = () -> calls.runningCallsCount() == 0
                && calls.queuedCallsCount() == 0 && Loads.pending.get() == 0;
        // A 10 s wall-clock limit applies, since answers come from other threads that the looper
        // cannot drive.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // an answer is handed to the main looper before its request counts as done: those counted as done
            // before the looper runs have run after it
            boolean quiet = answered.getAsBoolean();
            Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
            // Both checks are needed: quiet shows every answer was handed over before the idle ran
            // it, and the second shows the idle started no new request; only then is the condition
            // asked.
            if (quiet && answered.getAsBoolean() && condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the screen");
            }
            try {
                // Sleeps 20 ms between rounds so background threads can make progress.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Waits until every request on its way has answered (as until does): before a tap right after a screen opens;
     * after a test, so that no answer is left to reach the next test's main looper (where it would lay out this
     * test's screens with no application).
     */
    public static void settle() {
        // A condition that always holds leaves only the wait for answers.
        until(() -> true);
    }

    /**
     * RxJava's I/O scheduler, counting the work on it not yet done or cancelled: the presenters (BasePresenter) send
     * their requests there and hand each answer to the main thread before that work ends. The test run names this
     * class as RxJava's schedulers hook (the pom's argLine), so that it counts from the first request.
     */
    public static final class Loads extends rx.plugins.RxJavaSchedulersHook {
        /**
         * Shared by all workers and read by until; it holds the number of scheduled actions that
         * have neither finished nor been cancelled.
         */
        static final java.util.concurrent.atomic.AtomicInteger pending = new java.util.concurrent.atomic.AtomicInteger();

        @Override
        public rx.Scheduler getIOScheduler() {
            // A fresh RxJava I/O scheduler is made each time this hook is asked; the wrapper only
            // adds counting around its workers.
            rx.Scheduler io = createIoScheduler();
            return new rx.Scheduler() {
                @Override
                public Worker createWorker() {
                    Worker worker = io.createWorker();
                    // Holds the release action of every action this worker scheduled, so
                    // unsubscribing the worker releases the counts of those it will now never run;
                    // it is copy-on-write because scheduling and unsubscribing can happen on
                    // different threads.
                    java.util.List<rx.functions.Action0> ends = new java.util.concurrent.CopyOnWriteArrayList<>();
                    return new Worker() {
                        @Override
                        public rx.Subscription schedule(rx.functions.Action0 action) {
                            return schedule(action, 0, java.util.concurrent.TimeUnit.MILLISECONDS);
                        }

                        @Override
                        public rx.Subscription schedule(rx.functions.Action0 action, long delay, java.util.concurrent.TimeUnit unit) {
                            // Once the inner worker is unsubscribed it will not run the action, so
                            // the call passes through uncounted; a count taken here would never be
                            // released.
                            if (worker.isUnsubscribed()) {
                                return worker.schedule(action, delay, unit);
                            }
                            // end can be reached three ways: the action finishing, its
                            // subscription cancelled, or the worker unsubscribed. The flag lets
                            // only the first one decrement, so an action that runs and is then
                            // unsubscribed moves pending from 1 to 0 once, not on to -1.
                            java.util.concurrent.atomic.AtomicBoolean done = new java.util.concurrent.atomic.AtomicBoolean();
                            rx.functions.Action0 end = () -> {
                                if (done.compareAndSet(false, true)) {
                                    pending.decrementAndGet();
                                }
                            };
                            // Counted before it is handed to the inner worker, so until never sees
                            // zero while the action is still waiting to run.
                            pending.incrementAndGet();
                            ends.add(end);
                            // The finally block releases the count even when the action throws.
                            rx.Subscription work = worker.schedule(() -> {
                                try {
                                    action.call();
                                } finally {
                                    end.call();
                                }
                            }, delay, unit);
                            // Cancelling stops the work if it has not yet run and releases its
                            // count at once.
                            return rx.subscriptions.Subscriptions.create(() -> {
                                work.unsubscribe();
                                end.call();
                            });
                        }

                        @Override
                        public void unsubscribe() {
                            worker.unsubscribe();
                            ends.forEach(rx.functions.Action0::call);
                        }

                        @Override
                        public boolean isUnsubscribed() {
                            return worker.isUnsubscribed();
                        }
                    };
                }
            };
        }
    }

    /** Opens the screen that the intent starts, as the user sees it once its loads have answered. */
    public static <T extends Activity> T open(Class<T> screen, android.content.Intent intent) {
        // setup takes the activity through create, start, resume and visible, and settle then
        // waits for the loads those steps started.
        T opened = org.robolectric.Robolectric.buildActivity(screen, intent).setup().get();
        settle();
        return opened;
    }

    public static <T extends Activity> T open(Class<T> screen) {
        // Opens the screen with no intent of its own.
        return open(screen, null);
    }

    public static String text(View v) {
        StringBuilder sb = new StringBuilder();
        collect(v, sb);
        // trim drops the newline left after the last text.
        return sb.toString().trim();
    }

    /** The dialog on top, the latest shown of those still showing, or null. */
    public static Dialog dialog() {
        java.util.List<Dialog> shown = ShadowDialog.getShownDialogs();
        // Walks back from the latest shown dialog, skipping those dismissed since.
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing()) {
                return shown.get(i);
            }
        }
        return null;
    }

    public static String describe(Activity a) {
        // The class name comes first, then the screen's visible text, then the top dialog's text
        // under a [dialog] line.
        StringBuilder sb = new StringBuilder(a.getClass().getName()).append('\n');
        sb.append(text(a.getWindow().getDecorView()));
        Dialog d = dialog();
        if (d != null) {
            sb.append("\n[dialog]\n").append(text(d.getWindow().getDecorView()));
        }
        return sb.toString();
    }

    /** The first TextView under root that shows exactly this text, or null. */
    public static View find(View root, String text) {
        // contentEquals compares characters, so a styled text matches too; the search is
        // depth-first through children in order and stops at the first match.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The view that shows this text, or its nearest clickable parent; null when none shows it. */
    public static View tappable(View root, String text) {
        View v = find(root, text);
        // Climbs until it reaches a clickable view; at the root, whose parent is not a View, the
        // root is returned even if it is not clickable.
        while (v != null && !v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        return v;
    }

    private static void collect(View v, StringBuilder sb) {
        // INVISIBLE and GONE both hide the whole subtree.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            // Empty texts add no line.
            if (t != null && t.length() > 0) {
                sb.append(t).append('\n');
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), sb);
            }
        }
    }

    /** The screen of the home menu entry with this name (a row of the backend's menus), opened as the menu opens it. */
    public static Activity fromMenu(backend.Backend backend, Activity home, String name) {
        // The first menu row whose gnmc equals the name is used.
        for (com.google.gson.JsonElement e : backend.table("menus")) {
            com.google.gson.JsonObject m = e.getAsJsonObject();
            if (name.equals(m.get("gnmc").getAsString())) {
                // Unlike ServiceSteps.fromMenu, this passes the row's own gnid, and the screen
                // class is read from the started intent rather than given.
                com.menu.StartWindow.getMenuName(m.get("gnid").getAsString(), m.get("menu_url").getAsString(), home);
                android.content.Intent next = Shadows.shadowOf(home).getNextStartedActivity();
                try {
                    // A started class that is not an Activity fails in asSubclass with
                    // ClassCastException, and when nothing was started next is null.
                    return open(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
                } catch (ClassNotFoundException ex) {
                    throw new AssertionError(ex);
                }
            }
        }
        throw new AssertionError("no menu entry " + name);
    }
}
