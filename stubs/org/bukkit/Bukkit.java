// Stand-in for the Bukkit server API, which no registry reached here serves: only what the plug-in calls.
package org.bukkit;

import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

public final class Bukkit {
    static ConsoleServer server;

    public static PluginManager getPluginManager() {
        return server;
    }

    public static BukkitScheduler getScheduler() {
        return server;
    }

    public static boolean isPrimaryThread() {
        return Thread.currentThread() == server.primaryThread;
    }

    /**
     * Void here; Bukkit returns recipients reached.
     */
    public static void broadcastMessage(String message) {
        server.out.println(message);
    }

    public static void reload() {
        server.load();
    }
}
