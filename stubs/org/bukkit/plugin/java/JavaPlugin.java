// Stand-in for the server API's plug-in base class: only the members EasyInfo and StubServer call.
package org.bukkit.plugin.java;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.LinkedHashMap;
import java.util.Map;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin
{
	private final Map<String, Object> description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
	private final Map<String, Object> defaults = new Yaml().load(getClass().getResourceAsStream("/config.yml"));
	private final Path file = Paths.get("plugins", (String) description.get("name"), "config.yml");
	private Config config;

	/**
	 * All three are abstract in this stub, whereas Bukkit's JavaPlugin gives them default bodies.
	 * So a plug-in here must declare each one.
	 */
	public abstract void onEnable();

	public abstract void onDisable();

	public abstract boolean onCommand(CommandSender sender, Command cmd, String label, String[] args);

	public Description getDescription()
	{
		return () -> String.valueOf(description.get("version"));
	}

	public Config getConfig()
	{
		if(config == null)
		{
			reloadConfig();
		}
		return config;
	}

	public void reloadConfig()
	{
		config = new Config();
		try(InputStream in = Files.newInputStream(file))
		{
			Map<String, Object> values = new Yaml().load(in);
			if(values != null)
			{
				config.putAll(values);
			}
		} catch(IOException e)
		{
			// No file yet: no values.
		}
	}

	public void saveConfig()
	{
		Map<String, Object> out = new LinkedHashMap<>(getConfig().copyDefaults ? defaults : config);
		out.putAll(config);
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		try
		{
			Files.createDirectories(file.getParent());
			Files.write(file, new Yaml(options).dump(out).getBytes("UTF-8"));
		} catch(IOException e)
		{
			// A failed write throws here, whereas Bukkit logs it instead.
			throw new UncheckedIOException(e);
		}
	}

	public interface Description
	{
		String getVersion();
	}

	// The values of plugins/<name>/config.yml; the jar's config.yml gives the defaults.
	public class Config extends LinkedHashMap<String, Object>
	{
		private boolean copyDefaults;

		public Config options()
		{
			return this;
		}

		public void copyDefaults(boolean copyDefaults)
		{
			this.copyDefaults = copyDefaults;
		}

		public String getString(String key)
		{
			Object value = getOrDefault(key, defaults.get(key));
			return value == null ? null : value.toString();
		}
	}
}
