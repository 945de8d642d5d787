/*
 * Runs a Bukkit plugin that counts down to a server reload in one-minute ticks driven by a Swing
 * timer. The sreload command starts the timer, and each tick is handed to the server's main
 * thread. There the shared minute counter is raised, warnings are broadcast, and at the twelfth
 * count the server is reloaded. The other commands read or rewrite that same counter: stop cancels
 * the countdown and resets the counter, pause halts the timer but keeps the count, and the set and
 * add families move the count so that 12 minus minute is the number of ticks left.
 */
package GUI;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Timer;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * One instance owns both the timer and the counter, so every command acts on the single countdown
 * in progress.
 */
public class mainClass extends JavaPlugin implements Listener {
    /**
     * Null until the first sreload; each sreload replaces it, and stop, pause and the final tick
     * call stop on whichever timer it holds.
     */
    Timer timer;
    // Minute tick counter: 1 means idle, reaching 12 triggers the reload
    byte minute = 1;

    @Override
    public void onEnable() {
        // Registers this instance with the plugin manager as an event listener for this plugin.
        Bukkit.getPluginManager().registerEvents(this, this);
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        // sreload does not reset minute, so after a pause it resumes from the kept count; from
        // idle, minute 1 means eleven ticks, about eleven minutes, before the reload.
        if (cmd.getName().equalsIgnoreCase("sreload")) {
            // Only the sender sees this; the warnings to all players come from the ticks.
            sender.sendMessage("§8[§e§lSreload§8] §7Restarting the server started.");
            // Stopping the earlier timer keeps a second one from also raising minute, which would
            // make the countdown run twice as fast.
            if (timer != null) timer.stop();
            // The 60000 ms delay is both the initial delay and the repeat interval, so the first
            // tick comes one minute after the command.
            timer = new Timer(60000, new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // The Swing timer fires on its own thread: a minute it still runs for is counted on the server's
                    if (!Bukkit.isPrimaryThread()) {
                        // runTask queues a call on the main thread, where Bukkit.isPrimaryThread
                        // is true, so the repeated call takes the counting branch instead of
                        // queueing again.
                        Bukkit.getScheduler().runTask(mainClass.this, () -> {
                            // Re-checking isRunning drops a tick that was already queued when
                            // stop, pause or a new sreload stopped this timer, so a cancelled
                            // countdown does not advance.
                            if (((Timer) e.getSource()).isRunning()) actionPerformed(e);
                        });
                        return;
                    }
                    // The counter is raised before the switch, and each case names 12 minus the
                    // new value as the time left, for example case 7 leaves 5 ticks. Values not
                    // listed, such as 3 to 6, broadcast nothing.
                    switch (minute += 1) {
                        case 2: {
                            Bukkit.broadcastMessage("§8[§e§lSreload§8] §7The server restarts after 10 minutes.");
                            break;
                        }
                        case 7: {
                            Bukkit.broadcastMessage("§8[§e§lSreload§8] §7The server restarts after 5 minutes.");
                            break;
                        }
                        case 10: {
                            Bukkit.broadcastMessage("§8[§e§lSreload§8] §7The server restarts after 2 minutes.");
                            break;
                        }
                        case 11: {
                            Bukkit.broadcastMessage("§8[§e§lSreload§8] §7The server restarts after 1 minutes.");
                            break;
                        }
                        case 12: {
                            Bukkit.broadcastMessage("§8[§e§lSreload§8] §7Restart the server.");
                            // The reload runs on the main thread because the tick was handed over
                            // above.
                            Bukkit.reload();
                            // Stopping here ends the repeats; minute stays at 12, outside the 2 to
                            // 11 range that the set and add commands accept.
                            timer.stop();
                            break;
                        }
                    }
                }
            });
            timer.start();
            return true;
        }
        // Only a minute above 1 counts as running; stop resets it to 1 so that a following sreload
        // starts a full countdown.
        if (cmd.getName().equalsIgnoreCase("sreload-stop")) {
            if (minute > 1){
                // The value shown is the raw counter, which starts at 1, so it is one more than
                // the ticks counted.
                Bukkit.broadcastMessage("§8[§e§lSreload§8] §7Restarting the server canceled. Period "+minute+" min.");
                timer.stop();
                minute = 1;
            }else sender.sendMessage("§8[§e§lSreload§8] §7Restarting the server is not running.");
            return true;
        }
        // Pause stops the timer but leaves minute as it is; issuing sreload afterwards builds a
        // new timer that continues from that count.
        if (cmd.getName().equalsIgnoreCase("sreload-pause")) {
            if (minute > 1){
                Bukkit.broadcastMessage("§8[§e§lSreload§8] §7Restarting the server is suspended. Period "+minute+" min.");
                timer.stop();
            }else sender.sendMessage("§8[§e§lSreload§8] §7Restarting the server is not running.");
            return true;
        }
        // Each setN writes 12 minus N, so exactly N more ticks remain; for set1, minute 11 reaches
        // 12 on the next tick. The guard rejects 1, which holds before the first tick or after
        // stop, and 12, once the reload has fired.
        if (cmd.getName().equalsIgnoreCase("sreload-set1")) {
            if (minute <= 11 && minute > 1){
                Bukkit.broadcastMessage("§8[§e§lSreload§8] §7The timer is set 1 min.");
                minute = 11;
            }else sender.sendMessage("§8[§e§lSreload§8] §7Restarting the server is not running.");
            return true;
        }
        if (cmd.getName().equalsIgnoreCase("sreload-set2")) {
            if (minute <= 11 && minute > 1){
                Bukkit.broadcastMessage("§8[§e§lSreload§8] §7The timer is set 2 min.");
                minute = 10;
            }else sender.sendMessage("§8[§e§lSreload§8] §7Restarting the server is not running.");
            return true;
        }
        if (cmd.getName().equalsIgnoreCase("sreload-set3")) {
            if (minute <= 11 && minute > 1){
                Bukkit.broadcastMessage("§8[§e§lSreload§8] §7The timer is set 3 min.");
                minute = 9;
            }else sender.sendMessage("§8[§e§lSreload§8] §7Restarting the server is not running.");
            return true;
        }
        if (cmd.getName().equalsIgnoreCase("sreload-set4")) {
            if (minute <= 11 && minute > 1){
                Bukkit.broadcastMessage("§8[§e§lSreload§8] §7The timer is set 4 min.");
                minute = 8;
            }else sender.sendMessage("§8[§e§lSreload§8] §7Restarting the server is not running.");
            return true;
        }
        if (cmd.getName().equalsIgnoreCase("sreload-set5")) {
            if (minute <= 11 && minute > 1){
                Bukkit.broadcastMessage("§8[§e§lSreload§8] §7The timer is set 5 min.");
                minute = 7;
            }else sender.sendMessage("§8[§e§lSreload§8] §7Restarting the server is not running.");
            return true;
        }
        if (cmd.getName().equalsIgnoreCase("sreload-set6")) {
            if (minute <= 11 && minute > 1){
                Bukkit.broadcastMessage("§8[§e§lSreload§8] §7The timer is set 6 min.");
                minute = 6;
            }else sender.sendMessage("§8[§e§lSreload§8] §7Restarting the server is not running.");
            return true;
        }
        if (cmd.getName().equalsIgnoreCase("sreload-set7")) {
            if (minute <= 11 && minute > 1){
                Bukkit.broadcastMessage("§8[§e§lSreload§8] §7The timer is set 7 min.");
                minute = 5;
            }else sender.sendMessage("§8[§e§lSreload§8] §7Restarting the server is not running.");
            return true;
        }
        if (cmd.getName().equalsIgnoreCase("sreload-set8")) {
            if (minute <= 11 && minute > 1){
                Bukkit.broadcastMessage("§8[§e§lSreload§8] §7The timer is set 8 min.");
                minute = 4;
            }else sender.sendMessage("§8[§e§lSreload§8] §7Restarting the server is not running.");
            return true;
        }
        if (cmd.getName().equalsIgnoreCase("sreload-set9")) {
            if (minute <= 11 && minute > 1){
                Bukkit.broadcastMessage("§8[§e§lSreload§8] §7The timer is set 9 min.");
                minute = 3;
            }else sender.sendMessage("§8[§e§lSreload§8] §7Restarting the server is not running.");
            return true;
        }
        if (cmd.getName().equalsIgnoreCase("sreload-set10")) {
            if (minute <= 11 && minute > 1){
                Bukkit.broadcastMessage("§8[§e§lSreload§8] §7The timer is set 10 min.");
                minute = 2;
            }else sender.sendMessage("§8[§e§lSreload§8] §7Restarting the server is not running.");
            return true;
        }
        // Each addN subtracts N and so adds N ticks: from minute 5 (7 left), add3 gives 2 (10
        // left). A result of 1 or below still counts up on each tick, and warnings appear only as
        // it passes 2, 7, 10 and 11. The byte range is not reached, since at most 10 is taken from
        // at least 2.
        if (cmd.getName().equalsIgnoreCase("sreload-add1")) {
            if (minute <= 11 && minute > 1){
                Bukkit.broadcastMessage("§8[§e§lSreload§8] §7Until the time added 1 min.");
                minute -= 1;
            }else sender.sendMessage("§8[§e§lSreload§8] §7Restarting the server is not running.");
            return true;
        }
        if (cmd.getName().equalsIgnoreCase("sreload-add2")) {
            if (minute <= 11 && minute > 1){
                Bukkit.broadcastMessage("§8[§e§lSreload§8] §7Until the time added 2 min.");
                minute -= 2;
            }else sender.sendMessage("§8[§e§lSreload§8] §7Restarting the server is not running.");
            return true;
        }
        if (cmd.getName().equalsIgnoreCase("sreload-add3")) {
            if (minute <= 11 && minute > 1){
                Bukkit.broadcastMessage("§8[§e§lSreload§8] §7Until the time added 3 min.");
                minute -= 3;
            }else sender.sendMessage("§8[§e§lSreload§8] §7Restarting the server is not running.");
            return true;
        }
        if (cmd.getName().equalsIgnoreCase("sreload-add4")) {
            if (minute <= 11 && minute > 1){
                Bukkit.broadcastMessage("§8[§e§lSreload§8] §7Until the time added 4 min.");
                minute -= 4;
            }else sender.sendMessage("§8[§e§lSreload§8] §7Restarting the server is not running.");
            return true;
        }
        if (cmd.getName().equalsIgnoreCase("sreload-add5")) {
            if (minute <= 11 && minute > 1){
                Bukkit.broadcastMessage("§8[§e§lSreload§8] §7Until the time added 5 min.");
                minute -= 5;
            }else sender.sendMessage("§8[§e§lSreload§8] §7Restarting the server is not running.");
            return true;
        }
        if (cmd.getName().equalsIgnoreCase("sreload-add6")) {
            if (minute <= 11 && minute > 1){
                Bukkit.broadcastMessage("§8[§e§lSreload§8] §7Until the time added 6 min.");
                minute -= 6;
            }else sender.sendMessage("§8[§e§lSreload§8] §7Restarting the server is not running.");
            return true;
        }
        if (cmd.getName().equalsIgnoreCase("sreload-add7")) {
            if (minute <= 11 && minute > 1){
                Bukkit.broadcastMessage("§8[§e§lSreload§8] §7Until the time added 7 min.");
                minute -= 7;
            }else sender.sendMessage("§8[§e§lSreload§8] §7Restarting the server is not running.");
            return true;
        }
        if (cmd.getName().equalsIgnoreCase("sreload-add8")) {
            if (minute <= 11 && minute > 1){
                Bukkit.broadcastMessage("§8[§e§lSreload§8] §7Until the time added 8 min.");
                minute -= 8;
            }else sender.sendMessage("§8[§e§lSreload§8] §7Restarting the server is not running.");
            return true;
        }
        if (cmd.getName().equalsIgnoreCase("sreload-add9")) {
            if (minute <= 11 && minute > 1){
                Bukkit.broadcastMessage("§8[§e§lSreload§8] §7Until the time added 9 min.");
                minute -= 9;
            }else sender.sendMessage("§8[§e§lSreload§8] §7Restarting the server is not running.");
            return true;
        }
        if (cmd.getName().equalsIgnoreCase("sreload-add10")) {
            if (minute <= 11 && minute > 1){
                Bukkit.broadcastMessage("§8[§e§lSreload§8] §7Until the time added 10 min.");
                minute -= 10;
            }else sender.sendMessage("§8[§e§lSreload§8] §7Restarting the server is not running.");
            return true;
        }
        // Returning false for any other command name lets Bukkit show that command's usage text.
        return false;
    }
}
