// Stand-in for Bukkit's interface of this name: the members that the plug-in calls.
package org.bukkit;

import java.util.List;

public interface Server
{
  List<World> getWorlds();
}
