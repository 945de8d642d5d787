// Stand-in for a Bukkit server, which no registry reached here serves: it loads the plug-in that plugin.yml
// names, enables it and hands it each command typed on its console, a line at a time. Commands and the plug-in's
// tasks run one after another on the server's thread, the one that created it.
package org.bukkit;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.event.Listener;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

public class ConsoleServer implements PluginManager, BukkitScheduler {
    final PrintStream out;
    private final Map<String, Object> description;
    private final CommandSender console;
    final Thread primaryThread = Thread.currentThread();
    public final BlockingQueue<Runnable> tasks = new LinkedBlockingQueue<>();
    public JavaPlugin plugin;

    public ConsoleServer(PrintStream out) throws Exception {
        this.out = out;
        console = out::println;
        try (InputStream yml = ConsoleServer.class.getResourceAsStream("/plugin.yml")) {
            description = new Yaml().load(yml);
        }
        Bukkit.server = this;
        load();
    }

    // A start or reload: the loaded instance is dropped and a fresh one is created and enabled.
    void load() {
        try {
            plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // The old instance never gets onDisable, unlike a Bukkit reload.
        plugin.onEnable();
    }

    // This server fires no events, so a listener has nothing to be registered for.
    @Override
    public void registerEvents(Listener listener, Plugin plugin) {
    }

    // A task waits for the server's thread, which takes it after what came before.
    @Override
    public void runTask(Plugin plugin, Runnable task) {
        // Returns nothing, where Bukkit's runTask returns a BukkitTask.
        tasks.add(task);
    }

    public void dispatch(String line) {
        String[] words = line.replaceFirst("^/", "").split(" ");
        if (((Map<?, ?>) description.get("commands")).containsKey(words[0])) {
            // The boolean onCommand returns is ignored; Bukkit shows the command's usage when it
            // is false.
            plugin.onCommand(console, new Command(words[0]), words[0], Arrays.copyOfRange(words, 1, words.length));
        } else {
            out.println("Unknown command");
        }
    }

    public static void main(String[] args) throws Exception {
        ConsoleServer server = new ConsoleServer(System.out);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        new Thread(() -> {
            try {
                for (String line; (line = in.readLine()) != null; ) {
                    String command = line;
                    server.tasks.add(() -> server.dispatch(command));
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            server.tasks.add(() -> System.exit(0));
        }).start();
        while (true) {
            server.tasks.take().run();
        }
    }
}
