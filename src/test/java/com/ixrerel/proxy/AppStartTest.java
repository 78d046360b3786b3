/*
 * The start (README "Start"): Robolectric is the host. It creates the manifest's Application and
 * then MainActivity, and prints what the main screen shows - its texts and the texts that can be
 * clicked - then does the same for each screen reached from the title row.
 */
package com.ixrerel.proxy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import unnamed.LayoutNode;
import unnamed.et;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void appStartsAndShowsEveryScreenOfTheTitleRow() {
        // setup() takes the activity through create, start and resume, so its content view exists
        // before it is read.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        assertNotNull(InterstellarApplication.instance);
        // Start-up is expected to have made the rule-set directory in the app's files directory
        // already.
        assertTrue(new File(activity.getFilesDir(), "rule-set").isDirectory());
        // The first child of the content frame is the et host, which gives both the shown texts
        // and clicks by text.
        et host = (et) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        print("Home", host);
        assertTrue(host.texts().containsAll(List.of("Home", "Connections", "Subscriptions", "Settings", "Logs", "Disconnected")));

        // Home comes last so the loop ends back on Home, where the following check looks for
        // "Disconnected".
        for (String screen : List.of("Connections", "Subscriptions", "Settings", "Logs", "Home")) {
            assertTrue(host.clickText(screen));
            // Idling the main looper runs the work each click posted before the screen is printed.
            ShadowLooper.idleMainLooper();
            print(screen, host);
        }
        assertTrue(host.texts().contains("Disconnected"));
        assertTrue(host.clickText("Settings"));
        assertTrue(host.texts().contains("Update rule files"));
        assertTrue(host.clickText("Connections"));
        // On Connections with no core running, the sixth text is expected to be the zero count.
        assertEquals("0 active connections", host.texts().get(5));
        controller.pause().stop().destroy();
    }

    private static void print(String screen, et host) {
        List<String> clickable = new ArrayList<>();
        collectClickable(host.getRootNode(), false, clickable);
        System.out.println("[" + screen + "] texts: " + host.texts());
        System.out.println("[" + screen + "] clickable: " + clickable);
    }

    private static void collectClickable(LayoutNode node, boolean inClickable, List<String> into) {
        // Clickability is inherited downward, so a text node with no handler of its own still
        // counts when an ancestor row has onClick or onCheckedChange.
        boolean clickable = inClickable || node.onClick != null || node.onCheckedChange != null;
        if (clickable && node.text != null) {
            into.add(node.text);
        }
        for (LayoutNode child : node.children) {
            collectClickable(child, clickable, into);
        }
    }
}
