// Stand-in for the server API's command: only the members EasyInfo and StubServer call.
package org.bukkit.command;

/**
 * Bukkit's Command is abstract; this one can be built directly.
 */
public class Command
{
	private final String name;

	public Command(String name)
	{
		this.name = name;
	}

	public String getName()
	{
		return name;
	}
}
