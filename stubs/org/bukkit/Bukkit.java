// Stand-in for the Bukkit server API, which no registry reached here serves: only what the plug-in calls.
package org.bukkit;

import org.bukkit.plugin.PluginManager;

public final class Bukkit {
    static ConsoleServer server;

    public static PluginManager getPluginManager() {
        return server;
    }

    public static void broadcastMessage(String message) {
        server.out.println(message);
    }

    public static void reload() {
        server.load();
    }
}
