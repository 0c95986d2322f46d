// Stand-in for Bukkit's interface of this name: the members that the plug-in calls.
package org.bukkit.entity;

public interface Entity
{
  int getEntityId();
}
