// Stand-in: server command.
package org.bukkit.command;

public class Command {}
