// Stand-in for the Bukkit server API, which no registry reached here serves: only what the plug-in calls.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public interface Player extends CommandSender {
}
