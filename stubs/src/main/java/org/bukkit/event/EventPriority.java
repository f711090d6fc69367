// Stand-in: server event priorities.
package org.bukkit.event;

public enum EventPriority { LOWEST }
