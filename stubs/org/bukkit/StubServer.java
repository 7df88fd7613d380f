// Stand-in server: loads the plug-in and sends it each line typed as a command of one player, who
// holds the permissions given as arguments.
package org.bukkit;

import java.io.PrintStream;
import java.util.Arrays;
import java.util.Map;
import java.util.Scanner;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class StubServer
{
	public static void main(String[] args) throws Exception
	{
		PrintStream out = new PrintStream(System.out, true, "UTF-8");
		System.setOut(out);
		Map<String, Object> plugin = new Yaml().load(StubServer.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin main = (JavaPlugin) Class.forName((String) plugin.get("main")).getDeclaredConstructor().newInstance();
		CommandSender player = new CommandSender()
		{
			public boolean hasPermission(String permission)
			{
				return Arrays.asList(args).contains(permission);
			}

			public void sendMessage(String message)
			{
				out.println(message);
			}
		};
		main.onEnable();
		for(Scanner in = new Scanner(System.in, "UTF-8"); in.hasNextLine();)
		{
			String[] words = in.nextLine().replaceFirst("^ */", "").split(" +");
			if(((Map<?, ?>) plugin.get("commands")).containsKey(words[0]))
			{
				main.onCommand(player, new Command(words[0]), words[0], Arrays.copyOfRange(words, 1, words.length));
			} else
			{
				out.println("Unknown command: " + words[0]);
			}
		}
		main.onDisable();
	}
}
