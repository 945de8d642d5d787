// Stand-in for the Bukkit server API, which no registry reached here serves: only what the plug-in calls.
package org.bukkit.command;

public interface CommandSender {
    void sendMessage(String message);
}
