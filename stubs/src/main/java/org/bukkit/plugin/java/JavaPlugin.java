// Stand-in for Bukkit's class of this name: the base of a plug-in, which the host enables and disables.
package org.bukkit.plugin.java;

import org.bukkit.Bukkit;
import org.bukkit.Server;

public abstract class JavaPlugin
{
  public void onEnable()
  {
  }

  public void onDisable()
  {
  }

  public Server getServer()
  {
    return Bukkit.getServer();
  }
}
