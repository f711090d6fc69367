// Stand-in: server event handler mark.
package org.bukkit.event;

public @interface EventHandler { EventPriority priority(); }
