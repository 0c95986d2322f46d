// Stand-in for the Minecraft server's class of this name: what handles a connection's packets.
package net.minecraft.server;

public abstract class NetHandler
{
  public abstract void a(Packet10Flying packet);
}
