// Stand-in for Bukkit's interface of this name: the members that the plug-in calls.
package org.bukkit;

import java.util.List;

import org.bukkit.entity.Entity;

public interface World
{
  List<Entity> getEntities();
}
