/*
 * Answers a fixed set of chat commands with a colour-coded message read from the plugin config,
 * each command gated by its own permission node. On enable, bundled defaults are merged into the
 * config and written to disk, so every key that onCommand reads exists in the file. onCommand
 * compares the command name case-insensitively against each name or alias in turn, and the first
 * match sends either the configured text or a no-permission notice. The easyinfo command shows the
 * plugin version when given no arguments and reloads the config when given "reload".
 */
package me.Torvatro.EasyInfo;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.java.JavaPlugin;

public class EasyInfo extends JavaPlugin
{
	public void onDisable()
	{
		System.out.println("[EasyInfo] Has Been Disabled!");
	}
	
	@Override
	public void onEnable()
	{
		// copyDefaults(true) fills in any key missing from the live config with the bundled
		// default, and saveConfig then writes the merged result, so a first run leaves a complete
		// file for server owners to edit.
		getConfig().options().copyDefaults(true);
		saveConfig();
		
		System.out.println("Version" + "[EasyInfo] Has Been Enabled!");
		
	}
	
	@Override
	public boolean onCommand(CommandSender p, Command cmd, String cmdlabel, String[] args)
	{
		// Every branch returns true, so Bukkit never prints the command's usage text, whether or
		// not the sender had permission.
		if(cmd.getName().equalsIgnoreCase("vote"))
		{
			if(p.hasPermission("easyinfo.vote"))
			{
				// The config key matches the permission suffix; translateAlternateColorCodes turns
				// '&' plus a colour code into Minecraft formatting, so "&aVote here" is shown
				// green.
				String msg = ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("vote"));
				p.sendMessage(msg);	
				return true;
			} else
			{
				p.sendMessage(ChatColor.DARK_RED + "You don´t have permission to that command!");
				return true;
			}
		}
		if(cmd.getName().equalsIgnoreCase("skype"))
		{
			if(p.hasPermission("easyinfo.skype"))
			{
				String msg = ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("skype"));
				p.sendMessage(msg);	
				return true;
			} else
			{
				p.sendMessage(ChatColor.DARK_RED + "You don´t have permission to that command!");
				return true;
			}
		}
		
		// Both names share one permission and one key, so "/ts" and "/teamspeak" print the same
		// "teamspeak" text.
		if(cmd.getName().equalsIgnoreCase("ts") || cmd.getName().equalsIgnoreCase("teamspeak"))
		{
			if(p.hasPermission("easyinfo.teamspeak"))
			{
				String msg = ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("teamspeak"));
				p.sendMessage(msg);	
				return true;
			} else
			{
				p.sendMessage(ChatColor.DARK_RED + "You don´t have permission to that command!");
				return true;
			}
		}
		if(cmd.getName().equalsIgnoreCase("fb") || cmd.getName().equalsIgnoreCase("facebook"))
		{
			if(p.hasPermission("easyinfo.facebook"))
			{
				String msg = ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("facebook"));
				p.sendMessage(msg);	
				return true;
			} else
			{
				p.sendMessage(ChatColor.DARK_RED + "You don´t have permission to that command!");
				return true;
			}
		}
		if(cmd.getName().equalsIgnoreCase("tweet") || cmd.getName().equalsIgnoreCase("twitter"))
		{
			if(p.hasPermission("easyinfo.twitter"))
			{
				String msg = ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("twitter"));
				p.sendMessage(msg);	
				return true;
			} else
			{
				p.sendMessage(ChatColor.DARK_RED + "You don´t have permission to that command!");
				return true;
			}
		}
		if(cmd.getName().equalsIgnoreCase("channel") || cmd.getName().equalsIgnoreCase("youtube"))
		{
			if(p.hasPermission("easyinfo.youtube"))
			{
				String msg = ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("youtube"));
				p.sendMessage(msg);	
				return true;
			} else
			{
				p.sendMessage(ChatColor.DARK_RED + "You don´t have permission to that command!");
				return true;
			}
		}
		
		if(cmd.getName().equalsIgnoreCase("site") || cmd.getName().equalsIgnoreCase("website"))
		{
			if(p.hasPermission("easyinfo.website"))
			{
				String msg = ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("website"));
				p.sendMessage(msg);	
				return true;
			} else
			{
				p.sendMessage(ChatColor.DARK_RED + "You don´t have permission to that command!");
				return true;
			}
		}
		if(cmd.getName().equalsIgnoreCase("team") || cmd.getName().equalsIgnoreCase("staff"))
		{
			if(p.hasPermission("easyinfo.staff"))
			{
				String msg = ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("staff"));
				p.sendMessage(msg);	
				return true;
			} else
			{
				p.sendMessage(ChatColor.DARK_RED + "You don´t have permission to that command!");
				return true;
			}
		}
		// This check runs before the reload branch, which reads args[0], so a bare "/easyinfo" is
		// handled here first.
		if(cmd.getName().equalsIgnoreCase("easyinfo") && args.length == 0)
		{
			if(p.hasPermission("easyinfo.info"))
			{
				p.sendMessage(ChatColor.DARK_RED + "[EasyInfo]" + ChatColor.GOLD + " Version " + this.getDescription().getVersion() + " Made by Pinewalker!");
				return true;
			} else
			{
				p.sendMessage(ChatColor.DARK_RED + "You don´t have permission to that command!");
				return true;
			}
		}
		// Any other outcome ends in the else branch and sends the no-permission text, including a
		// wrong subcommand or a command name none of the checks matched; for those other names the
		// && stops before args[0] is read.
		if(cmd.getName().equalsIgnoreCase("easyinfo") && args[0].equalsIgnoreCase("reload") && p.hasPermission("easyinfo.reload"))
		{
			// Rereads the file from disk so edited messages take effect on the next command
			// without a server restart.
			this.reloadConfig();
			p.sendMessage(ChatColor.DARK_RED + "[EasyInfo]" + ChatColor.GOLD + " EasyInfo Realoaded! ");
			return true;  
		} else
		{
			p.sendMessage(ChatColor.DARK_RED + "You don´t have permission to that command!");
			return true;
		}
	}
}
