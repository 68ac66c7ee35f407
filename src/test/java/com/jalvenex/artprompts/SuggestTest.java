/*
 * Tests the suggest screen against an HttpServer on a free local port, with one path that records
 * requests and one that drops the connection. The test points SuggestFragment.formUrl at each path
 * in turn and counts toasts to follow the flow: an empty field, a good send, a repeat inside the
 * cooldown, and then a failing send after the clock moves on. The send runs on a worker thread, so
 * awaitToast idles the main looper until one more toast has appeared.
 */
package com.jalvenex.artprompts;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Suggest a prompt: the form POST to a local server, its failure, the empty field and the cooldown. */
@RunWith(RobolectricTestRunner.class)
public class SuggestTest {

    @Test
    public void suggestionIsPostedAndFailuresEmptyFieldAndSpamAreToasted() throws Exception {
        BlockingQueue<String> received = new LinkedBlockingQueue<>();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/ok", exchange -> {
            received.add(exchange.getRequestMethod() + " " + exchange.getRequestHeaders().getFirst("Content-Type") + " "
                    + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            // A status of 200 with length -1 answers with no body.
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        // Drops the connection without an answer.
        server.createContext("/fail", exchange -> {
            // The exception ends the exchange without a response, so the client's send fails.
            throw new IOException("down");
        });
        server.start();
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        try {
            System.setProperty("firestore.data", "stubs/firestore-sample.json");
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            activity.findViewById(R.id.button_drawer_suggest).performClick();
            idle();
            EditText input = activity.findViewById(R.id.suggest_prompt_input);
            View send = activity.findViewById(R.id.submit_prompt);

            // Sending an empty field toasts fillform at once, and no request is sent. That is
            // toast one.
            send.performClick();
            assertEquals(activity.getString(R.string.toast_suggest_fillform), ShadowToast.getTextOfLatestToast());

            SuggestFragment.formUrl = base + "/ok";
            // The & and = must be form-encoded, as %26 and %3D, and the spaces as "+". Otherwise
            // they would split the single field.
            input.setText("A cat & a dog = friends");
            send.performClick();
            // One toast has been shown so far, so this waits for the second, the result of the
            // send.
            awaitToast(1);
            assertEquals("POST application/x-www-form-urlencoded; charset=utf-8 entry.1837340236=A+cat+%26+a+dog+%3D+friends",
                    received.poll(5, TimeUnit.SECONDS));
            assertEquals(activity.getString(R.string.toast_suggest_success), ShadowToast.getTextOfLatestToast());
            // A successful send clears the input.
            assertEquals("", input.getText().toString());

            input.setText("again");
            // A second send right after a success is refused with the spam toast, which is toast
            // three.
            send.performClick();
            assertEquals(activity.getString(R.string.toast_suggest_spam), ShadowToast.getTextOfLatestToast());

            // Moves the looper clock 20 seconds forward, which is enough to end the cooldown so
            // the next send goes out.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
            SuggestFragment.formUrl = base + "/fail";
            send.performClick();
            // Three toasts have been shown so far, so this waits for the fourth, the error toast.
            // A failed send keeps the typed text.
            awaitToast(3);
            assertEquals(activity.getString(R.string.toast_suggest_error), ShadowToast.getTextOfLatestToast());
            assertEquals("again", input.getText().toString());
        } finally {
            server.stop(0);
        }
    }

    /** Runs the main looper until more than count toasts were shown (the send runs on a worker thread). */
    static void awaitToast(int count) throws InterruptedException {
        // Waits up to 500 × 10 ms and does not assert. A timeout shows up as the caller's next
        // assertion failing.
        for (int i = 0; i < 500 && ShadowToast.shownToastCount() <= count; i++) {
            Thread.sleep(10);
            idle();
        }
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
