package com.priberen.divination;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.Switch;
import android.widget.TextView;

import com.priberen.divination.util.MD5Util;

import fakeapi.FakeApiServer;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** What the tests share: the stand-in server, waiting for the app's network answers, and acting on screens. */
public final class TestSupport {

    private TestSupport() {
    }

    /** Starts the stand-in server once for this JVM (the JVM settings point the app's host at it). */
    public static void startServer() {
        FakeApiServer.start();
    }

    /** Runs the main looper, where Volley hands its answers, until the condition holds. */
    public static void waitFor(BooleanSupplier condition) {
        // The 15 second limit turns a condition that never comes true into a failed assertion
        // instead of a hung run.
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out waiting", System.currentTimeMillis() < end);
            // idle runs only what is already queued; the sleep gives Volley's own threads time to
            // post the next answer.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // One last pass, so work queued with the answer that met the condition also runs before
        // the caller checks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A tap, then the main looper runs as between taps: ButterKnife takes a tap only after that. */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    /** Clicks and expects one new toast with this text. */
    public static void refused(Activity activity, int id, String toast) {
        int before = ShadowToast.shownToastCount();
        click(activity, id);
        // Counting toasts proves a new one was shown; the latest text alone could be left over
        // from an earlier refusal with the same message.
        assertEquals(before + 1, ShadowToast.shownToastCount());
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    /** Picks an item of the list dialog on top and returns its label. */
    public static String pick(int item) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The label is read before the click, which may close the dialog.
        String label = shadowOf(dialog).getItems()[item].toString();
        shadowOf(dialog).clickOnItem(item);
        shadowOf(Looper.getMainLooper()).idle();
        return label;
    }

    /** Taps the field, then picks an item of the list it opens. */
    public static String pick(Activity activity, int field, int item) {
        click(activity, field);
        return pick(item);
    }

    /** Taps the field and picks a date in the birth date dialog; a null lunar leaves the switch as it starts. */
    public static void pickDate(Activity activity, int field, int year, int month, int day, Boolean lunar) {
        click(activity, field);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((DatePicker) dialog.findViewById(R.id.picker_date)).updateDate(year, month - 1, day);
        if (lunar != null) ((Switch) dialog.findViewById(R.id.picker_lunar)).setChecked(lunar);
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    public static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    public static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /** The text of a list row's tv_text. */
    public static String rowText(AdapterView<?> list, int row) {
        // A null convertView makes the adapter build a fresh row, so this also works for rows the
        // list has not laid out.
        return text(list.getAdapter().getView(row, null, list), R.id.tv_text);
    }

    /** Every text under the view, in layout order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) texts.add(((TextView) view).getText().toString());
        // The loop condition is false for a view that is not a group, so a leaf gives only its own
        // text; children come depth first.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }

    /** Starts the screen with the extras its callers hand it. */
    public static <T extends Activity> T start(Class<T> type, Intent extras) {
        // setup runs create, start and resume, so the screen is showing when it is returned.
        return Robolectric.buildActivity(type, new Intent(RuntimeEnvironment.getApplication(), type).putExtras(extras)).setup().get();
    }

    /** The screen the activity started next, checked to be this one. */
    public static Intent next(Activity from, Class<?> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // getNextStartedActivity takes the intent off the queue, so a second call sees the one
        // after it.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Lets requests that are under way finish and their answers be handed over. */
    public static void settle() {
        long end = System.currentTimeMillis() + 1500;
        // The condition cannot hold before 1.5 seconds pass, so this always runs the looper that
        // long, well under the 15 second limit.
        waitFor(() -> System.currentTimeMillis() > end);
    }

    /** A test's own form POST to the stand-in server (the pay notice, the published version). */
    public static String post(String path, String form) {
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(FakeApiServer.BASE + path).openConnection();
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = conn.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = conn.getInputStream(); Scanner s = new Scanner(in, "UTF-8")) {
                // With \A as the delimiter the whole body is one token; an empty body gives "".
                return s.useDelimiter("\\A").hasNext() ? s.next() : "";
            }
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** A test's own call of an action, signed as the app signs it. */
    public static JSONObject api(String action, String... fields) throws Exception {
        long now = System.currentTimeMillis();
        // key is the time in whole seconds, e.g. 1234567 ms gives 1234; the same now goes to
        // getSign, so key and sign come from one instant.
        StringBuilder form = new StringBuilder("a=" + action + "&F=android&key=" + now / 1000 + "&sign=" + MD5Util.getSign(action, now));
        // fields are name, value pairs, and an odd count throws ArrayIndexOutOfBoundsException.
        // Only the values are URL-encoded; the names and the action go in as they are.
        for (int i = 0; i < fields.length; i += 2) {
            form.append('&').append(fields[i]).append('=').append(URLEncoder.encode(fields[i + 1], "UTF-8"));
        }
        return new JSONObject(post("/api.html", form.toString()));
    }
}
