// Stand-in for the server API's chat colours: only the members EasyInfo calls.
package org.bukkit;

import java.util.regex.Pattern;

public enum ChatColor
{
	DARK_RED, GOLD;

	@Override
	public String toString()
	{
		return this == GOLD ? "\u00a76" : "\u00a74";
	}

	public static String translateAlternateColorCodes(char altChar, String text)
	{
		// Code letters keep their case here; Bukkit lowercases them.
		return text.replaceAll(Pattern.quote("" + altChar) + "(?=[0-9a-fk-orA-FK-OR])", "\u00a7");
	}
}
