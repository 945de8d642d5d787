// Stand-in for a Bukkit server, which no registry reached here serves: it loads the plug-in that plugin.yml
// names, enables it and hands it each command that the one online player types, a line at a time.
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class ConsoleServer implements PluginManager {
    final PrintStream out;
    private final Map<String, Object> description;
    private final Player player;
    public JavaPlugin plugin;

    public ConsoleServer(PrintStream out) throws Exception {
        this.out = out;
        player = out::println;
        try (InputStream yml = ConsoleServer.class.getResourceAsStream("/plugin.yml")) {
            description = new Yaml().load(yml);
        }
        Bukkit.server = this;
        load();
    }

    // A start or reload: the loaded instance is dropped and a fresh one is created and enabled.
    synchronized void load() {
        try {
            plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        plugin.onEnable();
    }

    // This server fires no events, so a listener has nothing to be registered for.
    @Override
    public void registerEvents(Listener listener, Plugin plugin) {
    }

    public synchronized void dispatch(String line) {
        String[] words = line.replaceFirst("^/", "").split(" ");
        if (((Map<?, ?>) description.get("commands")).containsKey(words[0])) {
            plugin.onCommand(player, new Command(words[0]), words[0], Arrays.copyOfRange(words, 1, words.length));
        } else {
            out.println("Unknown command");
        }
    }

    public static void main(String[] args) throws Exception {
        ConsoleServer server = new ConsoleServer(System.out);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            server.dispatch(line);
        }
        System.exit(0);
    }
}
