package GUI;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Timer;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class mainClass extends JavaPlugin implements Listener {
    Timer timer;
    // Minute tick counter: 1 means idle, reaching 12 triggers the reload
    byte i = 1;

    @Override
    public void onEnable() {
        Bukkit.getPluginManager().registerEvents(this, this);
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (cmd.getName().equalsIgnoreCase("sreload")) {
            sender.sendMessage("§8[§e§lSreload§8] §7Restarting the server started.");
            if (timer != null) timer.stop();
            timer = new Timer(60000, new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // The Swing timer fires on its own thread: a minute it still runs for is counted on the server's
                    if (!Bukkit.isPrimaryThread()) {
                        Bukkit.getScheduler().runTask(mainClass.this, () -> {
                            if (((Timer) e.getSource()).isRunning()) actionPerformed(e);
                        });
                        return;
                    }
                    switch (i += 1) {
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
                            Bukkit.reload();
                            timer.stop();
                            break;
                        }
                    }
                }
            });
            timer.start();
            return true;
        }
        if (cmd.getName().equalsIgnoreCase("sreload-stop")) {
            if (i > 1){
                Bukkit.broadcastMessage("§8[§e§lSreload§8] §7Restarting the server canceled. Period "+i+" min.");
                timer.stop();
                i = 1;
            }else sender.sendMessage("§8[§e§lSreload§8] §7Restarting the server is not running.");
            return true;
        }
        if (cmd.getName().equalsIgnoreCase("sreload-pause")) {
            if (i > 1){
                Bukkit.broadcastMessage("§8[§e§lSreload§8] §7Restarting the server is suspended. Period "+i+" min.");
                timer.stop();
            }else sender.sendMessage("§8[§e§lSreload§8] §7Restarting the server is not running.");
            return true;
        }
        if (cmd.getName().equalsIgnoreCase("sreload-set1")) {
            if (i <= 11 && i > 1){
                Bukkit.broadcastMessage("§8[§e§lSreload§8] §7The timer is set 1 min.");
                i = 11;
            }else sender.sendMessage("§8[§e§lSreload§8] §7Restarting the server is not running.");
            return true;
        }
        if (cmd.getName().equalsIgnoreCase("sreload-set2")) {
            if (i <= 11 && i > 1){
                Bukkit.broadcastMessage("§8[§e§lSreload§8] §7The timer is set 2 min.");
                i = 10;
            }else sender.sendMessage("§8[§e§lSreload§8] §7Restarting the server is not running.");
            return true;
        }
        if (cmd.getName().equalsIgnoreCase("sreload-set3")) {
            if (i <= 11 && i > 1){
                Bukkit.broadcastMessage("§8[§e§lSreload§8] §7The timer is set 3 min.");
                i = 9;
            }else sender.sendMessage("§8[§e§lSreload§8] §7Restarting the server is not running.");
            return true;
        }
        if (cmd.getName().equalsIgnoreCase("sreload-set4")) {
            if (i <= 11 && i > 1){
                Bukkit.broadcastMessage("§8[§e§lSreload§8] §7The timer is set 4 min.");
                i = 8;
            }else sender.sendMessage("§8[§e§lSreload§8] §7Restarting the server is not running.");
            return true;
        }
        if (cmd.getName().equalsIgnoreCase("sreload-set5")) {
            if (i <= 11 && i > 1){
                Bukkit.broadcastMessage("§8[§e§lSreload§8] §7The timer is set 5 min.");
                i = 7;
            }else sender.sendMessage("§8[§e§lSreload§8] §7Restarting the server is not running.");
            return true;
        }
        if (cmd.getName().equalsIgnoreCase("sreload-set6")) {
            if (i <= 11 && i > 1){
                Bukkit.broadcastMessage("§8[§e§lSreload§8] §7The timer is set 6 min.");
                i = 6;
            }else sender.sendMessage("§8[§e§lSreload§8] §7Restarting the server is not running.");
            return true;
        }
        if (cmd.getName().equalsIgnoreCase("sreload-set7")) {
            if (i <= 11 && i > 1){
                Bukkit.broadcastMessage("§8[§e§lSreload§8] §7The timer is set 7 min.");
                i = 5;
            }else sender.sendMessage("§8[§e§lSreload§8] §7Restarting the server is not running.");
            return true;
        }
        if (cmd.getName().equalsIgnoreCase("sreload-set8")) {
            if (i <= 11 && i > 1){
                Bukkit.broadcastMessage("§8[§e§lSreload§8] §7The timer is set 8 min.");
                i = 4;
            }else sender.sendMessage("§8[§e§lSreload§8] §7Restarting the server is not running.");
            return true;
        }
        if (cmd.getName().equalsIgnoreCase("sreload-set9")) {
            if (i <= 11 && i > 1){
                Bukkit.broadcastMessage("§8[§e§lSreload§8] §7The timer is set 9 min.");
                i = 3;
            }else sender.sendMessage("§8[§e§lSreload§8] §7Restarting the server is not running.");
            return true;
        }
        if (cmd.getName().equalsIgnoreCase("sreload-set10")) {
            if (i <= 11 && i > 1){
                Bukkit.broadcastMessage("§8[§e§lSreload§8] §7The timer is set 10 min.");
                i = 2;
            }else sender.sendMessage("§8[§e§lSreload§8] §7Restarting the server is not running.");
            return true;
        }
        if (cmd.getName().equalsIgnoreCase("sreload-add1")) {
            if (i <= 11 && i > 1){
                Bukkit.broadcastMessage("§8[§e§lSreload§8] §7Until the time added 1 min.");
                i -= 1;
            }else sender.sendMessage("§8[§e§lSreload§8] §7Restarting the server is not running.");
            return true;
        }
        if (cmd.getName().equalsIgnoreCase("sreload-add2")) {
            if (i <= 11 && i > 1){
                Bukkit.broadcastMessage("§8[§e§lSreload§8] §7Until the time added 2 min.");
                i -= 2;
            }else sender.sendMessage("§8[§e§lSreload§8] §7Restarting the server is not running.");
            return true;
        }
        if (cmd.getName().equalsIgnoreCase("sreload-add3")) {
            if (i <= 11 && i > 1){
                Bukkit.broadcastMessage("§8[§e§lSreload§8] §7Until the time added 3 min.");
                i -= 3;
            }else sender.sendMessage("§8[§e§lSreload§8] §7Restarting the server is not running.");
            return true;
        }
        if (cmd.getName().equalsIgnoreCase("sreload-add4")) {
            if (i <= 11 && i > 1){
                Bukkit.broadcastMessage("§8[§e§lSreload§8] §7Until the time added 4 min.");
                i -= 4;
            }else sender.sendMessage("§8[§e§lSreload§8] §7Restarting the server is not running.");
            return true;
        }
        if (cmd.getName().equalsIgnoreCase("sreload-add5")) {
            if (i <= 11 && i > 1){
                Bukkit.broadcastMessage("§8[§e§lSreload§8] §7Until the time added 5 min.");
                i -= 5;
            }else sender.sendMessage("§8[§e§lSreload§8] §7Restarting the server is not running.");
            return true;
        }
        if (cmd.getName().equalsIgnoreCase("sreload-add6")) {
            if (i <= 11 && i > 1){
                Bukkit.broadcastMessage("§8[§e§lSreload§8] §7Until the time added 6 min.");
                i -= 6;
            }else sender.sendMessage("§8[§e§lSreload§8] §7Restarting the server is not running.");
            return true;
        }
        if (cmd.getName().equalsIgnoreCase("sreload-add7")) {
            if (i <= 11 && i > 1){
                Bukkit.broadcastMessage("§8[§e§lSreload§8] §7Until the time added 7 min.");
                i -= 7;
            }else sender.sendMessage("§8[§e§lSreload§8] §7Restarting the server is not running.");
            return true;
        }
        if (cmd.getName().equalsIgnoreCase("sreload-add8")) {
            if (i <= 11 && i > 1){
                Bukkit.broadcastMessage("§8[§e§lSreload§8] §7Until the time added 8 min.");
                i -= 8;
            }else sender.sendMessage("§8[§e§lSreload§8] §7Restarting the server is not running.");
            return true;
        }
        if (cmd.getName().equalsIgnoreCase("sreload-add9")) {
            if (i <= 11 && i > 1){
                Bukkit.broadcastMessage("§8[§e§lSreload§8] §7Until the time added 9 min.");
                i -= 9;
            }else sender.sendMessage("§8[§e§lSreload§8] §7Restarting the server is not running.");
            return true;
        }
        if (cmd.getName().equalsIgnoreCase("sreload-add10")) {
            if (i <= 11 && i > 1){
                Bukkit.broadcastMessage("§8[§e§lSreload§8] §7Until the time added 10 min.");
                i -= 10;
            }else sender.sendMessage("§8[§e§lSreload§8] §7Restarting the server is not running.");
            return true;
        }
        return false;
    }
}
