// Stand-in: server event listener.
package org.bukkit.event;

public interface Listener {}
