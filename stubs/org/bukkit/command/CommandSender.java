// Stand-in for the server API's command sender: only the members EasyInfo calls.
package org.bukkit.command;

public interface CommandSender
{
	boolean hasPermission(String permission);

	void sendMessage(String message);
}
