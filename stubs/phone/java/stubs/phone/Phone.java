// Phone stand-in: the program's start. It does a phone's part for the app under Robolectric: it
// starts the school server stand-in on a free loopback port, points the app at it (the system
// property com.valsatix.api.url) and runs one Robolectric session (Session), which boots the app
// and takes a user's actions from standard input. Started by stubs/phone/run.
package stubs.phone;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

import java.time.Duration;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Supplier;

import stubs.server.SchoolServer;

public final class Phone {

    /**
     * Moves the school server stand-in's clock on. Session runs in Robolectric's class loader,
     * which has its own copy of this class, so it is handed over as a JDK type in the system
     * properties, as the server's address is.
     */
    static final String LATER = "stubs.phone.later";
    /** What the school server stand-in recorded (its journal), handed over the same way. */
    static final String JOURNAL = "stubs.phone.journal";

    private Phone() {
    }

    public static void main(String[] args) throws Exception {
        SchoolServer server = SchoolServer.start(0);
        System.setProperty("com.valsatix.api.url", server.baseUrl());
        System.getProperties().put(LATER, (Consumer<Duration>) server::later);
        System.getProperties().put(JOURNAL, (Supplier<List<String>>) server::journal);
        // each window is drawn at each frame, as on a phone: scrolls, pages and animations move on
        System.setProperty("robolectric.useRealDrawTraversals", "true");
        System.out.println("phone stand-in: school server stand-in at " + server.baseUrl()
                + "; booting the app (help lists the commands)");
        System.out.flush();
        Result result;
        try {
            result = new JUnitCore().run(Session.class);
        } finally {
            server.stop();
        }
        for (Failure failure : result.getFailures()) {
            System.out.println("! the app crashed: " + failure.getException());
            System.err.println(failure.getTrace());
        }
        System.out.flush();
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
