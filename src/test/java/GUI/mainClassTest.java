/*
 * Drives the mainClass plug-in through the stub console server. Each test types commands and lets
 * minutes pass by calling the plug-in's Swing timer listener directly, then checks the printed
 * text. All output lands in one shared buffer. The type and minutes helpers clear that buffer
 * first, so each returns only what its own call printed. A minute fired from another thread prints
 * nothing until the task it queued in server.tasks is taken and run.
 */
package GUI;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.ActionEvent;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import javax.swing.Timer;

import org.bukkit.ConsoleServer;
import org.junit.jupiter.api.Test;

class mainClassTest {
    /**
     * Sink for everything the server and plug-in print. The PrintStream autoflushes, so toString
     * sees each line as soon as it is printed.
     */
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private final ConsoleServer server;

    /**
     * The server constructor loads and enables the plug-in. JUnit creates a new instance for each
     * test, so every test starts with a fresh plug-in.
     */
    mainClassTest() throws Exception {
        server = new ConsoleServer(new PrintStream(out, true));
    }

    /**
     * The command runs on the calling thread, which is the server's primary thread because this
     * thread created the server.
     */
    private String type(String line) {
        out.reset();
        server.dispatch(line);
        return out.toString();
    }

    // Lets n minutes pass by firing the running plug-in's timer listener; returns what was printed.
    private String minutes(int n) {
        out.reset();
        for (int m = 0; m < n; m++) {
            // The timer is read again on each pass because the restart at the last minute replaces
            // server.plugin with a new instance.
            Timer timer = ((mainClass) server.plugin).timer;
            timer.getActionListeners()[0].actionPerformed(new ActionEvent(timer, ActionEvent.ACTION_PERFORMED, null));
        }
        return out.toString();
    }

    // Fires a minute as the Swing timer does, from a thread of its own.
    private void minuteFromTheTimerThread() throws InterruptedException {
        // The join waits for the firing to finish, so out and server.tasks can be checked
        // afterwards.
        Thread timerThread = new Thread(() -> minutes(1));
        timerThread.start();
        timerThread.join();
    }

    // The commands come from the server's console, not from a player.
    @Test
    void sreloadWarnsThenReloadsTheServer() throws Exception {
        assertTrue(type("/sreload").contains("Restarting the server started."));
        Timer first = ((mainClass) server.plugin).timer;
        type("/sreload");
        assertFalse(first.isRunning());
        minuteFromTheTimerThread();
        assertEquals("", out.toString());
        // The minute queued by the timer thread runs here, on the server's thread, and only then
        // is its output printed.
        server.tasks.take().run();
        assertTrue(out.toString().contains("after 10 minutes"));
        // Ten minutes were announced; five more minutes leave 5, three more leave 2, one more
        // leaves 1, and the next minute restarts.
        assertTrue(minutes(5).endsWith("after 5 minutes.\n"));
        assertTrue(minutes(3).endsWith("after 2 minutes.\n"));
        assertTrue(minutes(1).contains("after 1 minutes"));
        mainClass before = (mainClass) server.plugin;
        assertTrue(minutes(1).contains("Restart the server."));
        assertFalse(before.timer.isRunning());
        assertNotSame(before, server.plugin);
        assertTrue(type("/sreload-stop").contains("not running"));
    }

    @Test
    void sreloadStopCancelsTheCountdown() throws Exception {
        type("/sreload");
        minutes(2);
        minuteFromTheTimerThread();
        assertTrue(type("/sreload-stop").contains("canceled. Period 3 min."));
        assertFalse(((mainClass) server.plugin).timer.isRunning());
        // The queued minute runs after the stop; a second stop still reports that nothing is
        // running.
        server.tasks.take().run();
        assertTrue(type("/sreload-stop").contains("not running"));
    }

    @Test
    void everyOtherCommandIsDeclaredAndAnswersNotRunningWhenIdle() {
        String[] names = {"stop", "pause", "set1", "set2", "set3", "set4", "set5", "set6", "set7", "set8", "set9", "set10",
            "add1", "add2", "add3", "add4", "add5", "add6", "add7", "add8", "add9", "add10"};
        for (String name : names) {
            // The name is passed as the failure message, so a failing assertion names its command.
            assertTrue(type("/sreload-" + name).endsWith("Restarting the server is not running.\n"), name);
        }
    }

    @Test
    void sreloadPauseKeepsTheMinuteAndSreloadGoesOn() {
        type("/sreload");
        minutes(1);
        assertTrue(type("/sreload-pause").contains("suspended. Period 2 min."));
        assertFalse(((mainClass) server.plugin).timer.isRunning());
        type("/sreload");
        assertTrue(minutes(5).endsWith("after 5 minutes.\n"));
        type("/sreload-stop");
    }

    @Test
    void sreloadSetMakesTheMinutesLeft() {
        type("/sreload");
        minutes(1);
        assertTrue(type("/sreload-set3").contains("The timer is set 3 min."));
        // With set3, two minutes pass without a restart and the third minute restarts.
        assertFalse(minutes(2).contains("Restart the server."));
        assertTrue(minutes(1).contains("Restart the server."));
    }

    @Test
    void sreloadAddPutsTheReloadLater() {
        type("/sreload");
        minutes(3);
        assertTrue(type("/sreload-add10").contains("Until the time added 10 min."));
        assertFalse(minutes(17).contains("Restart the server."));
        assertTrue(minutes(1).contains("Restart the server."));
    }
}
