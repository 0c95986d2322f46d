// Stand-in for Bukkit's class of this name: holds the server that the host sets.
package org.bukkit;

public final class Bukkit
{
  public static Server getServer()
  {
    return server;
  }

  public static void setServer(Server s)
  {
    server = s;
  }

  private static Server server;
}
