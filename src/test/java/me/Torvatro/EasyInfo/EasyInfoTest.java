/*
 * Tests the EasyInfo plug-in by standing in as its command sender. Each test rewrites or deletes
 * the config file on disk, enables the plug-in, then sends commands and compares the last message
 * it sent back. Permissions are one space-separated string that tests change between commands.
 */
package me.Torvatro.EasyInfo;

import static org.junit.Assert.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Map;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.junit.Test;
import org.yaml.snakeyaml.Yaml;

// Runs EasyInfo as a server does: new, onEnable, then onCommand with this test as the sender, a
// console rather than a player.
public class EasyInfoTest implements CommandSender
{
	/**
	 * The reply expected when the sender lacks the permission, and also for an unknown command
	 * name or argument.
	 */
	static final String DENIED = "§4You don´t have permission to that command!";
	static final Path CONFIG = Paths.get("plugins/EasyInfo/config.yml");
	static final String[] KEYS = {"vote", "skype", "teamspeak", "facebook", "twitter", "youtube", "website", "staff"};
	EasyInfo plugin = new EasyInfo();
	String permissions = "";
	/**
	 * Holds the last message the plug-in sent. A command that sends nothing would leave the
	 * previous one here.
	 */
	String sent;

	public boolean hasPermission(String permission)
	{
		return Arrays.asList(permissions.split(" ")).contains(permission);
	}

	public void sendMessage(String message)
	{
		sent = message;
	}

	String send(String name, String... args)
	{
		plugin.onCommand(this, new Command(name), name, args);
		return sent;
	}

	// file null: a fresh install.
	Map<String, Object> enable(String file) throws Exception
	{
		Files.deleteIfExists(CONFIG);
		if(file != null)
		{
			Files.createDirectories(CONFIG.getParent());
			Files.write(CONFIG, file.getBytes());
		}
		plugin.onEnable();
		Map<String, Object> saved = new Yaml().load(Files.newInputStream(CONFIG));
		// Requires exactly these eight keys, in this order. So a file holding only vote must come
		// back with the other seven added after it.
		assertEquals(Arrays.asList(KEYS), Arrays.asList(saved.keySet().toArray()));
		return saved;
	}

	@Test
	public void existingValueStaysAndMissingKeysAreAdded() throws Exception
	{
		assertEquals("&aMine", enable("vote: '&aMine'").get("vote"));
	}

	@Test
	public void eachCommandSendsItsTextOnlyWithItsPermission() throws Exception
	{
		Map<String, Object> texts = enable(null);
		// Each label in entry i must answer with the text saved under KEYS[i], and only with
		// permission easyinfo.KEYS[i].
		String[] names = {"vote", "skype", "ts teamspeak", "fb facebook", "tweet twitter", "channel youtube", "site website", "team staff"};
		for(int i = 0; i < KEYS.length; i++)
		{
			for(String name : names[i].split(" "))
			{
				permissions = "easyinfo." + KEYS[i];
				// The expected reply is the saved text with each & turned into §.
				assertEquals(texts.get(KEYS[i]).toString().replace('&', '§'), send(name));
				permissions = "";
				assertEquals(DENIED, send(name));
			}
		}
		assertEquals(DENIED, send("easyinfo"));
		// With both permissions held, bare easyinfo gives the version line. An unknown name or
		// argument still gets DENIED.
		permissions = "easyinfo.info easyinfo.reload";
		assertEquals("§4[EasyInfo]§6 Version 1.0 Made by Pinewalker!", send("easyinfo"));
		assertEquals(DENIED, send("nosuch"));
		assertEquals(DENIED, send("easyinfo", "nosuch"));
	}

	@Test
	public void reloadReadsTheEditedFileOnlyWithItsPermission() throws Exception
	{
		permissions = "easyinfo.vote";
		String old = enable(null).get("vote").toString().replace('&', '§');
		// The file is changed on disk without a reload, so the plug-in must keep the text it
		// loaded when enabled.
		Files.write(CONFIG, "vote: '&bEdited'".getBytes());
		assertEquals(DENIED, send("easyinfo", "reload"));
		assertEquals(old, send("vote"));
		// Appending keeps easyinfo.vote, so after the reload the vote command shows the edited
		// text.
		permissions += " easyinfo.reload";
		assertEquals("§4[EasyInfo]§6 EasyInfo Realoaded! ", send("easyinfo", "reload"));
		assertEquals("§bEdited", send("vote"));
	}
}
